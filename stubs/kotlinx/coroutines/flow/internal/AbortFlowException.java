// Stand-in for kotlinx.coroutines.flow.internal.AbortFlowException (kotlinx.coroutines): only the members the app code names; does nothing.
package kotlinx.coroutines.flow.internal;

public class AbortFlowException extends RuntimeException {
    public Object owner;
    public AbortFlowException() { }
}
