// Stand-in for the Google User Messaging Platform consent SDK: the activity a form is shown over.
package o4;

import android.app.Activity;

public final class ActivityHolder {
    public Activity a;
}
