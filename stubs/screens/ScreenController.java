// Stand-in for AppCompat: the state of a screen and the activity that shows it.
package screens;

import android.app.Activity;

public class ScreenController {
    /** The screen's state; 2 once it is finishing. */
    public int state;
    public final Activity activity;

    public ScreenController(Activity activity) {
        this.activity = activity;
    }
}
