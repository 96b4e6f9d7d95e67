// Stand-in for Google Mobile Ads: why an ad could not be loaded (domain, code, message).
package errors;

import android.content.Context;
import android.text.TextUtils;

import com.BrideTor.CommonDataClass;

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

    /** Why a load of adUnitId fails now (no validated network, or an empty unit id); null when it can load. */
    public static ErrorInfo loadError(Context context, String adUnitId) {
        if (!CommonDataClass.isNetworkAvailable(context)) {
            return new ErrorInfo(DOMAIN, CODE_NETWORK_ERROR, "Network error.");
        }
        if (TextUtils.isEmpty(adUnitId)) {
            return new ErrorInfo(DOMAIN, CODE_INVALID_REQUEST, "Invalid ad unit id.");
        }
        return null;
    }
}
