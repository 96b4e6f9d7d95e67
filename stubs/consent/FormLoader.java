// Stand-in for the Google User Messaging Platform consent SDK: builds the two-button consent form and hands it to the success listener.
package consent;

public final class FormLoader {
    private final ConsentComponent component;

    public FormLoader(ConsentComponent component) {
        this.component = component;
    }

    /** Builds the form at once; nothing fails here, so the failure listener is never called. */
    public void load(SuccessListener success, FormErrorListener failure) {
        ConsentStatus status = component.consentInfoProvider.get();
        success.onFormLoaded(new ShowableForm(component.application, status.prefs));
    }
}
