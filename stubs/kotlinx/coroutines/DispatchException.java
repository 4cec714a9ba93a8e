// Stand-in for kotlinx.coroutines.DispatchException (kotlinx.coroutines): only the members the app code names; ads never load (no fill), calls do nothing.
package kotlinx.coroutines;

public class DispatchException extends Throwable {
    public Throwable b;
}
