/* Stand-in for protobuf-lite's obfuscated MessageLiteOrBuilder: the Firestore OrBuilder markers extend it. */
package com.google.protobuf;

public interface a4_2 extends MessageLiteOrBuilder {
}
