// Stand-in for Google Mobile Ads: the options an ad request is built from (a kind code and extras).
package adcore;

import android.os.Bundle;

public class RequestOptions {
    /** The code the callers pass (4 everywhere in this app). */
    public final int kind;
    public final Bundle extras = new Bundle();

    public RequestOptions(int kind) {
        this.kind = kind;
    }

    /** Copies the given extras into the request; returns this for chaining. */
    public RequestOptions addExtras(Bundle extras) {
        this.extras.putAll(extras);
        return this;
    }
}
