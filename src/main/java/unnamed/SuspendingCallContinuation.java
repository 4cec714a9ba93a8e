/*
 * Resumes a suspended execute call. It stores the result, sets the sign bit of label, and calls
 * owner.execute again with this continuation.
 */
package unnamed;

public final class SuspendingCallContinuation extends BaseContinuation {

	public int label;

	public Object result;

	public final SuspendingCallTarget owner;

	public Object state;

	public ValueCollector collector;

	public SuspendingCallContinuation(SuspendingCallTarget owner, BaseContinuation completion) {

		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.execute(null, this);
	}
}
