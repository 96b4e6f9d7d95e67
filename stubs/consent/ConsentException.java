// Stand-in for the Google User Messaging Platform consent SDK: an error with a code, turned into the FormError the listeners get.
package consent;

public final class ConsentException extends Exception {
    public final int code;

    public ConsentException(String message, int code) {
        super(message);
        this.code = code;
    }

    public FormError toFormError() {
        return new FormError(code, getMessage());
    }
}
