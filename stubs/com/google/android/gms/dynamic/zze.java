// Stand-in for Play services' object wrapper (not served): wraps an object for a remote call.
package com.google.android.gms.dynamic;

public final class zze<T> implements zzd {
    private final T wrapped;

    private zze(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> zzd zzw(T wrapped) {
        return new zze<T>(wrapped);
    }
}
