/*
 * Receiver that binds a fixed argument to an EmitterDelegate: each accept call passes that
 * argument, the input and the options to delegate.deliver.
 */
package unnamed;

public final class ForwardingEmitter
        implements Receiver {

    public final EmitterDelegate delegate;
    public final Object argument;

    public ForwardingEmitter(EmitterDelegate delegate, Object argument) {
        this.delegate = delegate;
        this.argument = argument;
    }

    @Override
    public final void accept(Input input, Options options) {
        this.delegate.deliver(this.argument, input, options);
    }
}
