package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; ProtoMessageK0 implements it.
 */
public interface ProtoMarkerL0 extends MessageLiteOrBuilder {
}
