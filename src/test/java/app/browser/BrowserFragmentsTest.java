/*
 * Exercises the custom-tabs session and the callback runnables with a recording callback and a
 * fake binder. Every call lands as a short string in calls, so each test compares the whole
 * ordered list. service() builds an IBinder proxy whose transact either writes a successful int
 * reply or throws, so newSession can be checked for an accepted, a refused and a failed answer.
 * The TaskRunnable tests walk its integer modes, each of which sends its arguments to a different
 * target: a stub callback, a holder, init callbacks, an intent dispatcher, a foreground service, a
 * bottom sheet and an activity's permission results.
 */
package app.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import aidl.ServiceProxy;

import android.app.Activity;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.gms.internal.ads.CustomTabsEventListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import holders.CallbackHolder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import work.IntentDispatcher;

@RunWith(RobolectricTestRunner.class)
public class BrowserFragmentsTest {
    /**
     * Shared log of callback and binder activity in call order; each test gets a new instance and
     * so starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    private final ComponentName component = new ComponentName("com.browser", "com.browser.Service");

    /**
     * Records each call as its letter plus its arguments; for example onNavigationEvent(7) becomes
     * "d7" and f(2, true) becomes "f2true".
     */
    private final CustomTabsEventListener callback = new CustomTabsEventListener() {
        @Override public void a() { calls.add("a"); }
        @Override public void onNavigationEvent(int code) { calls.add("d" + code); }
        @Override public void e(String name) { calls.add("e" + name); }
        @Override public void f(int code, boolean result) { calls.add("f" + code + result); }
    };

    /** A service binder whose transact answers with the int, or throws when answer is null. */
    private IBinder service(Integer answer) {
        return (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class},
                (proxy, method, args) -> {
                    // Only transact is faked; every other IBinder method answers null.
                    if (!method.getName().equals("transact")) {
                        return null;
                    }
                    if (answer == null) {
                        throw new RemoteException("dead");
                    }
                    // Logs the transaction code, so newSession's single call shows up as
                    // "transact3".
                    calls.add("transact" + args[0]);
                    Parcel reply = (Parcel) args[2];
                    // The reply gets the no-exception header before the int, then is rewound so
                    // the reader starts at that header.
                    reply.writeNoException();
                    reply.writeInt(answer);
                    reply.setDataPosition(0);
                    return true;
                });
    }

    @Test
    public void newSession_acceptedRefusedOrFailed() {
        ServiceProxy proxy = new ServiceProxy(service(1));
        TabsSession session = new SessionConnection(proxy, component).newSession(callback);
        assertNotNull(session);
        // An answer of 1 yields a session after exactly one transaction, with code 3. The session
        // holds the proxy, the callback wrapped once, the component and a lock.
        assertEquals(Arrays.asList("transact3"), calls);
        assertSame(proxy, session.service);
        assertSame(callback, session.callback.callback);
        assertSame(component, session.componentName);
        assertNotNull(session.lock);

        // An answer of 0 and a RemoteException both give null instead of a session.
        assertNull(new SessionConnection(new ServiceProxy(service(0)), component).newSession(callback));
        assertNull(new SessionConnection(new ServiceProxy(service(null)), component).newSession(callback));
    }

    @Test
    public void runnables_reachTheCallback() {
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(callback);
        // With mode 0 the string is dropped and only a() is reached; mode 1 passes the string on,
        // which gives "eextra".
        new CallbackRunnable(stub, "ignored", null, 0).run();
        new CallbackRunnable(stub, "extra", null, 1).run();
        new FlagRunnable(stub, 2, null, true, null).run();
        new TaskRunnable(stub, null, 7, 0).run();
        // The list order matches the run order, so each runnable reached the callback within its
        // own run().
        assertEquals(Arrays.asList("a", "eextra", "f2true", "d7"), calls);
    }

    @Test
    public void taskRunnable_modesReachTheirTargets() {
        // Mode 2: the holder's callback, or nothing without one.
        CallbackHolder holder = new CallbackHolder();
        // Without a callback in the holder this run records nothing, so only the second run adds
        // "C4".
        new TaskRunnable(null, holder, 4, 2).run();
        holder.callback = new com.bumptech.glide.MemoryTrimmer() {
            @Override public void trimMemory(int code) { calls.add("C" + code); }
        };
        new TaskRunnable(null, holder, 4, 2).run();

        // Mode 3: onInitialized only for code 1, on a copy of the list.
        EmojiCompat.InitCallback init = new EmojiCompat.InitCallback() {
            @Override public void onInitialized() { calls.add("init"); }
        };
        ArrayList<EmojiCompat.InitCallback> inits = new ArrayList<>(Arrays.asList(init));
        // Clearing the list after construction still leaves initTask able to reach the callback,
        // so the runnable copied the list when it was built.
        TaskRunnable initTask = new TaskRunnable(1, inits);
        inits.clear();
        initTask.run();
        // Code 0 skips onInitialized; code 1 calls it, giving the second "init".
        new TaskRunnable(init, 0).run();
        new TaskRunnable(init, 1).run();

        // Mode 4: the dispatcher gets code and intent.
        Intent intent = new Intent("go");
        IntentDispatcher dispatcher = (code, sent) -> calls.add("dispatch" + code + sent.getAction());
        new TaskRunnable(9, dispatcher, intent).run();
        assertEquals(Arrays.asList("C4", "init", "init", "dispatch9go"), calls);

        // Mode 5: the service posts the notification.
        SystemForegroundService foreground = new SystemForegroundService(RuntimeEnvironment.getApplication());
        Notification notification = new Notification();
        new TaskRunnable(foreground, notification, 3, 5).run();
        // Mode 5 posts the notification under id 3 through the service's notification manager.
        assertSame(notification, shadowOf(foreground.notificationManager).getNotification(3));

        // Any other mode: the bottom sheet settles the view to the state.
        BottomSheetBehavior sheet = new BottomSheetBehavior();
        new TaskRunnable(sheet, new View(RuntimeEnvironment.getApplication()), 4, 6).run();
        // Mode 6 is one of the other modes, and the state argument 4 becomes the sheet's state.
        assertEquals(4, sheet.state);
    }

    /** An activity that records the permission results it is handed. */
    public static class ResultActivity extends Activity {
        /**
         * These fields stay at their defaults until onRequestPermissionsResult runs, so the
         * asserts prove the runnable called it.
         */
        int requestCode;
        String[] permissions;
        int[] grantResults;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            this.requestCode = requestCode;
            this.permissions = permissions;
            this.grantResults = grantResults;
        }
    }

    @Test
    public void taskRunnable_mode1HandsPermissionResultsToTheActivity() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).get();
        // The manifest asks for INTERNET, not for CAMERA.
        String[] requested = {"android.permission.INTERNET", "android.permission.CAMERA"};
        // Mode 1 hands the activity code 12, the very same array, and one result per permission:
        // 0, PERMISSION_GRANTED, for INTERNET and -1, PERMISSION_DENIED, for CAMERA.
        new TaskRunnable(activity, requested, 12, 1).run();
        assertEquals(12, activity.requestCode);
        assertSame(requested, activity.permissions);
        assertEquals(Arrays.toString(new int[] {0, -1}), Arrays.toString(activity.grantResults));
    }
}
