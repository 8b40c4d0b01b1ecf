package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Reaches MessageLiteOrBuilder only through ProtoMarkerD0, which adds no members.
 */
public final class ProtoMessageC0 extends GeneratedMessageLite.Builder
	implements ProtoMarkerD0 {
	public ProtoMessageC0(GeneratedMessageLite input) {
		super(input);
	}
}
