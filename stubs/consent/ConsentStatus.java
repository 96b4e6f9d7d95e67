// Stand-in for the Google User Messaging Platform consent SDK: the consent information: the stored decision and the update flag.
package consent;

import android.content.SharedPreferences;

import requests.ConsentRequester;

public final class ConsentStatus {
    /** Guards updateRequested. */
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentRequester requester;
    /** Holds "consent_status": 2 = a decision is required, 3 = a decision was given. */
    public final SharedPreferences prefs;

    public ConsentStatus(ConsentRequester requester, SharedPreferences prefs) {
        this.requester = requester;
        this.prefs = prefs;
    }
}
