/* Stand-in for play-services-appset's app-set-id parcel zzc (not served on Maven Central): the id and its scope. */
package com.google.android.gms.appset;

public final class zzc {
    public final String id;
    public final int scope;

    public zzc(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
