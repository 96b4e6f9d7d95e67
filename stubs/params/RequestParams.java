// Stand-in for the Google User Messaging Platform consent SDK: the parameters of a consent-information update (nothing reads them here).
package params;

public final class RequestParams {
    public boolean underAgeOfConsent;
    public String appId;
    public Object debugSettings;
}
