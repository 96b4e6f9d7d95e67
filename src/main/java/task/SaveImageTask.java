package task;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import ads.AdHelper;
import app.ui.NavigationTask;
import com.briledor.photo.edit.FramePortActivity;

/**
 * Saves the frame screen's captured bitmap (owner.sourceBitmap) off the main thread under a
 * progress dialog, keeps the file's path in owner.fontPath, then opens the share screen after
 * the interstitial gate. A failed save (no path) asks the user to try again and stays here.
 */
public final class SaveImageTask extends AsyncTask<Void, Void, String> {

    public final FramePortActivity owner;

    public SaveImageTask(FramePortActivity owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        owner.progressDialog = new ProgressDialog(owner);
        owner.progressDialog.setMessage("Saving image...");
        owner.progressDialog.setCancelable(false);
        owner.progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        return FramePortActivity.saveCroppedBitmap(owner);
    }

    @Override
    protected void onPostExecute(String path) {
        owner.fontPath = path;
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
        if (path == null) {
            Toast.makeText(owner.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            return;
        }
        AdHelper.pendingAction = new NavigationTask(0, this);
        AdHelper.showAd(owner);
    }
}
