// Stand-in for protobuf-lite: a message's schema, as the generated code describes it.
package com.google.android.gms.internal.ads;

public final class MessageSchemaInfo {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
