// Stand-in for Google Mobile Ads: the media content's delegate; c() answers its video (null: no video).
package admedia;

import android.os.RemoteException;

public final class MediaContentDelegate {
    public final Object video;

    public MediaContentDelegate(Object video) {
        this.video = video;
    }

    public Object c() throws RemoteException {
        return video;
    }
}
