// Stand-in for the Google Mobile Ads SDK: a string result with its kind.
package com.google.android.gms.internal.ads;

public final class StringResult {
    public final String value;
    public final int kind;

    public StringResult(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
