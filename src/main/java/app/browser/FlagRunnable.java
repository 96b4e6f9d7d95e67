/*
 * Deferred call that hands the stored int code and boolean flag to f() on the listener held by a
 * CustomTabsCallbackStub.
 */
package app.browser;

import android.net.Uri;
import android.os.Bundle;

public final class FlagRunnable implements Runnable {
  public final CustomTabsCallbackStub owner;
  public final int code;
  public final boolean flag;

  public FlagRunnable(CustomTabsCallbackStub customTabsCallbackStub, int i, Uri uri, boolean flag, Bundle bundle) {
    this.owner = customTabsCallbackStub;
    this.code = i;
    this.flag = flag;
  }

  @Override
  public final void run() {
    this.owner.callback.f(this.code, this.flag);
  }
}
