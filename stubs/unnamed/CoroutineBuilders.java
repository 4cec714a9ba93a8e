// Stand-in for an SDK-internal class renamed into unnamed (kotlinx BuildersKt.launch).
package unnamed;

public final class CoroutineBuilders {
    public static Object launchCoroutine(Object scope, Object context, Object start, ScopedBlock block, int mask) { return null; }
}
