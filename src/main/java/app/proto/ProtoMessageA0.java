package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no fields or methods; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ProtoMessageA0 extends GeneratedMessageLite.Builder
	implements MessageLiteOrBuilder {
	public ProtoMessageA0(GeneratedMessageLite input) {
		super(input);
	}
}
