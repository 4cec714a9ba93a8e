// Stand-in for kotlinx.coroutines.internal.a (kotlinx.coroutines): only the members the app code names; ads never load (no fill), calls do nothing.
package kotlinx.coroutines.internal;

public class a {
    public unnamed.TaskDispatcher d;
    public Runnable x() { return null; }
}
