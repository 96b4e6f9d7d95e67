/*
 * Runs one of three jobs on target, chosen by action. 0 shows a permission toast through a
 * PermissionDialogClickListener. 1 opens the soft keyboard for a TextFocusChangeListener's
 * activity. Any other value builds a banner sized to PicSelcter_Images' adContainer and starts
 * loading it.
 */
package app.ui;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.briledor.photo.edit.PicSelcter_Images;
import com.briledor.photo.edit.R;

import adbanner.BannerView;
import adcore.BannerSize;
import adcore.RequestOptions;
import adkit.AdLoadRequest;

public final class RunnableTask implements Runnable {
    public final int action;
    /**
     * Its runtime type must match action, since each case casts it.
     */
    public final Object target;

    public RunnableTask(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                Toast.makeText(((PermissionDialogClickListener) target).permissionActivity, "Please Give Permission First !!!", 0).show();
                return;
            case 1:
                // Opens the soft keyboard for the activity's textEditor.
                TextFocusChangeListener textFocusChangeListener = (TextFocusChangeListener) target;
                ((InputMethodManager) textFocusChangeListener.activity.getSystemService("input_method")).showSoftInput(textFocusChangeListener.activity.textEditor, InputMethodManager.SHOW_IMPLICIT);
                return;
            default:
                PicSelcter_Images picSelcter_Images = (PicSelcter_Images) target;
                int initialFrame = PicSelcter_Images.initialFrame;
                picSelcter_Images.getClass();
                // Each run creates a new BannerView and clears adContainer before adding it, so
                // repeated runs replace the banner rather than stacking them.
                picSelcter_Images.bannerAdView = new BannerView(picSelcter_Images);
                picSelcter_Images.bannerAdView.setAdUnitId(picSelcter_Images.getResources().getString(R.string.banner_ads));
                picSelcter_Images.adContainer.removeAllViews();
                picSelcter_Images.adContainer.addView(picSelcter_Images.bannerAdView);
                Display defaultDisplay = picSelcter_Images.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width = picSelcter_Images.adContainer.getWidth();
                // A zero width, for example before the container is laid out, falls back to the
                // display width.
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // Converts pixels to density-independent units: 1080 px at density 2.75 gives
                // 392.7, truncated to 392.
                int adWidth = (int) (width / density);
                BannerSize adSize = BannerSize.forWidth(picSelcter_Images, adWidth);
                picSelcter_Images.bannerAdView.setAdSize(adSize);
                picSelcter_Images.bannerAdView.loadAd(new AdLoadRequest(new RequestOptions(4)));
                return;
        }
    }
}
