/*
 * Declares no members beyond a4_2; ProtoMessageM implements it.
 */
package app.proto;

import com.google.protobuf.a4_2;

public interface ProtoMarkerR extends a4_2 {
}
