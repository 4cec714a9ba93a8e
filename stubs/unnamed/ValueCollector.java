// Stand-in for kotlinx.coroutines.flow.FlowCollector, renamed into unnamed by R8 and named by the mixed hub classes: no logic.
package unnamed;

public interface ValueCollector<T> {
}
