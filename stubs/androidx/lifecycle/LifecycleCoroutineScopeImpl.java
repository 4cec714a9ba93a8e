// Stand-in for androidx.lifecycle.LifecycleCoroutineScopeImpl (AndroidX Lifecycle): only the members the app code names; analytics/background work does nothing.
package androidx.lifecycle;

public class LifecycleCoroutineScopeImpl {
    public LifecycleCoroutineScopeImpl(unnamed.HostLifecycle p0, unnamed.ExecutionContext p1) { }
}
