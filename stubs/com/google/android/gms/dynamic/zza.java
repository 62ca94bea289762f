// Stand-in for Play services' deferred lifecycle helper (not served): onCreate hands a holder to
// zza(zzf), whose implementation creates the delegate; zzqj returns what the holder received.
package com.google.android.gms.dynamic;

import android.os.Bundle;

public abstract class zza<T extends LifecycleDelegate> {
    private T delegate;

    private final zzf<T> holder = new zzf<T>() {
        @Override
        public void zza(T created) {
            delegate = created;
        }
    };

    protected abstract void zza(zzf<T> holder);

    public T zzqj() {
        return delegate;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (delegate == null) {
            zza(holder);
        }
    }
}
