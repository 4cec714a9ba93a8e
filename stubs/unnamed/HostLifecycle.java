// Stand-in for an SDK-internal class renamed into unnamed (AndroidX Lifecycle).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class HostLifecycle {
    private final AtomicReference<Object> scopeRef = new AtomicReference<>();

    public AtomicReference<Object> getInternalScopeRef() { return scopeRef; }
}
