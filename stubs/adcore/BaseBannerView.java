// Stand-in for Google Mobile Ads: a banner as a plain FrameLayout sized by its BannerSize; loadAd records the request.
package adcore;

import android.content.Context;
import android.widget.FrameLayout;

import adkit.AdLoadRequest;

public class BaseBannerView extends FrameLayout {
    public BannerSize adSize;
    /** The last request given to {@link #loadAd}. */
    public AdLoadRequest request;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /**
     * Only stores the request: no ad is fetched and, unlike Google's BaseAdView, a missing size or
     * unit id throws nothing.
     */
    public void loadAd(AdLoadRequest request) {
        this.request = request;
    }

    /** The stand-in shows nothing and refreshes nothing, so pause, resume and destroy have no work. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(adSize.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(adSize.heightPixels, MeasureSpec.EXACTLY));
    }
}
