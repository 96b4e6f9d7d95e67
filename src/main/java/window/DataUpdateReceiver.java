package window;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

/**
 * Hears the local ACTION_UPDATE_DATA broadcast that PackageStatusReceiver sends after storing the
 * referrer, and logs the stored launch and referrer values. Type 10 is the main screen, 11 the splash.
 */
public class DataUpdateReceiver extends BroadcastReceiver {
    public final int type;
    public final Activity activity;

    public DataUpdateReceiver(int type, Activity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = type == 10 ? "MainActivity" : "SplashScreen";
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        long firstLaunch = prefs.getLong("FIRST_LAUNCH", 0);
        long referrerDate = prefs.getLong("REFERRER_DATE", 0);
        String referrerData = prefs.getString("REFERRER_DATA", null);
        Log.d(tag, "FIRST_LAUNCH: " + firstLaunch + ", REFERRER_DATE: " + referrerDate
                + ", REFERRER_DATA: " + referrerData);
    }
}
