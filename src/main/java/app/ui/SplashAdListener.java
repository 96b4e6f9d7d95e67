/*
 * Drives the splash screen's consent flow. A successful consent update starts loading the form,
 * and a form error goes straight to showing the ad. A loaded form is shown in a full-screen dialog
 * only when an update was requested and the stored consent_status is 2. The form's dismissal then
 * goes to a SplashConsentChecker, which is also the fallback when showing fails.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import consent.FormError;
import com.briledor.photo.edit.SplashScreen;

import java.util.Objects;

import consent.CloseOnDestroyCallbacks;
import consent.ConsentException;
import consent.ConsentStatus;
import consent.FormErrorListener;
import consent.FormPage;
import consent.FormView;
import consent.PageNotice;
import consent.ShowableForm;
import consent.SuccessListener;

public final class SplashAdListener implements SuccessListener, FormErrorListener {
    public final SplashScreen splashScreen;

    public SplashAdListener(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onFormError(FormError error) {
        this.splashScreen.showAdThenNext();
    }

    /**
     * The consent update succeeded: the form path starts.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        this.splashScreen.loadConsentForm();
    }

    @Override
    public final void onFormLoaded(ShowableForm consentForm) {
        SplashScreen splashScreen = this.splashScreen;
        splashScreen.getClass();
        ConsentStatus consentInformation = splashScreen.consentStatus;
        boolean canRequest;
        // canRequest is read while holding lock, the same monitor SplashConsentChecker uses.
        synchronized (consentInformation.lock) {
            canRequest = consentInformation.updateRequested;
        }
        // When this check fails, the method returns without showing anything or calling the splash
        // screen again.
        if (canRequest && consentInformation.prefs.getInt("consent_status", 0) == 2) {
            SplashConsentChecker splashConsentChecker = new SplashConsentChecker(this);
            // Off the main thread, an IllegalStateException escapes before the form is marked
            // shown.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // The shown flag makes showing one-shot. A second attempt logs and falls back to the
            // consent check.
            if (!consentForm.shown.compareAndSet(false, true)) {
                // The message depends on privacyOptionsLoading.
                new ConsentException(!consentForm.privacyOptionsLoading ? "ConsentForm#show can only be invoked once." : "Privacy options form is being loading. Please try again later.", 3).toFormError();
                splashConsentChecker.checkConsent();
                return;
            }
            FormView formView = consentForm.view;
            FormPage page = formView.page;
            Objects.requireNonNull(page);
            formView.handler.post(new PageNotice(page, 0));
            CloseOnDestroyCallbacks lifecycleCallbacks = new CloseOnDestroyCallbacks(consentForm, splashScreen);
            // The callbacks are both registered with the application and stored on the form, so
            // the form keeps a handle to them.
            consentForm.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            consentForm.lifecycleCallbacks.set(lifecycleCallbacks);
            consentForm.shownOver.activity = splashScreen;
            Dialog dialog = new Dialog(splashScreen, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.view);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // By this point the form is already marked shown and its callbacks are registered, so
            // a null window only falls back to the consent check.
            if (window == null) {
                new ConsentException("Activity with null windows is passed in.", 3).toFormError();
                splashConsentChecker.checkConsent();
                return;
            }
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // The dismissed listener is set before show(), and the dialog is stored on the form
            // only after show() returns.
            consentForm.dismissedListener.set(splashConsentChecker);
            dialog.show();
            consentForm.dialog = dialog;
            consentForm.view.sendToPage("UMP_messagePresented", "");
        }
    }
}
