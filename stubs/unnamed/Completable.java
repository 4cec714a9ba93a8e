// Stand-in for an SDK-internal class renamed into unnamed (an SDK task target completed by DispatchTask).
package unnamed;

public interface Completable {
    void complete();
}
