/*
 * Continuation frame for a suspending call on SuspendOwner. On resumption it stores the resume
 * value in result, sets the sign bit of label and calls owner.invoke again, passing null and
 * itself.
 */
package unnamed;

public final class SuspendingContinuation
        extends wm0 {

    public final SuspendOwner owner;
    public Object result;
    public int label;
    public Object data;

    public SuspendingContinuation(SuspendOwner owner, wm0 baseContinuation) {
        super(baseContinuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
