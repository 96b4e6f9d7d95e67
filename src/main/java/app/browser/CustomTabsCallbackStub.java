/*
 * Binder callback object for a custom tabs session. It registers itself under the
 * ICustomTabsCallback descriptor and keeps the listener that the runnables in this package call
 * into.
 */
package app.browser;

import android.os.Handler;
import android.os.Looper;

import aidl.CallbackStub;
import com.google.android.gms.internal.ads.CustomTabsEventListener;

public final class CustomTabsCallbackStub extends CallbackStub {
  public final CustomTabsEventListener callback;
  public final Handler handler;

  public CustomTabsCallbackStub(CustomTabsEventListener callback) {
    super();
    this.callback = callback;
    attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
    // Handler bound to the main looper, so anything posted through it runs on the UI thread.
    this.handler = new Handler(Looper.getMainLooper());
  }
}
