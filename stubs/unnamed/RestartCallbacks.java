// Stand-in for unnamed.RestartCallbacks (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class RestartCallbacks implements android.app.Application.ActivityLifecycleCallbacks {
    public RestartCallbacks(android.app.Activity p0) { }
    public void onActivityCreated(android.app.Activity p0, android.os.Bundle p1) { }
    public void onActivityDestroyed(android.app.Activity p0) { }
    public void onActivityPaused(android.app.Activity p0) { }
    public void onActivityResumed(android.app.Activity p0) { }
    public void onActivitySaveInstanceState(android.app.Activity p0, android.os.Bundle p1) { }
    public void onActivityStarted(android.app.Activity p0) { }
    public void onActivityStopped(android.app.Activity p0) { }
}
