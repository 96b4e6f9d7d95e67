/*
 * Wraps a bound custom tabs service and its component, and opens sessions on it. newSession builds
 * a fresh callback stub and sends it to the service through a raw binder transaction. On a nonzero
 * reply it returns a TabsSession that ties together the service proxy, that stub and the
 * component.
 */
package app.browser;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.RemoteException;

import aidl.ServiceProxy;
import aidl.ServiceStub;
import aidl.TabsService;
import com.google.android.gms.internal.ads.CustomTabsEventListener;

public final class SessionConnection {
  public final TabsService service;
  public final ComponentName componentName;

  public SessionConnection(TabsService service, ComponentName componentName) {
    this.service = service;
    this.componentName = componentName;
  }

  // Registers a new callback with the service (transaction 3); null if refused or the call fails.
  public final TabsSession newSession(CustomTabsEventListener callback) {
    CustomTabsCallbackStub customTabsCallbackStub = new CustomTabsCallbackStub(callback);
    try {
      // The service must be the proxy class, or the cast throws ClassCastException; getClass()
      // throws NullPointerException at once if the service is null.
      ServiceProxy proxy = (ServiceProxy) this.service;
      proxy.getClass();
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      boolean created = false;
      try {
        data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
        data.writeStrongBinder(customTabsCallbackStub);
        if (!proxy.remote.transact(3, data, reply, 0)) {
          int fallback = ServiceStub.fallbackCode;
        }
        // Rethrows any exception the service wrote into the reply. A RemoteException from here or
        // from transact ends in a null result, while other exceptions propagate after the parcels
        // are recycled.
        reply.readException();
        if (reply.readInt() != 0) {
          created = true;
        }
        // Both parcels go back to the pool on both paths: here before the session is built, and in
        // the catch block before rethrowing.
        reply.recycle();
        data.recycle();
        if (created) {
          TabsSession session = new TabsSession();
          session.lock = new Object();
          session.service = proxy;
          session.callback = customTabsCallbackStub;
          session.componentName = this.componentName;
          session.token = null;
          return session;
        }
        return null;
      } catch (Throwable th) {
        reply.recycle();
        data.recycle();
        throw th;
      }
    } catch (RemoteException e) {
      return null;
    }
  }
}
