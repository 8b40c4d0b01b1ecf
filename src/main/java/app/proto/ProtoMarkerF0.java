package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extends MessageLiteOrBuilder and declares no members of its own.
 */
public interface ProtoMarkerF0 extends MessageLiteOrBuilder {
}
