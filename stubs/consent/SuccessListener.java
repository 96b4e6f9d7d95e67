// Stand-in for the Google User Messaging Platform consent SDK: the success listener of a consent update and of a form load.
package consent;

public interface SuccessListener {
    /** The consent information is up to date. */
    void onConsentInfoUpdateSuccess();

    /** The form is built and can be shown. */
    void onFormLoaded(ShowableForm form);
}
