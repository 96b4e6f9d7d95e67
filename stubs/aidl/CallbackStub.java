// Stand-in for AndroidX browser: the binder a custom-tabs client hands to the browser for its callbacks.
package aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A Binder that is its own IInterface; subclasses attach it under their descriptor. */
public abstract class CallbackStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }
}
