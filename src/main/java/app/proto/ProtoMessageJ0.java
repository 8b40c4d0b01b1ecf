package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no fields or methods; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ProtoMessageJ0 extends GeneratedMessageLite.Builder
	implements MessageLiteOrBuilder {
	public ProtoMessageJ0(GeneratedMessageLite input) {
		super(input);
	}
}
