// Stand-in for AndroidX browser: the custom-tabs service interface a client talks to.
package aidl;

import android.os.IInterface;

public interface TabsService extends IInterface {
}
