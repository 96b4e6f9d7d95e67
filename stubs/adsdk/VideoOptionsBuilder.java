// Stand-in for Google Mobile Ads: the video options builder (three flags).
package adsdk;

public final class VideoOptionsBuilder {
    /**
     * False by default here; the Mobile Ads builder starts video muted unless told otherwise.
     */
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
