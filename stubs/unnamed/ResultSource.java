// Stand-in for an SDK-internal class renamed into unnamed (an SDK callable completing a Task).
package unnamed;

public interface ResultSource {
    Object compute() throws Exception;
}
