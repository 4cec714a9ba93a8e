// Stand-in for an SDK-internal class renamed into unnamed (kotlin coroutine context).
package unnamed;

public interface ExecutionContext {
    Object get(Object key);
}
