package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members to MessageLiteOrBuilder; ProtoMessageM implements it.
 */
public interface ProtoMarkerR extends MessageLiteOrBuilder {
}
