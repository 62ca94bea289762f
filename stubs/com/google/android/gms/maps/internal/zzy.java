// Stand-in for the maps library's creator lookup (not served, and no map renderer is rebuilt):
// without Play services it throws; with them it gives a creator whose map view delegate tells
// each callback at once that the map is ready.
package com.google.android.gms.maps.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.dynamic.zzd;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;

public class zzy {
    public static zzc zzay(Context context) throws GooglePlayServicesNotAvailableException {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
        return new zzc() {
            @Override
            public IMapViewDelegate zza(zzd wrappedContext, GoogleMapOptions options) {
                return new IMapViewDelegate() {
                    @Override
                    public void getMapAsync(OnMapReadyCallback callback) {
                        callback.onMapReady(new GoogleMap());
                    }
                };
            }
        };
    }
}
