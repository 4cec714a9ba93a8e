// Stand-in for an SDK-internal class renamed into unnamed (media3 event dispatcher's listener and its handler).
package unnamed;

import android.os.Handler;

public class ListenerHandlerPair {
    public final Handler handler;
    public final Object listener;

    public ListenerHandlerPair(Handler handler, Object listener) { this.handler = handler; this.listener = listener; }
}
