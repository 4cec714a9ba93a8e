// Stand-in for an SDK-internal class renamed into unnamed (kotlinx.coroutines scheduler settings).
package unnamed;

public final class SchedulerSettings {
    public static final int value = Math.max(2, Runtime.getRuntime().availableProcessors());
}
