// Stand-in for AndroidX browser: the client-side proxy of the custom-tabs service.
package aidl;

import android.os.IBinder;

public class ServiceProxy implements TabsService {
    /** The service's binder; calls go through its transact. */
    public final IBinder remote;

    public ServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
