// Stand-in for Play services' safe-parcel writer (not served). Format: every field starts with a
// header int, (size << 16) | id; a size of 0xFFFF or more is written as 0xFFFF with the real size
// in the next int. An object is a field with id OBJECT_HEADER whose size covers all its fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class zzb {
    static final int OBJECT_HEADER = 0x4F45;
    static final int LONG_SIZE = 0xFFFF;

    /** Begins an object block; returns the start to hand to zzH. */
    public static int zzac(Parcel parcel) {
        return beginField(parcel, OBJECT_HEADER);
    }

    /** Closes the block or field begun at start by writing its size. */
    public static void zzH(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void zzc(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void zza(Parcel parcel, int id, byte value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    /** A null value is written as an empty field when nullable, else left out. */
    public static void zza(Parcel parcel, int id, Parcelable value, int flags, boolean nullable) {
        if (value == null) {
            if (nullable) {
                writeHeader(parcel, id, 0);
            }
            return;
        }
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        zzH(parcel, start);
    }

    private static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= LONG_SIZE) {
            parcel.writeInt(LONG_SIZE << 16 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | id);
        }
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(LONG_SIZE << 16 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
