// Stand-in for Google Play services: the safe-parcel writer.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;

/**
 * An object is its header (its id, then the length of its body) and a body of fields, each its
 * field id followed by its value. StringTripleParcelCreator reads the format back.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    /** Writes the header of object id with a placeholder length; returns where the body starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a string field. */
    public static void writeString(Parcel parcel, int fieldId, String value) {
        // Writes a bare id with no field size, where Play services packs size and id into one
        // header int.
        parcel.writeInt(fieldId);
        parcel.writeString(value);
    }

    /** Ends the object whose body starts at bodyStart: fills in the length of its body. */
    public static void finishObjectHeader(Parcel parcel, int bodyStart) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(bodyStart - 4);
        parcel.writeInt(end - bodyStart);
        parcel.setDataPosition(end);
    }
}
