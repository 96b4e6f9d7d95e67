// Stand-in for AndroidX Multidex: the Application base class (the app calls MultiDex.install itself, a no-op on API 21+).
package multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
