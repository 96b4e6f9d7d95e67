/*
 * Runs two callbacks against an activity held by the instance: one clears sticker edit mode, the
 * other renders a native ad. Rendering keeps the activity's nativeAd field as the one live ad and
 * destroys the ad it replaces. It then inflates a banner layout, registers each asset view with
 * the ad view, fills or hides each asset, binds the ad and wires video callbacks when a video is
 * present. Only after all that does it swap the new view into the placeholder frame. Each delegate
 * getter may throw RemoteException, which is logged and treated as a missing value.
 */
package app.ui;

import android.app.Activity;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.briledor.photo.edit.FramePortActivity;
import com.briledor.photo.edit.R;
import com.briledor.photo.edit.ShareAppActivity;

import adlog.AdLog;
import admedia.MediaContentDelegate;
import admedia.MediaContentHolder;
import adnative.LoadedNativeAd;
import adnative.NativeAdLoadedListener;
import adsdk.VideoControl;
import adsdk.VideoLifecycleCallbacks;
import edit.EditModeListener;

/**
 * Listener shared by two screens:
 * <ul>
 *     <li>{@link #clearSelection()} takes the current sticker of a
 *     {@link FramePortActivity} out of edit mode.</li>
 *     <li>{@link #populateNativeAd(LoadedNativeAd)} shows a loaded native ad in the
 *     {@code fl_adplaceholder} frame of a {@link ShareAppActivity}, destroying
 *     the previous ad, or destroys the new ad if the activity is going away.</li>
 * </ul>
 */
public final class NativeAdListener implements EditModeListener, NativeAdLoadedListener {

    /**
     * Cast to FramePortActivity or ShareAppActivity depending on the method called, so an activity
     * of the other type throws ClassCastException.
     */
    public final Activity activity;
    public final int kind;

    public NativeAdListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Does nothing when the activity has no touch drag controller yet; otherwise setInEdit(false)
     * drops the current sticker's edit state.
     */
    public void clearSelection() {
        if (((FramePortActivity) activity).touchDragController != null) {
            ((FramePortActivity) activity).touchDragController.setInEdit(false);
        }
    }

    @Override
    public void populateNativeAd(LoadedNativeAd nativeAd) {
        // Requires a ShareAppActivity. If the screen is destroyed, finishing or changing
        // configurations, the incoming ad is never attached and only gets the destroy() call.
        if (((ShareAppActivity) activity).isDestroyed() || ((ShareAppActivity) activity).isFinishing() || ((ShareAppActivity) activity).isChangingConfigurations()) {
            // A RemoteException from destroy is only logged, so the method still returns normally.
            try {
                nativeAd.delegate.destroy();
            } catch (RemoteException e) {
                AdLog.logError("", e);
            }
        } else {
            // The ad already held by the activity gets the same destroy() call before the field is
            // overwritten.
            if (((ShareAppActivity) activity).nativeAd != null) {
                try {
                    ((LoadedNativeAd) ((ShareAppActivity) activity).nativeAd).delegate.destroy();
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                }
            }
            ((ShareAppActivity) activity).nativeAd = nativeAd;
            FrameLayout frameLayout = (FrameLayout) ((ShareAppActivity) activity).findViewById(R.id.fl_adplaceholder);
            // Inflated with no parent, so it joins the hierarchy only through the addView call at
            // the end.
            NativeAdView adView = (NativeAdView) ((ShareAppActivity) activity).getLayoutInflater().inflate(R.layout.ad_unified_banner_120dp, (ViewGroup) null);

            // Each child is registered with the ad view before setNativeAd below binds the ad to
            // these views.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // A failed read leaves the headline null, and setText(null) shows an empty headline.
            TextView headlineView = (TextView) adView.getHeadlineView();
            String headline;
            try {
                headline = nativeAd.delegate.getHeadline();
            } catch (RemoteException e) {
                AdLog.logError("", e);
                headline = null;
            }
            headlineView.setText(headline);
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            // INVISIBLE keeps the body's space in the layout, unlike the icon below, which uses
            // GONE and collapses.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            // The first read only decides visibility; the second read supplies the button text, so
            // each falls back to null on its own failure.
            String callToAction;
            try {
                callToAction = nativeAd.delegate.getCallToAction();
            } catch (RemoteException e) {
                AdLog.logError("", e);
                callToAction = null;
            }
            if (callToAction == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                // The call-to-action view is cast to Button, so the layout must use a Button for
                // it.
                TextView callToActionView = (Button) adView.getCallToActionView();
                String callToActionText;
                try {
                    callToActionText = nativeAd.delegate.getCallToAction();
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                    callToActionText = null;
                }
                callToActionView.setText(callToActionText);
            }
            // A missing icon is GONE, so neighbouring views can take its space.
            if (nativeAd.icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            String price;
            try {
                price = nativeAd.delegate.getPrice();
            } catch (RemoteException e) {
                AdLog.logError("", e);
                price = null;
            }
            // Price, store and advertiser follow the call-to-action pattern: a null first read
            // hides the view, otherwise a second read fills its text.
            if (price == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                TextView priceView = (TextView) adView.getPriceView();
                String priceText;
                try {
                    priceText = nativeAd.delegate.getPrice();
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                    priceText = null;
                }
                priceView.setText(priceText);
            }
            String store;
            try {
                store = nativeAd.delegate.getStore();
            } catch (RemoteException e) {
                AdLog.logError("", e);
                store = null;
            }
            if (store == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                TextView storeView = (TextView) adView.getStoreView();
                String storeText;
                try {
                    storeText = nativeAd.delegate.getStore();
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                    storeText = null;
                }
                storeView.setText(storeText);
            }
            // The rating is an object, so null means there is no rating; otherwise its float value
            // sets the RatingBar.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            String advertiser;
            try {
                advertiser = nativeAd.delegate.getAdvertiser();
            } catch (RemoteException e) {
                AdLog.logError("", e);
                advertiser = null;
            }
            if (advertiser == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                TextView advertiserView = (TextView) adView.getAdvertiserView();
                String advertiserText = null;
                try {
                    advertiserText = nativeAd.delegate.getAdvertiser();
                } catch (RemoteException e) {
                    AdLog.logError("", e);
                }
                advertiserView.setText(advertiserText);
                // The view is made visible after its text is set here, the reverse of price and
                // store; the visible result is the same.
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Assign native ad object to the native view.
            adView.setNativeAd(nativeAd);

            // The controller takes the media delegate's video when one exists, and lifecycle
            // callbacks are attached only if the controller ends up holding a delegate.
            MediaContentHolder mediaContent = nativeAd.getMediaContent();
            VideoControl vc = mediaContent.videoControl;
            MediaContentDelegate mediaDelegate = mediaContent.mediaDelegate;
            try {
                if (mediaDelegate.getVideo() != null) {
                    vc.setVideoDelegate(mediaDelegate.getVideo());
                }
            } catch (RemoteException e) {
                AdLog.logError("Exception occurred while getting video controller", e);
            }
            // The check reads vc.videoDelegate while holding vc.lock instead of relying on
            // getVideo above, so a delegate already on the controller also counts, even after a
            // RemoteException.
            boolean hasVideoContent = false;
            synchronized (vc.lock) {
                if (vc.videoDelegate != null) hasVideoContent = true;
            }
            if (hasVideoContent) {
                vc.setCallbacks(new VideoLifecycleCallbacks(activity));
            }

            // Clearing first leaves only the new ad view in the frame. Doing it last means the old
            // view is replaced only after the new one is fully bound.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        }
    }
}
