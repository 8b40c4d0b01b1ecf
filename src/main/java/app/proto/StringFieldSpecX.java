/*
 * Builds one shared static t3_2 from two STRING wire types plus an empty string.
 */
package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.t3_2;

public abstract class StringFieldSpecX {
	public static final t3_2 field =
		new t3_2(WireFormat.FieldType.STRING, WireFormat.FieldType.STRING, "");
}
