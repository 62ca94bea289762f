/*
 * Converts GoogleMapOptions to and from the safe-parcel layout, where each value is written under
 * a numeric field id inside a block. a() writes the values under ids 1 to 12 and 14. zzeI reads
 * the block back by looping over field headers and switching on each id, so both sides must agree
 * on the id and type of every field. createFromParcel and newArray adapt these two methods to
 * Parcelable.Creator.
 */
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.zzb;
import com.google.android.gms.maps.model.CameraPosition;

public class zza implements Parcelable.Creator {
    static void a(GoogleMapOptions googleMapOptions, Parcel parcel, int flags) {
        // The position returned by zzac is handed to zzH at the end, which closes the block around
        // everything written in between.
        int start = zzb.zzac(parcel);
        zzb.zzc(parcel, 1, googleMapOptions.a());
        zzb.zza(parcel, 2, googleMapOptions.b());
        zzb.zza(parcel, 3, googleMapOptions.c());
        zzb.zzc(parcel, 4, googleMapOptions.getMapType());
        // The camera is nested as a parcelable using the same flags the caller passed in.
        zzb.zza(parcel, 5, googleMapOptions.getCamera(), flags, false);
        zzb.zza(parcel, 6, googleMapOptions.d());
        zzb.zza(parcel, 7, googleMapOptions.e());
        zzb.zza(parcel, 8, googleMapOptions.f());
        zzb.zza(parcel, 9, googleMapOptions.g());
        zzb.zza(parcel, 10, googleMapOptions.h());
        zzb.zza(parcel, 11, googleMapOptions.i());
        zzb.zza(parcel, 12, googleMapOptions.j());
        // Id 13 is not written, and the reader has no case for it either, so it would be skipped
        // if it were present.
        zzb.zza(parcel, 14, googleMapOptions.k());
        zzb.zzH(parcel, start);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return zzeI(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return zzhi(size);
    }

    public GoogleMapOptions zzeI(Parcel parcel) {
        // end marks where this object's block stops, and the loop keeps reading headers until the
        // parcel position reaches it.
        int end = com.google.android.gms.common.internal.safeparcel.zza.zzab(parcel);
        int field1 = 0;
        // Byte fields start at -1, int fields at 0 and the camera at null, so any id absent from
        // the parcel keeps this default in the options that are built.
        byte flag2 = -1;
        byte flag3 = -1;
        int mapType = 0;
        CameraPosition cameraPosition = null;
        byte flag6 = -1;
        byte flag7 = -1;
        byte flag8 = -1;
        byte flag9 = -1;
        byte flag10 = -1;
        byte flag11 = -1;
        byte flag12 = -1;
        byte flag14 = -1;
        while (parcel.dataPosition() < end) {
            int header = com.google.android.gms.common.internal.safeparcel.zza.zzaa(parcel);
            // zzbA takes the field id from the header, and the matching case reads the value with
            // the reader for that field's type.
            switch (com.google.android.gms.common.internal.safeparcel.zza.zzbA(header)) {
                case 1:
                    field1 = com.google.android.gms.common.internal.safeparcel.zza.zzg(parcel, header);
                    break;
                case 2:
                    flag2 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 3:
                    flag3 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 4:
                    mapType = com.google.android.gms.common.internal.safeparcel.zza.zzg(parcel, header);
                    break;
                case 5:
                    cameraPosition = com.google.android.gms.common.internal.safeparcel.zza.zza(parcel, header,
                            CameraPosition.CREATOR);
                    break;
                case 6:
                    flag6 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 7:
                    flag7 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 8:
                    flag8 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 9:
                    flag9 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 10:
                    flag10 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 11:
                    flag11 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 12:
                    flag12 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                case 14:
                    flag14 = com.google.android.gms.common.internal.safeparcel.zza.zze(parcel, header);
                    break;
                default:
                    // Ids without a case are skipped over, so the remaining fields still decode.
                    com.google.android.gms.common.internal.safeparcel.zza.zzb(parcel, header);
                    break;
            }
        }
        // A position past end means a field was read beyond its block, so an exception is thrown
        // instead of returning partly decoded options.
        if (parcel.dataPosition() == end) {
            return new GoogleMapOptions(field1, flag2, flag3, mapType, cameraPosition, flag6, flag7, flag8, flag9,
                    flag10, flag11, flag12, flag14);
        }
        throw new com.google.android.gms.common.internal.safeparcel.zza.zza("Overread allowed size end=" + end, parcel);
    }

    public GoogleMapOptions[] zzhi(int size) {
        return new GoogleMapOptions[size];
    }
}
