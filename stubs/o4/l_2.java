// Stand-in for the Google User Messaging Platform consent SDK: tells the form page it is on screen (a page that keeps nothing here).
package o4;

public final class l_2 implements Runnable {

    /** kind: the notice (0, shown, is the only one sent). */
    public l_2(j3.n_2 page, int kind) {
    }

    @Override
    public void run() {
    }
}
