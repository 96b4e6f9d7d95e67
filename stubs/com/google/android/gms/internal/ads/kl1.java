// Stand-in for protobuf-lite: the type of a message's sub-message fields (no members are used here).
package com.google.android.gms.internal.ads;

public interface kl1 {
}
