// Stand-in for an SDK-internal class renamed into unnamed (media3 load-event delivery): no media here, delivers nothing.
package unnamed;

public class LoadEventRunnable implements Runnable {
    public LoadEventRunnable(MediaSourceEventDispatcher dispatcher, SourceEventListener listener, LoadEventDetails info, MediaLoadData data, int kind) {}
    @Override public void run() {}
}
