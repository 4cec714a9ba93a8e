// Stand-in for an SDK-internal class renamed into unnamed (media3 HandlerWrapper).
package unnamed;

public interface HandlerWrapper {
    boolean post(Runnable runnable);
}
