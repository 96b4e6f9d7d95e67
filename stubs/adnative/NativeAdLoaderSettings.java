// Stand-in for Google Mobile Ads: the native ad loader's settings (listener and options).
package adnative;

import android.os.RemoteException;

public final class NativeAdLoaderSettings {
    public NativeAdListenerWrapper listener;
    public NativeAdOptionValues options;

    /** Sets the listener that receives loaded ads. */
    public void setListener(NativeAdListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sets the native ad options. */
    public void setOptions(NativeAdOptionValues options) throws RemoteException {
        this.options = options;
    }
}
