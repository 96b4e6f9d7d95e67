/*
 * Handles the install-referrer broadcast. After checking the intent, its action and its extras, it
 * records the time of receipt and the raw referrer string in default shared preferences, keeping
 * only the first value of each, and then announces the change with an ACTION_UPDATE_DATA intent.
 * The announcement works directly on LocalBroadcaster's tables: while holding the lock on its
 * receivers map, it matches each filter registered for that action, queues a BroadcastRecord for
 * the matches and posts message 1 to the broadcaster's handler. MainActivity's DataUpdateReceiver
 * is one such listener while that screen is resumed.
 */
package com.briledor.photo.edit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;

import broadcast.BroadcastRecord;
import broadcast.LocalBroadcaster;
import broadcast.ReceiverRecord;

public class PackageStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        // Each guard logs and returns before anything is stored, so a null intent, another action
        // or missing extras leave the preferences and listeners untouched.
        if (intent == null) {
            Log.e("ReferrerReceiver", "Intent is null");
            return;
        }
        if (!"com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            Log.e("ReferrerReceiver", "Wrong action! Expected: com.android.vending.INSTALL_REFERRER but was: " + intent.getAction());
            return;
        }

        BaseBundle extras = intent.getExtras();
        if (intent.getExtras() == null) {
            Log.e("ReferrerReceiver", "No data in intent");
            return;
        }

        // The recorded time is when this broadcast arrived, in milliseconds since the epoch, not a
        // time carried inside the intent.
        long referrerClickTime = (new Date()).getTime();
        setReferrerDate(context.getApplicationContext(), referrerClickTime);


        // The referrer extra is read as a String; when the extra is absent this value is null.
        String referrerRawCode = (String)extras.get("referrer");
        setReferrerData(context.getApplicationContext(), referrerRawCode);

        // Deliver the update broadcast through the local broadcast manager
        LocalBroadcaster broadcastManager = LocalBroadcaster.getInstance(context);
        // The intent carries no data or extras, so listeners receive only the action itself as the
        // signal.
        Intent dateUpdateIntent = new Intent("ACTION_UPDATE_DATA");
        HashMap receiverMap = broadcastManager.receivers;
        // The whole match-and-queue step holds the lock on the receivers map, so code that also
        // locks this map cannot change the tables during the scan.
        synchronized (receiverMap) {
            String action = dateUpdateIntent.getAction();
            // Type, data, scheme and categories are gathered once and passed to every filter's
            // match call.
            String type = dateUpdateIntent.resolveTypeIfNeeded(broadcastManager.appContext.getContentResolver());
            Uri data = dateUpdateIntent.getData();
            String scheme = dateUpdateIntent.getScheme();
            Set<String> categories = dateUpdateIntent.getCategories();
            // The verbose logging below happens only when the intent carries
            // FLAG_DEBUG_LOG_RESOLUTION.
            boolean debug = (dateUpdateIntent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + dateUpdateIntent);
            }
            // Only records registered for this exact action are considered; a null list means
            // nobody is listening, and nothing is queued.
            ArrayList<ReceiverRecord> entries = broadcastManager.actions.get(dateUpdateIntent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }
                ArrayList matched = null;
                for (int i = 0; i < entries.size(); i++) {
                    ReceiverRecord entry = entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + entry.filter);
                    }
                    // The broadcasting flag marks a record already picked in this pass, so a
                    // record that appears twice in the list is queued only once.
                    if (entry.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = entry.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        // IntentFilter.match returns a non-negative code on success and a negative
                        // NO_MATCH_* constant on failure; the debug branch maps the negative codes
                        // to a reason word.
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager", "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (matched == null) {
                                matched = new ArrayList<>();
                            }
                            matched.add(entry);
                            entry.broadcasting = true;
                        } else if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = "category";
                                    break;
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = "action";
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = "data";
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                        }
                    }
                }
                if (matched != null) {
                    // The flags are cleared before queuing so that the next broadcast can match
                    // these records again.
                    for (int i = 0; i < matched.size(); i++) {
                        ((ReceiverRecord) matched.get(i)).broadcasting = false;
                    }
                    broadcastManager.pendingBroadcasts.add(new BroadcastRecord(dateUpdateIntent, 9, matched));
                    // Message 1 is sent only when none is already pending, so repeated broadcasts
                    // before the handler runs do not post duplicate messages.
                    if (!broadcastManager.handler.hasMessages(1)) {
                        broadcastManager.handler.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    private static void setReferrerDate(Context context, long date){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Guarded by contains, so only the first referrer time ever received is kept and later
        // broadcasts leave it unchanged.
        if(!prefs.contains("REFERRER_DATE")) {
            prefs.edit().putLong("REFERRER_DATE", date).apply();
        }
    }

    private static void setReferrerData(Context context, String data){
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // Uses the same first-write-wins rule as the date. When data is null, putString acts as
        // remove, so the key stays absent and a later broadcast can still set it.
        if(!prefs.contains("REFERRER_DATA")) {
            prefs.edit().putString("REFERRER_DATA", data).apply();
        }
    }
}
