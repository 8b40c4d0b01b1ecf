package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no fields or methods; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ProtoMessageH0 extends GeneratedMessageLite.Builder
	implements MessageLiteOrBuilder {
	public ProtoMessageH0(GeneratedMessageLite input) {
		super(input);
	}
}
