/*
 * Provider whose get() builds a new ComponentBundle on every call. The bundle holds an executor, a
 * handler component, a ProxyHandler and a logger component, each pulled from its own provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements ValueProvider {
    public final ComponentProvider executorProvider;
    public final ComponentProvider handlerProvider;
    public final HandlerProvider configProvider;
    public final ComponentProvider loggerProvider;

    public ExecutorFactory(ComponentProvider executorProvider,
                           ComponentProvider handlerProvider,
                           HandlerProvider configProvider,
                           ComponentProvider loggerProvider) {
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in order: executor, handler, config, logger. A value of the
        // wrong type throws ClassCastException before any bundle is created.
        Executor executor = (Executor) executorProvider.get();
        return new ComponentBundle(
                executor,
                (Component) handlerProvider.get(),
                (ProxyHandler) configProvider.get(),
                (Component) loggerProvider.get());
    }
}
