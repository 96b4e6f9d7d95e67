// Stand-in for AndroidX AppCompat: the alert-dialog builder, building an android.app.AlertDialog from its DialogParams.
package alert;

import android.app.AlertDialog;
import android.content.Context;

/** Alert-dialog builder: callers fill {@link #params}, then {@link #create()} builds the dialog. */
public class AlertDialogBuilder {
    private final Context context;
    public final DialogParams params = new DialogParams();

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    /** Builds (does not show) the dialog described by {@link #params}. */
    public AlertDialog create() {
        // Builds the platform dialog, not AppCompat's, from only these six parameters.
        return new AlertDialog.Builder(context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
                .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
                .create();
    }
}
