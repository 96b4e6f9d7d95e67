// Stand-in for Google Mobile Ads: why an ad could not be loaded (domain, code, message).
package errors;

public final class ErrorInfo {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int CODE_INVALID_REQUEST = 1;
    public static final int CODE_NETWORK_ERROR = 2;

    public final String domain;
    public final int code;
    public final String message;

    public ErrorInfo(String domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.message = message;
    }
}
