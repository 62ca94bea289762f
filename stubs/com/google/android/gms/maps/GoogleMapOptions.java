// Stand-in for the maps library's options (not served): the 13 values maps.zza writes and reads.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions implements Parcelable {
    public static final zza CREATOR = new zza();

    private final int field1;
    private final byte flag2;
    private final byte flag3;
    private final int mapType;
    private final CameraPosition cameraPosition;
    private final byte flag6;
    private final byte flag7;
    private final byte flag8;
    private final byte flag9;
    private final byte flag10;
    private final byte flag11;
    private final byte flag12;
    private final byte flag14;

    /**
     * Only this package can build these options. The maps library's class instead has a public
     * no-argument constructor and chained setters such as mapType and camera.
     */
    GoogleMapOptions(int field1, byte flag2, byte flag3, int mapType, CameraPosition cameraPosition,
            byte flag6, byte flag7, byte flag8, byte flag9, byte flag10,
            byte flag11, byte flag12, byte flag14) {
        this.field1 = field1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.mapType = mapType;
        this.cameraPosition = cameraPosition;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.flag14 = flag14;
    }

    int a() { return field1; }
    byte b() { return flag2; }
    byte c() { return flag3; }
    public int getMapType() { return mapType; }
    public CameraPosition getCamera() { return cameraPosition; }
    byte d() { return flag6; }
    byte e() { return flag7; }
    byte f() { return flag8; }
    byte g() { return flag9; }
    byte h() { return flag10; }
    byte i() { return flag11; }
    byte j() { return flag12; }
    byte k() { return flag14; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        zza.a(this, out, flags);
    }
}
