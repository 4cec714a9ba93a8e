/*
 * Adapts a Listener2 to the Callback2 interface: a result calls target.handle() whatever the mode,
 * execute hands itself and the result to GeneralUtils.deliverResult, and onError ignores the error
 * it receives.
 */
package unnamed;

public final class CallbackAdapter implements Callback2 {
    public final Listener2 target;
    public final int mode;

    public CallbackAdapter(Listener2 adapter, int variant) {
        super();
        mode = variant;
        target = adapter;
    }

    @Override
    public final void onResult(Object result) {
        // Both branches make the same no-argument call, so neither the result value nor mode
        // changes what happens.
        switch (mode) {
            case 0: {
                target.handle();
                return;
            }
            default: {
                target.handle();
                return;
            }
        }
    }

    @Override
    public final void execute(Object result) {
        final int branch = mode;
        GeneralUtils.deliverResult(this, result);
    }

    private void logError(Throwable t) {}

    private void handleError(Throwable t) {}

    @Override
    public final void onError(Throwable t) {
        final int branch = mode;
    }
}
