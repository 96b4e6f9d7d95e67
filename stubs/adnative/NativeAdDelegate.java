// Stand-in for Google Mobile Ads: the text assets behind a native ad (the type of LoadedNativeAd.a); v() destroys it.
package adnative;

import android.os.RemoteException;

public final class NativeAdDelegate {
    public final String headline;
    public final String callToAction;
    public final String price;
    public final String store;
    public final String advertiser;

    public NativeAdDelegate(String headline, String callToAction, String price, String store, String advertiser) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.price = price;
        this.store = store;
        this.advertiser = advertiser;
    }

    /** Destroys the ad; the stand-in's ad holds nothing to release. */
    public void v() throws RemoteException {
    }

    public String s() throws RemoteException {
        return headline;
    }

    public String r() throws RemoteException {
        return callToAction;
    }

    public String C() throws RemoteException {
        return price;
    }

    public String z() throws RemoteException {
        return store;
    }

    public String l() throws RemoteException {
        return advertiser;
    }
}
