/*
 * Runs one of three deferred navigations chosen by the action number, casting target to the type
 * each branch needs. The save branch sets CommonDataClass.defaultFlag, starts a media scan of the
 * saved file and opens the share screen with that file. Each of the other two branches starts one
 * activity and finishes the current one.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import actions.PendingAction;
import com.BrideTor.CommonDataClass;
import com.briledor.photo.edit.FramePortActivity;
import com.briledor.photo.edit.GridViewClass;
import com.briledor.photo.edit.MainActivity;
import com.briledor.photo.edit.ShareAppActivity;
import com.briledor.photo.edit.WrokCreation;
import task.SaveImageTask;

import java.io.File;

/**
 * Deferred navigation tasks.
 *
 * action 0: after saving, scans the saved file and opens ShareAppActivity
 * action 1: GridViewClass -> MainActivity
 * other:    ShareAppActivity -> WrokCreation
 */
public final class NavigationTask extends PendingAction {

    public final int action;
    /**
     * The target's type must match the branch: a SaveImageTask whose owner is a FramePortActivity
     * for 0, a GridViewClass for 1, and a ShareAppActivity otherwise. A mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public NavigationTask(int actionType, Object ref) {
        this.action = actionType;
        this.target = ref;
    }

    @Override
    public final void perform() {
        switch (action) {
            case 0: {
                CommonDataClass.defaultFlag = 1;
                SaveImageTask task = (SaveImageTask) target;
                FramePortActivity owner = (FramePortActivity) task.owner;
                Context context = owner.getApplicationContext();
                // Here owner.fontPath holds the saved image's path. The same path is both scanned
                // and passed to ShareAppActivity as the intent data.
                File file = new File(owner.fontPath);
                new Integer(0);
                MediaScanClient scanClient = new MediaScanClient();
                scanClient.filePath = file.getAbsolutePath();
                // The connection is built on the application context, and MediaScanClient
                // disconnects it after the scan, so the scan can finish after the activity is
                // closed below.
                scanClient.scanner = new MediaScannerConnection(context, scanClient);
                scanClient.scanner.connect();
                Intent intent = new Intent(owner, ShareAppActivity.class);
                intent.setData(Uri.parse(owner.fontPath));
                owner.startActivity(intent);
                owner.finish();
                return;
            }
            case 1: {
                GridViewClass gridActivity = (GridViewClass) target;
                Intent intent = new Intent(gridActivity, MainActivity.class);
                gridActivity.startActivity(intent);
                gridActivity.finish();
                return;
            }
            default: {
                ShareAppActivity shareActivity = (ShareAppActivity) target;
                Intent intent = new Intent(shareActivity, WrokCreation.class);
                shareActivity.startActivity(intent);
                shareActivity.finish();
                return;
            }
        }
    }
}
