package unnamed;

// Continuation used around a suspend call: stores the received value and re-enters the call.
public final class SuspendCallContinuation extends BaseContinuation
{
    public Object result;
    public int label;
    public final SuspendAction function;

    public SuspendCallContinuation(SuspendAction suspendAction, BaseContinuation continuation)
    {
        super(continuation);
        function = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Sets the high bit of label to flag a resumed call, following the Kotlin
        // continuation-label convention.
        label |= 0x80000000;
        Object outcome = function.invoke(null, this);
        // The suspension marker and any other outcome pass through unchanged: the base
        // continuation wraps a completed value itself.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
        {
            return outcome;
        }
        return outcome;
    }
}
