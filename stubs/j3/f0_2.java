// Stand-in for Google Mobile Ads: the native ad loader's settings (listener and options).
package j3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.hk;
import com.google.android.gms.internal.ads.zl;

public final class f0_2 {
    public zl listener;
    public hk options;

    /** Sets the listener that receives loaded ads. */
    public void j3(zl listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets the native ad options. */
    public void y0(hk options) throws RemoteException {
        this.options = options;
    }
}
