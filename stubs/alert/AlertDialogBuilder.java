// Stand-in for AndroidX AppCompat: the alert-dialog builder, building an android.app.AlertDialog from its DialogParams.
package alert;

import android.app.AlertDialog;
import android.content.Context;

/** Alert-dialog builder: callers fill {@link #m}, then {@link #b()} builds the dialog. */
public class AlertDialogBuilder {
    private final Context context;
    public final DialogParams m = new DialogParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /** Builds (does not show) the dialog described by {@link #m}. */
    public AlertDialog b() {
        return new AlertDialog.Builder(context)
                .setTitle(m.title)
                .setMessage(m.message)
                .setCancelable(m.cancelable)
                .setPositiveButton(m.positiveButtonText, m.positiveButtonListener)
                .setNegativeButton(m.negativeButtonText, m.negativeButtonListener)
                .create();
    }
}
