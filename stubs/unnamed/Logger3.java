// Stand-in for an SDK-internal class renamed into unnamed (an SDK debug logger): logs nothing.
package unnamed;

public class Logger3 {
    private static final Logger3 INSTANCE = new Logger3();

    public static Logger3 getInstance() { return INSTANCE; }
    public void debug() {}
    public void log() {}
    public void trace() {}
}
