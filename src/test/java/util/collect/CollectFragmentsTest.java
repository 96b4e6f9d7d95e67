/*
 * Checks the collection and string helpers: what pairsToMap gives for empty, single and repeated
 * keys, and the StringSearchKt index and substring searches on String and StringBuilder.
 */
package util.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectFragmentsTest {

    @Test
    public void pairsToMap_emptyOneAndSeveralPairs() {
        // An empty list gives the very emptyMap instance, not a new map.
        assertSame(MapsKt.emptyMap(), PairMapHelper.pairsToMap(new ArrayList()));
        assertEquals(Collections.singletonMap("a", 1),
                PairMapHelper.pairsToMap(new ArrayList(Arrays.asList(new Pair("a", 1)))));
        Map map = PairMapHelper.pairsToMap(new ArrayList(Arrays.asList(
                new Pair("a", 1), new Pair("b", 2), new Pair("a", 3))));
        // For pairs a=1, b=2, a=3 the repeated key keeps its first position but takes the last
        // value: the keys are a and b, and a maps to 3.
        assertEquals(Arrays.asList("a", "b"), new ArrayList(map.keySet()));
        assertEquals(3, map.get("a"));
        assertEquals(2, map.get("b"));
    }

    @Test
    public void indexOfIgnoreCase_inString() {
        // The last argument true ignores case and false matches case, so hello in Hello hello is
        // found at 6, not 0.
        assertEquals(6, StringSearchKt.indexOfIgnoreCase("Hello hello", "hello", 0, false));
        assertEquals(0, StringSearchKt.indexOfIgnoreCase("Hello hello", "HELLO", 0, true));
        assertEquals(6, StringSearchKt.indexOfIgnoreCase("Hello hello", "HELLO", 1, true));
        // A negative start counts as 0.
        assertEquals(0, StringSearchKt.indexOfIgnoreCase("Hello hello", "hELLO", -5, true));
        assertEquals(-1, StringSearchKt.indexOfIgnoreCase("Hello hello", "world", 0, true));
        assertEquals(-1, StringSearchKt.indexOfIgnoreCase("Hello", "hello", 0, false));
    }

    @Test
    public void indexOfIgnoreCase_inStringBuilder() {
        StringBuilder text = new StringBuilder("abcABC");
        assertEquals(3, StringSearchKt.indexOfIgnoreCase(text, "ABC", 0, false));
        assertEquals(0, StringSearchKt.indexOfIgnoreCase(text, "ABC", 0, true));
        // The StringBuilder form follows the same rules: from start 1, abc ignoring case skips
        // index 0 and finds ABC at 3.
        assertEquals(3, StringSearchKt.indexOfIgnoreCase(text, "abc", 1, true));
        assertEquals(0, StringSearchKt.indexOfIgnoreCase(text, "abc", -3, false));
        assertEquals(-1, StringSearchKt.indexOfIgnoreCase(text, "abd", 0, true));
        assertEquals(-1, StringSearchKt.indexOfIgnoreCase(text, "Abc", 0, false));
    }

    @Test
    public void substringAfterLastDot() {
        assertEquals("c", StringSearchKt.substringAfterLastDot("a.b.c"));
        // A trailing dot gives an empty result, and a string with no dot is returned whole.
        assertEquals("", StringSearchKt.substringAfterLastDot("abc."));
        assertEquals("abc", StringSearchKt.substringAfterLastDot("abc"));
    }
}
