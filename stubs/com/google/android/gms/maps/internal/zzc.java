// Stand-in for the maps library's remote creator interface (not served).
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.maps.GoogleMapOptions;

public interface zzc {
    IMapViewDelegate zza(zzd context, GoogleMapOptions options) throws RemoteException;
}
