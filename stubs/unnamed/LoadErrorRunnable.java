// Stand-in for an SDK-internal class renamed into unnamed (media3 load-error delivery): no media here, delivers nothing.
package unnamed;

import java.io.IOException;

public class LoadErrorRunnable implements Runnable {
    public LoadErrorRunnable(MediaSourceEventDispatcher dispatcher, Object listener, LoadEventDetails info, MediaLoadData data, IOException error, boolean canceled, int kind) {}
    @Override public void run() {}
}
