// Stand-in for Google Mobile Ads: the view that holds a native ad's media content (a FrameLayout, inflatable from XML).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import admedia.MediaContentHolder;

public class MediaView extends FrameLayout {
    public MediaContentHolder mediaContent;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the content; the Mobile Ads view also shows it.
     */
    public void setMediaContent(MediaContentHolder mediaContent) {
        this.mediaContent = mediaContent;
    }
}
