// Stand-in for an SDK-internal class renamed into unnamed (AndroidX LifecycleOwner).
package unnamed;

public interface LifecycleHost {
    HostLifecycle getLifecycle();
}
