// Stand-in for Google Mobile Ads: the media content's delegate; c() answers its video (null: no video).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class mk {
    public final Object video;

    public mk(Object video) {
        this.video = video;
    }

    public Object c() throws RemoteException {
        return video;
    }
}
