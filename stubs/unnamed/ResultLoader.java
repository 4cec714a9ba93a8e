// Stand-in for unnamed.ResultLoader (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ResultLoader {
    public Object lock;
    public Object pendingRequest;
    public void deliverResult(unnamed.LoadRequest p0, Object p1) { }
    public Object load(unnamed.LoadRequest p0) { return null; }
    public void notifyFinished() { }
    public void onLoadFailed() { }
}
