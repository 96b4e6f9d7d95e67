// Stand-in for the Google User Messaging Platform consent SDK: the error handed to a failure listener (2 = no internet, 3 = invalid operation).
package consent;

public final class FormError {
    public final int code;
    public final String message;

    public FormError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
