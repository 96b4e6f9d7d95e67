// Stand-in for AndroidX AppCompat: the alert-dialog parameters that AlertDialogBuilder fills in.
package alert;

import android.content.DialogInterface;

/** What an alert dialog shows; written by the callers, read by {@code AlertDialogBuilder.create()}. */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    /** Like the platform builder, a dialog is cancelable unless told otherwise. */
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
}
