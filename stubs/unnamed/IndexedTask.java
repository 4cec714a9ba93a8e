// Stand-in for an SDK-internal class renamed into unnamed (an SDK runnable chosen by kind): does nothing.
package unnamed;

public class IndexedTask implements Runnable {
    public IndexedTask(Object target, int kind) {}
    @Override public void run() {}
}
