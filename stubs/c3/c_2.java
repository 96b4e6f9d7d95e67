// Stand-in for Google Mobile Ads: builds a native ad loader for one ad unit.
package c3;

import android.content.Context;

import errors.ErrorCallback;
import j3.f0_2;

public final class c_2 {
    public final Context context;
    public final String adUnitId;
    /** Listener and options, set by the caller. */
    public final f0_2 b = new f0_2();
    public ErrorCallback errorCallback;

    public c_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** Sets the callback told about failed loads. */
    public c_2 b(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    /** Builds the loader. */
    public d_2 a() {
        return new d_2(context, adUnitId, b, errorCallback);
    }
}
