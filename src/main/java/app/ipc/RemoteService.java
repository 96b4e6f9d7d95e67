package app.ipc;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * A remote service reached through a binder.
 */
public interface RemoteService {
    /** Sends data under code and returns the reply, which the caller recycles. */
    Parcel transactAndRead(Parcel data, int code) throws RemoteException;
}
