// Stand-in for AndroidX customview: a saved state that wraps its superclass's state.
package n0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class b implements Parcelable {
    /** The wrapped superclass state. */
    public final Parcelable k;

    protected b(Parcelable superState) {
        this.k = superState;
    }

    protected b(Parcel source, ClassLoader loader) {
        this.k = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
