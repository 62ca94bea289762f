// Stand-in for the maps library's remote map view interface (not served).
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

import com.google.android.gms.maps.OnMapReadyCallback;

public interface IMapViewDelegate {
    void getMapAsync(OnMapReadyCallback callback) throws RemoteException;
}
