package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Reaches MessageLiteOrBuilder only through ProtoMarkerR, which adds no members.
 */
public final class ProtoMessageM extends GeneratedMessageLite.Builder
	implements ProtoMarkerR {
	public ProtoMessageM(GeneratedMessageLite input) {
		super(input);
	}
}
