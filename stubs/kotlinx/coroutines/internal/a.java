// Stand-in for kotlinx.coroutines.internal.a (kotlinx.coroutines): only the members the app code names; does nothing.
package kotlinx.coroutines.internal;

public class a {
    public unnamed.TaskDispatcher d;
    public Runnable x() { return null; }
}
