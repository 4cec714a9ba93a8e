// Stand-in for kotlinx.coroutines.DispatchException (kotlinx.coroutines): only the members the app code names; does nothing.
package kotlinx.coroutines;

public class DispatchException extends Throwable {
    public Throwable b;
}
