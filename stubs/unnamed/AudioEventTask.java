// Stand-in for unnamed.AudioEventTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AudioEventTask implements Runnable {
    public AudioEventTask(unnamed.AudioEventDispatcher p0, Object p1, int p2) { }
    public void run() { }
}
