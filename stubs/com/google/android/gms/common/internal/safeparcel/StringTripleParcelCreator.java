// Stand-in for Google Play services: the Parcelable.Creator that reads a StringTripleParcel in the safe-parcel format.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.StringTripleParcel;

/** Reads what SafeParcelWriter wrote. The int picks the type the library's shared creator builds; only 25 is here. */
public final class StringTripleParcelCreator implements Parcelable.Creator {

    public StringTripleParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The header int is skipped unchecked; Play services' SafeParcelReader throws a
        // ParseException when it is not an object header.
        parcel.readInt();
        int length = parcel.readInt();
        int end = parcel.dataPosition() + length;
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int fieldId = parcel.readInt();
            String value = parcel.readString();
            if (fieldId == 1) {
                first = value;
            } else if (fieldId == 2) {
                second = value;
            } else if (fieldId == 3) {
                third = value;
            }
        }
        parcel.setDataPosition(end);
        return new StringTripleParcel(first, second, third);
    }

    @Override
    public Object[] newArray(int size) {
        return new StringTripleParcel[size];
    }
}
