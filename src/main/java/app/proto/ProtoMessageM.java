/*
 * Final p2_2 subclass tagged with ProtoMarkerR; its constructor just forwards the v2_2 input.
 */
package app.proto;

import com.google.protobuf.p2_2;
import com.google.protobuf.v2_2;

public final class ProtoMessageM extends p2_2
	implements ProtoMarkerR {
	public ProtoMessageM(v2_2 input) {
		super(input);
	}
}
