// Stand-in for Play services' safe-parcel reader (not served), reading what zzb writes. Each
// field carries its id and size, so unknown fields are skipped and overruns are caught.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class zza implements ParseErrors {

    /** Reads an object block's header; returns the position where the block ends. */
    public static int zzab(Parcel parcel) {
        int header = zzaa(parcel);
        if (zzbA(header) != zzb.OBJECT_HEADER) {
            throw new zza("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new zza("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static int zzaa(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int zzbA(int header) {
        return header & 0xFFFF;
    }

    public static int zzg(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static byte zze(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return (byte) parcel.readInt();
    }

    /** Reads a nested Parcelable through its creator; an empty field gives null. */
    public static <T extends Parcelable> T zza(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Skips a field. */
    public static void zzb(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static int readSize(Parcel parcel, int header) {
        return (header >>> 16) == zzb.LONG_SIZE ? parcel.readInt() : header >>> 16;
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new zza("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }
}
