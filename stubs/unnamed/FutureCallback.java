// Stand-in for an SDK-internal class renamed into unnamed (Guava FutureCallback).
package unnamed;

public interface FutureCallback {
    void onSuccess(Object result);
    void onFailure(Throwable t);
}
