/*
 * Turns a list of kotlin Pair objects into a Map, choosing the kind of map by the list's size.
 */
package util.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PairMapKt {
    public static final void putPairs(ArrayList receiver, LinkedHashMap map) {
        // Each element must be a Pair or a ClassCastException is thrown; put keeps a key's first
        // position but lets a later duplicate overwrite its value.
        for (Pair pair : (ArrayList<Pair>) receiver) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }

    public static Map pairsToMap(ArrayList receiver) {
        Map map;
        int n = receiver.size();
        // Size 0 gives a read-only empty map and size 1 an immutable singleton map. Two or more
        // fill a LinkedHashMap presized by mapCapacity, so only that result is mutable. For
        // example, [(a,1),(b,2),(a,3)] yields {a=3, b=2}.
        if (n != 0) {
            if (n != 1) {
                map = new LinkedHashMap(MapsKt.mapCapacity(receiver.size()));
                PairMapKt.putPairs(receiver, (LinkedHashMap)map);
            } else {
                Pair pair = (Pair)receiver.get(0);
                Intrinsics.checkNotNullParameter(pair, "pair");
                map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
                Intrinsics.checkNotNullExpressionValue(map, "singletonMap(pair.first, pair.second)");
            }
        } else {
            map = MapsKt.emptyMap();
        }
        return map;
    }

}
