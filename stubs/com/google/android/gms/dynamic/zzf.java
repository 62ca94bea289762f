// Stand-in for Play services' delegate holder (not served): receives the created delegate.
package com.google.android.gms.dynamic;

public interface zzf<T extends LifecycleDelegate> {
    void zza(T delegate);
}
