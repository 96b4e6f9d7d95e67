/*
 * Checks two parcel helpers: the write-and-CREATOR round trip of StringTripleParcel, and
 * RemoteProxy.transactAndRead over a fake binder. binder() records every transaction code and lets
 * each test write its own reply. The same proxy path is therefore seen both returning data and
 * rethrowing a remote exception.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.os.IBinder;
import android.os.Parcel;

import app.ipc.RemoteProxy;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelIpcFragmentsTest {

    @Test
    public void stringTripleParcel_roundTripsThroughCreator() {
        Parcel parcel = Parcel.obtain();
        new StringTripleParcel("one", null, "three").writeToParcel(parcel, 0);
        // A trailing int after the triple shows that the creator reads exactly what writeToParcel
        // wrote; reading 42 afterwards fails if it took too much or too little.
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        StringTripleParcel read = StringTripleParcel.CREATOR.createFromParcel(parcel);
        assertEquals("one", read.first);
        // The null middle string comes back as null.
        assertNull(read.second);
        assertEquals("three", read.third);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }

    /** A binder whose transact records the code and lets the reply writer fill the reply. */
    private static IBinder binder(List<Integer> codes, java.util.function.Consumer<Parcel> replyWriter) {
        return (IBinder) Proxy.newProxyInstance(IBinder.class.getClassLoader(), new Class<?>[] {IBinder.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("transact")) {
                        return null;
                    }
                    // Codes are collected across both proxies in the test, so the list ends as [5,
                    // 6].
                    codes.add((Integer) args[0]);
                    Parcel reply = (Parcel) args[2];
                    replyWriter.accept(reply);
                    // Rewinds the reply so that transactAndRead reads from the exception header
                    // onward.
                    reply.setDataPosition(0);
                    return true;
                });
    }

    @Test
    public void remoteProxy_returnsTheReplyOrRethrows() throws Exception {
        List<Integer> codes = new ArrayList<>();
        RemoteProxy answering = new RemoteProxy(binder(codes, reply -> {
            reply.writeNoException();
            reply.writeString("answer");
        }));
        // The returned reply is already past the no-exception header, so the next read is the
        // string.
        Parcel reply = answering.transactAndRead(Parcel.obtain(), 5);
        assertEquals("answer", reply.readString());
        reply.recycle();

        RemoteProxy failing = new RemoteProxy(binder(codes, reply2 -> reply2.writeException(new IllegalStateException("boom"))));
        // The exception written into the reply is read back and thrown in the caller, message
        // included.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> failing.transactAndRead(Parcel.obtain(), 6));
        assertEquals("boom", e.getMessage());
        assertEquals(List.of(5, 6), codes);
    }
}
