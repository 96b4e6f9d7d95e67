// Stand-in for the Google User Messaging Platform consent SDK: the failure listener of a consent update or a form load.
package consent;

public interface FormErrorListener {
    void onFormError(FormError error);
}
