// Part of the safe-parcel reader stand-in: a class can't hold a member class of its own name, so
// the reader's exception lives here and safeparcel.zza.zza names it through inheritance.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

public interface ParseErrors {
    class zza extends RuntimeException {
        public zza(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
