// Stand-in for the Google Mobile Ads SDK: a string result with its kind.
package com.google.android.gms.internal.ads;

public final class mo0 {
    public final String value;
    public final int kind;

    public mo0(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
