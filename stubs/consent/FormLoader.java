// Stand-in for the Google User Messaging Platform consent SDK: builds the two-button consent form and hands it to the success listener.
package consent;

public final class FormLoader {
    private final ConsentComponent component;

    public FormLoader(ConsentComponent component) {
        this.component = component;
    }

    /** Builds the form at once; nothing fails here, so the failure listener is never called. */
    public void load(p5.d_2 success, p5.c_2 failure) {
        ConsentStatus status = component.consentInfoProvider.get();
        success.i(new o4.h_2(component.application, status.prefs));
    }
}
