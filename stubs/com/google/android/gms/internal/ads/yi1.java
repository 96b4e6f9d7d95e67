// Stand-in for protobuf-lite: the parser type of a message (no members are used here).
package com.google.android.gms.internal.ads;

public interface yi1 {
}
