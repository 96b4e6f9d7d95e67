// Stand-in for Material: the Parcelable.Creator of the side sheet's saved state.
package com.google.android.material.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import app.sidesheet.SideSheetSavedState;

/** The int picks which saved state the library's shared creator builds; only the side sheet's (9) is here. */
public final class SideSheetSavedStateCreator implements Parcelable.ClassLoaderCreator {

    public SideSheetSavedStateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public Object[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
