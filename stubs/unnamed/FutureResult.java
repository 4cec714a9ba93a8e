// Stand-in for an SDK-internal class renamed into unnamed (a java.util.concurrent future awaited by a continuation).
package unnamed;

public interface FutureResult {
    Object get() throws Exception;
}
