/*
 * Message class with one default instance, created and registered with GeneratedMessage when the
 * class loads; dynamicMethod answers the base class's numbered requests using that instance.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends GeneratedMessage {
    private static final ll1 zza;
    private static volatile yi1 zzb;
    private kl1 zze;
    private kl1 zzf;
    private int zzc;
    private int zzd;

    static {
        ll1 defaultInstance = new ll1();
        zza = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ll1.class, defaultInstance);
    }

    public static ll1 z() {
        return zza;
    }

    /**
     * Works on i - 1: 0 gives byte 1, 1 gives null, 2 the schema info, 3 a new empty message, 4 a
     * builder, 5 the default instance and 6 the shared parser. An i of 0 throws
     * NullPointerException, and any other value throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        if (i == 0) {
            throw null;
        }
        int operation = i - 1;
        if (operation == 0) {
            return (byte) 1;
        }
        if (operation == 1) {
            return null;
        }
        if (operation == 2) {
            return new MessageSchemaInfo(zza, "", new Object[]{"", "", EnumVerifier.INSTANCE, "", ""});
        }
        if (operation == 3) {
            return new ll1();
        }
        if (operation == 4) {
            return new MessageBuilder(20, null);
        }
        if (operation != 6) {
            if (operation != 5) {
                throw new UnsupportedOperationException();
            }
            return zza;
        }
        // Lazily created parser, double-checked under the class lock
        yi1 parser = zzb;
        // zzb is volatile, so the unlocked first read sees either null or a fully built parser.
        if (parser == null) {
            synchronized (ll1.class) {
                parser = zzb;
                if (parser == null) {
                    parser = new ph1();
                    zzb = parser;
                }
            }
        }
        return parser;
    }
}
