package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no fields or methods; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ProtoMessageU extends GeneratedMessageLite.Builder
	implements MessageLiteOrBuilder {
	public ProtoMessageU(GeneratedMessageLite input) {
		super(input);
	}
}
