// Stand-in for AndroidX customview: a saved state that wraps its superclass's state.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class WrappingSavedState implements Parcelable {
    /** The wrapped superclass state. */
    public final Parcelable superState;

    protected WrappingSavedState(Parcelable superState) {
        // Null is stored here; AndroidX's AbsSavedState rejects a null superState with
        // IllegalArgumentException.
        this.superState = superState;
    }

    protected WrappingSavedState(Parcel source, ClassLoader loader) {
        this.superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
