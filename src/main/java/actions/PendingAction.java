package actions;

/**
 * A step put off until the interstitial gate is passed; {@link ads.AdHelper#continueAfterAd}
 * runs it once.
 */
public abstract class PendingAction {
    public abstract void perform();
}
