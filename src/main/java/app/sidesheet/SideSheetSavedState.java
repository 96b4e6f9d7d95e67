/*
 * Saves and restores the side sheet behavior's h value next to the wrapped superState. One
 * constructor copies h from a live behavior, and the other reads it back from a parcel.
 */
package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.customview.view.WrappingSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetSavedStateCreator;

public final class SideSheetSavedState extends WrappingSavedState {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SideSheetSavedStateCreator(9);
    public final int state;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The int is read after super(parcel, classLoader), matching writeToParcel, which writes
        // superState before the int.
        this.state = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        parcel.writeInt(this.state);
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.state = sideSheetBehavior.h;
    }
}
