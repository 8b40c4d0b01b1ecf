/*
 * Stand-in for protobuf-lite's shrunk map-entry default holder (the dead app/proto map fields):
 * the real MapEntryLite has no public constructor, so this builds one through newDefaultInstance.
 */
package com.google.protobuf;

public final class t3_2 {
    public final MapEntryLite<Object, Object> defaultEntry;

    /** The key default is the key type's own default (a map key is never a message). */
    public t3_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        defaultEntry = MapEntryLite.newDefaultInstance(keyType, keyType.getJavaType().getDefaultDefault(), valueType, defaultValue);
    }
}
