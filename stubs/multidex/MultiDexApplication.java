// Stand-in for AndroidX Multidex: an Application that installs MultiDex (a no-op on API 21+) when it gets its context.
package multidex;

import android.app.Application;
import android.content.Context;

public class MultiDexApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
