/*
 * Final p2_2 subclass implementing a4_2; its constructor only forwards the v2_2 input to super.
 */
package app.proto;

import com.google.protobuf.a4_2;
import com.google.protobuf.p2_2;
import com.google.protobuf.v2_2;

public final class ProtoMessageO extends p2_2
	implements a4_2 {
	public ProtoMessageO(v2_2 input) {
		super(input);
	}
}
