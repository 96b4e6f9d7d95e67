/*
 * Bundles unrelated deferred calls into one Runnable, so what target, payload and code mean
 * depends on which constructor set the mode. The cases are: a custom tabs navigation event,
 * permission results computed on the spot and handed to an activity, a memory trim through a held
 * listener, emoji initialization callbacks, intent dispatch, a foreground notification and a
 * bottom sheet state change.
 */
package app.browser;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import holders.CallbackHolder;
import permissions.PermissionHelper;
import work.IntentDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// One runnable for several deferred calls; mode selects which one runs.
public final class TaskRunnable implements Runnable {
  public int mode;
  public final Object target;
  public final Object payload;
  public final int code;

  /**
   * Selects mode 4, where run() passes code and the intent to target, which must be an
   * IntentDispatcher.
   */
  public TaskRunnable(int i, Object obj, Intent intent) {
    this.mode = 4;
    this.target = obj;
    this.payload = intent;
    this.code = i;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    int index = 0;
    Object payload = this.payload;
    int code = this.code;
    Object target = this.target;
    switch (mode) {
      // Mode 0 needs payload to be the callback stub; code goes to its listener as the navigation
      // event.
      case 0:
        ((CustomTabsCallbackStub) payload).callback.onNavigationEvent(code);
        return;
      case 1:
        // Mode 1: target holds the permission names and payload holds the Activity. Results are
        // filled in request order for this package and handed to the activity.
        String[] requested = (String[]) target;
        int[] results = new int[requested.length];
        Activity activity = (Activity) payload;
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        int length = requested.length;
        while (index < length) {
          // Each slot gets PERMISSION_GRANTED or PERMISSION_DENIED in the order the names were
          // requested, so two names give a two-slot array.
          results[index] = packageManager.checkPermission(requested[index], packageName);
          index++;
        }
        PermissionHelper.onPermissionsChecked(activity);
        activity.onRequestPermissionsResult(code, requested, results);
        return;
      case 2:
        // Mode 2 needs target to be a CallbackHolder. A null callback makes the run a no-op, and a
        // callback of another type throws ClassCastException.
        com.bumptech.glide.MemoryTrimmer listener = (com.bumptech.glide.MemoryTrimmer) ((CallbackHolder) target).callback;
        if (listener != null) {
          listener.trimMemory(code);
          return;
        }
        return;
      case 3:
        List list = (List) target;
        int size = list.size();
        // Only code 1 calls onInitialized on each callback, in list order. Any other code just
        // walks the copied list, throws NullPointerException on a null entry, and calls no
        // callback method.
        if (code != 1) {
          while (index < size) {
            ((EmojiCompat.InitCallback) list.get(index)).getClass();
            index++;
          }
          return;
        }
        while (index < size) {
          ((EmojiCompat.InitCallback) list.get(index)).onInitialized();
          index++;
        }
        return;
      // Mode 4: target is the dispatcher and payload the intent.
      case 4:
        ((IntentDispatcher) target).dispatch(code, (Intent) payload);
        return;
      // Mode 5 uses code as the notification id, so posting again with the same code replaces the
      // earlier notification.
      case 5:
        ((SystemForegroundService) payload).notificationManager.notify(code, (Notification) target);
        return;
      // Every mode not listed above, including negative ones, lands here and needs payload to be a
      // BottomSheetBehavior and target a View.
      default:
        ((BottomSheetBehavior) payload).setState(code, (View) target, false);
        return;
    }
  }

  /**
   * Stores obj as payload and the Parcelable as target, the reverse of their parameter order.
   */
  public TaskRunnable(Object obj, int i, Parcelable parcelable, int mode) {
    this.mode = mode;
    payload = obj;
    code = i;
    target = parcelable;
  }

  /**
   * General form: obj becomes payload and obj2 becomes target, with the caller choosing the mode.
   */
  public TaskRunnable(Object obj, Object obj2, int i, int mode) {
    this.mode = mode;
    payload = obj;
    target = obj2;
    code = i;
  }

  /**
   * Mode 3 for a single callback, with the Throwable payload left null.
   */
  public TaskRunnable(EmojiCompat.InitCallback callback, int i) {
    this(checkedCallbacks(callback), i, null);
  }

  // Wraps a single callback in a list, rejecting null.
  private static List<EmojiCompat.InitCallback> checkedCallbacks(EmojiCompat.InitCallback callback) {
    EmojiCompat.InitCallback[] callbacks = new EmojiCompat.InitCallback[1];
    if (callback == null) {
      throw new NullPointerException("initCallback cannot be null");
    }
    callbacks[0] = callback;
    return Arrays.asList(callbacks);
  }

  public TaskRunnable(int i, ArrayList arrayList) {
    this(arrayList, i, null);
  }

  /**
   * The list is copied, so later changes to the caller's list do not change which callbacks run. A
   * null list throws before the copy is made.
   */
  public TaskRunnable(List list, int i, Throwable throwable) {
    this.mode = 3;
    if (list == null) {
      throw new NullPointerException("initCallbacks cannot be null");
    }
    this.target = new ArrayList(list);
    this.code = i;
    this.payload = throwable;
  }
}
