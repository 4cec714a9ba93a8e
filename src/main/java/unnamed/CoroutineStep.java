/*
 * Flow step holding a transform and an upstream flow. Collecting it runs a scoped FlowCollectBlock
 * for this step and the collector, and copyWith changes only the context, capacity and overflow
 * policy.
 */
package unnamed;

public final class CoroutineStep extends FlowOperator {
    public final TransformFunction transform;

    public CoroutineStep(TransformFunction transform, UpstreamFlow upstream, FlowContext context, int capacity, OverflowPolicy overflow) {
        super(capacity, overflow, context, upstream);
        this.transform = transform;
    }

    @Override
    public final BufferedFlow copyWith(FlowContext context, int capacity, OverflowPolicy overflow) {
        return new CoroutineStep(this.transform, this.upstream, context, capacity, overflow);
    }

    @Override
    public final Object collectFlow(ValueCollector collector, SuspendContinuation continuation) {
        Object result = ValueConverter2.runScoped(new FlowCollectBlock(this, collector, null), continuation);
        // A suspension marker passes through so the caller suspends too, and any completed result
        // becomes EmptyResult.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return EmptyResult.INSTANCE;
    }
}
