// Stand-in for the Google User Messaging Platform consent SDK: runs consent-information updates on one background thread.
package requests;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import consent.ConsentComponent;

public final class ConsentRequester {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent");
        thread.setDaemon(true);
        return thread;
    });

    /** One thread for all updates, in order. */
    public final ExecutorService executor = BACKGROUND;
    public final ConsentComponent component;

    public ConsentRequester(ConsentComponent component) {
        this.component = component;
    }
}
