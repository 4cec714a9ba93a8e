// Stand-in for an SDK-internal class renamed into unnamed (kotlinx.coroutines CoroutineDispatcher).
package unnamed;

public class TaskDispatcher {
}
