// Stand-in for Google Mobile Ads: the media content's delegate; getVideo() answers its video (null: no video).
package admedia;

import android.os.RemoteException;

public final class MediaContentDelegate {
    public final Object video;

    public MediaContentDelegate(Object video) {
        this.video = video;
    }

    public Object getVideo() throws RemoteException {
        return video;
    }
}
