package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; ProtoMessageC0 implements it.
 */
public interface ProtoMarkerD0 extends MessageLiteOrBuilder {
}
