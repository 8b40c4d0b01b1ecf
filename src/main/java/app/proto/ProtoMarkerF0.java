/*
 * Declares no members of its own; it only extends a4_2.
 */
package app.proto;

import com.google.protobuf.a4_2;

public interface ProtoMarkerF0 extends a4_2 {
}
