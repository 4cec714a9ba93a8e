// Stand-in for an SDK-internal class renamed into unnamed (AndroidX AsyncTaskLoader).
package unnamed;

public interface AsyncLoader {
    void dispatchOnCancelled(LoaderTask task, Object data);
    void dispatchOnLoadComplete(LoaderTask task, Object data);
}
