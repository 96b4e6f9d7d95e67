// Stand-in for Google Mobile Ads: told when a native ad request fails.
package errors;

public abstract class ErrorCallback {
    public abstract void onError(ErrorInfo error);
}
