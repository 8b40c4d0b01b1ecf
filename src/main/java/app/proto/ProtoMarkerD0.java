/*
 * Declares no members beyond a4_2; ProtoMessageC0 implements it.
 */
package app.proto;

import com.google.protobuf.a4_2;

public interface ProtoMarkerD0 extends a4_2 {
}
