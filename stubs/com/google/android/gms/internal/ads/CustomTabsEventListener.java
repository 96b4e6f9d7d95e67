// Stand-in for the Google Mobile Ads SDK: the custom-tabs callback the browser's events are relayed to.
package com.google.android.gms.internal.ads;

/** Supplied by the caller. */
public interface CustomTabsEventListener {
    /** A message channel became ready. */
    void a();

    /** A navigation event with its code. */
    void onNavigationEvent(int code);

    /** An extra callback, by name. */
    void e(String name);

    /** A relationship validation result. */
    void f(int code, boolean result);
}
