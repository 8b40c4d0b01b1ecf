/* Stand-in for protobuf-lite's shrunk GeneratedMessageLite: the default message a builder starts from. */
package com.google.protobuf;

public abstract class v2_2 extends GeneratedMessageLite {
}
