// Stand-in for protobuf-lite: a message builder.
package com.google.android.gms.internal.ads;

public final class MessageBuilder {
    /** Which generated builder this is. */
    public final int kind;
    /** The message being built, or null for a builder that starts from the default. */
    public final GeneratedMessage message;

    public MessageBuilder(int kind, GeneratedMessage message) {
        this.kind = kind;
        this.message = message;
    }
}
