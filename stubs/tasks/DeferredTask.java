// Stand-in for the Google User Messaging Platform consent SDK: a consent-information update; no server, the decision comes from the stored status.
package tasks;

import android.app.Activity;
import android.content.SharedPreferences;

import com.BrideTor.CommonDataClass;

import consent.ConsentException;
import consent.FormController;
import consent.FormErrorListener;
import consent.LoadedForm;
import consent.MainThread;
import consent.SuccessListener;
import params.RequestParams;
import requests.ConsentRequester;

public final class DeferredTask implements Runnable {
    private final ConsentRequester requester;
    private final Activity activity;
    private final SuccessListener success;
    private final FormErrorListener failure;

    /** kind: which request this is (3, the consent-information update, the only one made). */
    public DeferredTask(ConsentRequester requester, Activity activity, RequestParams params,
            SuccessListener success, FormErrorListener failure, int kind) {
        // params and kind are not kept, so debug settings and the under-age flag change nothing
        // here, unlike the consent SDK.
        this.requester = requester;
        this.activity = activity;
        this.success = success;
        this.failure = failure;
    }

    /**
     * Offline the update fails. Otherwise a device with no stored decision gets consent_status 2
     * (required), a stored one keeps it; the form is available while the status is 2 or 3.
     * Both answers reach the listeners on the main thread.
     */
    @Override
    public void run() {
        if (!CommonDataClass.isNetworkAvailable(activity)) {
            MainThread.handler.post(() -> failure.onFormError(new ConsentException("No internet connection.", 2).toFormError()));
            return;
        }
        SharedPreferences prefs = requester.component.consentInfoProvider.get().prefs;
        int status = prefs.getInt("consent_status", 2);
        prefs.edit().putInt("consent_status", status).apply();
        FormController forms = requester.component.formControllerProvider.get();
        forms.availableForm.set(status == 2 || status == 3 ? new LoadedForm() : null);
        MainThread.handler.post(success::onConsentInfoUpdateSuccess);
    }
}
