/* Stand-in for protobuf-lite's shrunk GeneratedMessageLite.Builder: a builder over a default message. */
package com.google.protobuf;

public abstract class p2_2 extends GeneratedMessageLite.Builder {
    protected p2_2(v2_2 defaultInstance) {
        super(defaultInstance);
    }
}
