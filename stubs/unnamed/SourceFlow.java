// Stand-in for a kotlinx.coroutines flow class renamed into unnamed by R8 (named by TypedDelegate.kt): emits nothing.
package unnamed;

public class SourceFlow {
    public Object collect(ValueCollector collector) { return null; }
}
