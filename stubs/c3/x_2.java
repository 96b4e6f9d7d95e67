// Stand-in for Google Mobile Ads: the full-screen ad events (c dismissed, d failed to show, e shown).
package c3;

public abstract class x_2 {
    /** The ad was dismissed. */
    public void c() {
    }

    /** The ad could not be shown. */
    public void d() {
    }

    /** The ad was shown. */
    public void e() {
    }
}
