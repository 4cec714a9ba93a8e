// Stand-in for an SDK-internal class renamed into unnamed (an SDK task target started by DispatchTask).
package unnamed;

public interface StartHandler {
    void start();
}
