/*
 * Declares no members beyond a4_2; ProtoMessageK0 implements it.
 */
package app.proto;

import com.google.protobuf.a4_2;

public interface ProtoMarkerL0 extends a4_2 {
}
