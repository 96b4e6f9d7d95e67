// Stand-in for the Google User Messaging Platform consent SDK: tells the form page it is on screen.
package o4;

public final class l_2 implements Runnable {
    private final j3.n_2 page;

    /** kind: the notice (0, shown, is the only one sent). */
    public l_2(j3.n_2 page, int kind) {
        this.page = page;
    }

    @Override
    public void run() {
        page.shown = true;
    }
}
