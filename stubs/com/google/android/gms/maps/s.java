// Stand-in for the maps library's map view lifecycle delegate (not served): forwards getMapAsync
// to the remote map delegate. No map view is put into the container.
package com.google.android.gms.maps;

import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.internal.IMapViewDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

class s implements LifecycleDelegate {
    private final IMapViewDelegate mapViewDelegate;

    s(ViewGroup container, IMapViewDelegate mapViewDelegate) {
        this.mapViewDelegate = mapViewDelegate;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        try {
            mapViewDelegate.getMapAsync(callback);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
