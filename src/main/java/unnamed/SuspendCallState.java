/*
 * Continuation state for one suspending call: invokeSuspend stores the resumed value and re-enters
 * the call with a null argument and this object, which carries the value and label across
 * suspension.
 */
package unnamed;

public final class SuspendCallState extends BaseContinuation {
   public final SuspendingCall suspendFunction;
   public SuspendingCall continuationOwner;
   public CallerContext callerContext;
   public Object resultValue;
   public int suspendLabel;

   public SuspendCallState(final SuspendingCall function, final BaseContinuation completion) {
      super(completion);
      this.suspendFunction = function;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.resultValue = result;
      // Marks the label so the suspending call resumes from this state.
      this.suspendLabel |= -2147483648;
      return this.suspendFunction.call((Object) null, this);
   }
}
