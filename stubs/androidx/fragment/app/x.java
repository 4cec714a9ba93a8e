// Stand-in for AndroidX fragment: FragmentStateManager as renamed by R8 into x.
package androidx.fragment.app;

public final class x {
}
