// Stand-in for Google Mobile Ads: the text assets behind a native ad (the type of LoadedNativeAd.delegate), and its destroy().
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
    public void destroy() throws RemoteException {
    }

    public String getHeadline() throws RemoteException {
        return headline;
    }

    public String getCallToAction() throws RemoteException {
        return callToAction;
    }

    public String getPrice() throws RemoteException {
        return price;
    }

    public String getStore() throws RemoteException {
        return store;
    }

    public String getAdvertiser() throws RemoteException {
        return advertiser;
    }
}
