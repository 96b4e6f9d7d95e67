// Stand-in for the Google User Messaging Platform consent SDK: one showing of the form: the form it shows and the component it loads from.
package consentform;

import consent.ConsentComponent;
import consent.LoadedForm;

public final class FormSession {
    public LoadedForm form;
    private final ConsentComponent component;

    public FormSession(ConsentComponent component) {
        this.component = component;
    }

    public ConsentComponent component() {
        return component;
    }
}
