// Stand-in for androidx.lifecycle.a (AndroidX Lifecycle): only the members the app code names; analytics/background work does nothing.
package androidx.lifecycle;

public class a {
    public void c(unnamed.LifecycleEvent p0) { }
}
