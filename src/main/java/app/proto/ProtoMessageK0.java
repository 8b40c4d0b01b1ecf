/*
 * Final p2_2 subclass tagged with ProtoMarkerL0; its constructor just forwards the v2_2 input.
 */
package app.proto;

import com.google.protobuf.p2_2;
import com.google.protobuf.v2_2;

public final class ProtoMessageK0 extends p2_2
	implements ProtoMarkerL0 {
	public ProtoMessageK0(v2_2 input) {
		super(input);
	}
}
