// Stand-in for protobuf-lite: the parser a message class creates once and shares.
package com.google.android.gms.internal.ads;

public final class ph1 implements yi1 {
}
