/*
 * Stored by the delete confirmation listener as the pending ad action. When performed, it opens
 * MainActivity from the share screen, finishes that screen and then cancels the confirmation
 * dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import actions.PendingAction;
import com.briledor.photo.edit.MainActivity;

public final class DeleteDoneAction extends PendingAction {
  public final DeleteConfirmClickListener parent;
  public final DialogInterface dialog;

  public DeleteDoneAction(DeleteConfirmClickListener deleteConfirmClickListener, DialogInterface dialogInterface) {
    this.parent = deleteConfirmClickListener;
    this.dialog = dialogInterface;
  }

  @Override
  public final void perform() {
    DeleteConfirmClickListener deleteConfirmClickListener = this.parent;
    Intent intent = new Intent(deleteConfirmClickListener.owner.activity, MainActivity.class);
    deleteConfirmClickListener.owner.activity.startActivity(intent);
    // finish follows startActivity so the share screen is closed once the main screen has been
    // launched.
    deleteConfirmClickListener.owner.activity.finish();
    this.dialog.cancel();
  }
}
