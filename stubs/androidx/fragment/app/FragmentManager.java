// Stand-in for AndroidX fragment (androidx.fragment.app.FragmentManager): only the logging switch the code reads.
package androidx.fragment.app;

import android.util.Log;

public abstract class FragmentManager {
    public static boolean isLoggingEnabled(int level) { return Log.isLoggable("FragmentManager", level); }
}
