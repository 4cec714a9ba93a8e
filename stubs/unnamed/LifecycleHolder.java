// Stand-in for an SDK-internal class renamed into unnamed (AndroidX ProcessLifecycleOwner state).
package unnamed;

public class LifecycleHolder {
    public androidx.lifecycle.a registry = new androidx.lifecycle.a();
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
