// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (kotlinx.coroutines): only the members the app code names; ads never load (no fill), calls do nothing.
package kotlinx.coroutines.flow.internal;

public class AbortFlowException extends RuntimeException {
    public Object owner;
    public AbortFlowException() { }
}
