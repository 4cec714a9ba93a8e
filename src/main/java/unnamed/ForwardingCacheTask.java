/*
 * A task whose execute passes the callback to the inherited awaitResult and returns that result
 * unchanged.
 */
package unnamed;

public class ForwardingCacheTask extends AbstractTask implements AwaitableTask {
  public ForwardingCacheTask(TaskContext context, boolean active) {
    super(context, active);
  }

  @Override
  public final Object execute(ResultCallback callback) {
    return awaitResult(callback);
  }
}
