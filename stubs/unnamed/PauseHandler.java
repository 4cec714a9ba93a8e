// Stand-in for an SDK-internal class renamed into unnamed (an SDK task target paused by DispatchTask).
package unnamed;

public interface PauseHandler {
    void pause();
}
