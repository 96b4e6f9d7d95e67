/*
 * Pins down, by their results, what ll1's dynamicMethod returns for each operation number, that
 * its parser is one shared instance, and what ClockedSettingsFactory and StringResultFunction
 * produce.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import concurrent.ResultFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsFragmentsTest {

    @Test
    public void ll1_dynamicMethodForEachOperation() {
        ll1 message = ll1.z();
        assertSame(message, GeneratedMessage.defaultInstance(ll1.class));
        // Operations traced: 1 gives byte 1, 2 gives null, 3 a MessageSchemaInfo around this
        // message, 4 a new ll1 on each call, 5 a MessageBuilder and 6 this message; 0 throws
        // NullPointerException and 8 throws UnsupportedOperationException.
        assertEquals((byte) 1, message.dynamicMethod(1, null));
        assertNull(message.dynamicMethod(2, null));
        assertSame(message, ((MessageSchemaInfo) message.dynamicMethod(3, null)).defaultInstance);
        assertNotSame(message, message.dynamicMethod(4, null));
        assertTrue(message.dynamicMethod(4, null) instanceof ll1);
        assertTrue(message.dynamicMethod(5, null) instanceof MessageBuilder);
        assertSame(message, message.dynamicMethod(6, null));
        assertThrows(NullPointerException.class, () -> message.dynamicMethod(0, null));
        assertThrows(UnsupportedOperationException.class, () -> message.dynamicMethod(8, null));
    }

    @Test
    public void ll1_parserIsCreatedOnceAndShared() {
        Object parser = ll1.z().dynamicMethod(7, null);
        assertTrue(parser instanceof ph1);
        // Operation 7 returns the same ph1 from a fresh ll1 as from the default one, so the parser
        // is created once.
        assertSame(parser, new ll1().dynamicMethod(7, null));
    }

    @Test
    public void clockedSettingsFactory_buildsFromTheComponent() {
        Object input = new Object();
        ClockedSettings built = (ClockedSettings) new ClockedSettingsFactory(new InputDependency(input)).get();
        // The factory builds kind 15 settings around the dependency's input, the same object
        // instance, with a clock set.
        assertEquals(15, built.kind);
        assertSame(input, built.settings.input);
        assertNotNull(built.clock);
    }

    @Test
    public void stringResultFunction_answersWithACompletedFuture() throws Exception {
        ResultFuture future = StringResultFunction.INSTANCE.apply("text");
        // apply defers nothing: the future is already done and holds the string with kind 1.
        assertTrue(future.isDone());
        StringResult result = (StringResult) future.get();
        assertEquals("text", result.value);
        assertEquals(1, result.kind);
    }
}
