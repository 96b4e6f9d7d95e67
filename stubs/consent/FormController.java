// Stand-in for the Google User Messaging Platform consent SDK: keeps the form the last update made available and opens form sessions.
package consent;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import consentform.FormSession;

public final class FormController {
    /** Set by the consent update: a form while consent_status is 2 or 3, else null. */
    public final AtomicReference<LoadedForm> availableForm = new AtomicReference<>();
    /** A new session on every get(). */
    public final Supplier<FormSession> formSessionProvider;

    public FormController(Supplier<FormSession> formSessionProvider) {
        this.formSessionProvider = formSessionProvider;
    }
}
