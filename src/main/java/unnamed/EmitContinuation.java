/*
 * Resumes a suspended emit call. It stores the resumed value, sets the sign bit of label, and
 * calls owner.emit again, passing itself.
 */
package unnamed;

public final class EmitContinuation extends BaseContinuation {

	public Object value;

	public int label;

	public Object result;

	public final EmittingCollector owner;

	public CollectorTarget collector;

	public EmitContinuation(EmittingCollector owner, ResumeCallback completion) {

		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {

		this.value = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
