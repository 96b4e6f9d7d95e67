// Stand-in for Google Mobile Ads: an ad request, built from its options.
package adkit;

import adcore.RequestOptions;

public class AdLoadRequest {
    /**
     * The options are dropped in this stub, while Google's AdRequest keeps what its builder set.
     */
    public AdLoadRequest(RequestOptions options) {
    }
}
