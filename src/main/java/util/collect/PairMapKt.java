package util.collect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.EmptyMap;

import common.MapSupport;

import jvm.Intrinsics;

import tuple.Pair;

public abstract class PairMapKt extends MapSupport {
    public static final void putPairs(ArrayList receiver, LinkedHashMap map) {
        for (Pair pair : (ArrayList<Pair>) receiver) {
            // A later pair with an equal key overwrites the earlier value.
            map.put(pair.k, pair.l);
        }
    }

    /**
     * Empty input gives the shared EmptyMap, one pair an immutable singletonMap, and more pairs a
     * LinkedHashMap in insertion order.
     */
    public static Map pairsToMap(ArrayList receiver) {
        Map map;
        int n = receiver.size();
        if (n != 0) {
            if (n != 1) {
                // Presized from the pair count before filling.
                map = new LinkedHashMap(MapSupport.mapCapacity(receiver.size()));
                PairMapKt.putPairs(receiver, (LinkedHashMap)map);
            } else {
                Pair pair = (Pair)receiver.get(0);
                Intrinsics.i((Object)pair, "pair");
                map = Collections.singletonMap(pair.k, pair.l);
                Intrinsics.h((Object)map, "singletonMap(pair.first, pair.second)");
            }
        } else {
            map = EmptyMap.k;
        }
        return map;
    }

}
