// Stand-in for the Google User Messaging Platform consent SDK: tells the form page it is on screen (a page that keeps nothing here).
package consent;

public final class PageNotice implements Runnable {

    /** kind: the notice (0, shown, is the only one sent). */
    public PageNotice(FormPage page, int kind) {
    }

    @Override
    public void run() {
    }
}
