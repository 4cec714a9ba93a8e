// Stand-in for AndroidX fragment: FragmentManager as renamed by R8 into s (F = isLoggingEnabled).
package androidx.fragment.app;

public final class s {
    public static boolean F(int level) { return FragmentManager.isLoggingEnabled(level); }
}
