// Stand-in for Google Mobile Ads: the options an ad request is built from (its extras).
package adcore;

import android.os.Bundle;

public class RequestOptions {
    public final Bundle extras = new Bundle();

    /** kind: the code the callers pass (4 everywhere in this app). */
    public RequestOptions(int kind) {
    }

    /** Copies the given extras into the request; returns this for chaining. */
    public RequestOptions addExtras(Bundle extras) {
        this.extras.putAll(extras);
        return this;
    }
}
