// Stand-in for the Google User Messaging Platform consent SDK: told when the user has answered the form and it is gone.
package consent;

public interface FormDismissedListener {
    void checkConsent();
}
