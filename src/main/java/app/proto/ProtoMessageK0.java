package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Reaches MessageLiteOrBuilder only through ProtoMarkerL0, which adds no members.
 */
public final class ProtoMessageK0 extends GeneratedMessageLite.Builder
	implements ProtoMarkerL0 {
	public ProtoMessageK0(GeneratedMessageLite input) {
		super(input);
	}
}
