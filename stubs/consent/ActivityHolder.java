// Stand-in for the Google User Messaging Platform consent SDK: the activity a form is shown over.
package consent;

import android.app.Activity;

public final class ActivityHolder {
    public Activity activity;
}
