// Stand-in for protobuf-lite: the base of generated messages and the registry of their default instances.
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessage {
    private static final Map<Class<?>, GeneratedMessage> defaults = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    public static void registerDefaultInstance(Class<?> type, GeneratedMessage defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    /** The registered default instance of a message class, or null. */
    public static GeneratedMessage defaultInstance(Class<?> type) {
        // An unregistered class gives null here; protobuf-lite first loads the class so its
        // registration runs, and never returns null.
        return defaults.get(type);
    }

    /**
     * The message's dynamic method: operation (1-based) 1 is-initialized, 2 set memoized
     * is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance, 7 parser.
     */
    public abstract Object dynamicMethod(int operation, GeneratedMessage message);
}
