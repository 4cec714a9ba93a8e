// Stand-in for kotlinx.coroutines.flow.Flow, renamed into unnamed by R8 and named by the mixed hub classes: no logic.
package unnamed;

public interface ValueFlow<T> {
    Object collect(ValueCollector<T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
