// Stand-in for Google Mobile Ads: the banner view the screens create (behaviour in BaseBannerView).
package adbanner;

import android.content.Context;

import adcore.BaseBannerView;

public class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
