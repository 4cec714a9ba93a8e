// Stand-in for an SDK-internal class renamed into unnamed (androidx lifecycle coroutine scope block).
package unnamed;

public class ScopedBlock {
    public ScopedBlock(Object scope, Object continuation, int kind) {}
}
