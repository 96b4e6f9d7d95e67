/*
 * Carries three strings across a parcel in the safe-parcel format. writeToParcel opens an object
 * header, writes the strings as fields 1, 2 and 3, then closes the header; reading back goes
 * through CREATOR.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.StringTripleParcelCreator;

public final class StringTripleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringTripleParcel> CREATOR = new StringTripleParcelCreator(25);
    public final String first;
    public final String second;
    public final String third;

    public StringTripleParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeString(parcel, 1, this.first);
        SafeParcelWriter.writeString(parcel, 2, this.second);
        SafeParcelWriter.writeString(parcel, 3, this.third);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
