// Stand-in for the Google User Messaging Platform consent SDK: the per-application object graph that hands out the consent objects.
package consent;

import android.app.Application;
import android.content.Context;

import consentform.FormSession;
import requests.ConsentRequester;

public final class ConsentComponent {
    private static ConsentComponent current;

    public final Application application;
    public final LazyProvider<ConsentStatus> consentInfoProvider;
    public final LazyProvider<FormController> formControllerProvider;
    public final LazyProvider<FormLoader> loaderProvider;

    private ConsentComponent(Application application) {
        this.application = application;
        consentInfoProvider = new LazyProvider<>(() -> new ConsentStatus(new ConsentRequester(this),
                application.getSharedPreferences("consent", Context.MODE_PRIVATE)));
        formControllerProvider = new LazyProvider<>(() -> new FormController(() -> new FormSession(this)));
        loaderProvider = new LazyProvider<>(() -> new FormLoader(this));
    }

    /** The component of the context's application (a new one when the application changed). */
    public static synchronized ConsentComponent get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (current == null || current.application != application) {
            current = new ConsentComponent(application);
        }
        return current;
    }
}
