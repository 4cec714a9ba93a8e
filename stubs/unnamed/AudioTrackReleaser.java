// Stand-in for unnamed.AudioTrackReleaser (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AudioTrackReleaser {
    public static int pendingReleaseCount;
    public static java.util.concurrent.ExecutorService releaseExecutor;
    public static Object releaseLock;
}
