/*
 * Deferred call into the listener held by a CustomTabsCallbackStub, meant to be posted as a
 * Runnable. Mode 0 invokes the listener's a() with no arguments, and any other mode passes the
 * stored name to its e().
 */
package app.browser;

import android.os.Bundle;

public final class CallbackRunnable implements Runnable {
  public final int mode;
  public final CustomTabsCallbackStub owner;
  public final String name;

  public CallbackRunnable(CustomTabsCallbackStub customTabsCallbackStub, String name, Bundle bundle, int i) {
    this.mode = i;
    this.owner = customTabsCallbackStub;
    this.name = name;
  }

  @Override
  public final void run() {
    int i = this.mode;
    CustomTabsCallbackStub customTabsCallbackStub = this.owner;
    switch (i) {
      case 0:
        customTabsCallbackStub.callback.a();
        return;
      default:
        customTabsCallbackStub.callback.e(this.name);
        return;
    }
  }
}
