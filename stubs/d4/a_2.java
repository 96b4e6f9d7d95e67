// Stand-in for Google Play services: the base of parcelables written in the safe-parcel format.
package d4;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
