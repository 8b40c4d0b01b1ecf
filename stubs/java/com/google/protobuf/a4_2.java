/* Stand-in for protobuf-lite's shrunk MessageLiteOrBuilder: the Firestore OrBuilder markers extend it. */
package com.google.protobuf;

public interface a4_2 extends MessageLiteOrBuilder {
}
