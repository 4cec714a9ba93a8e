// Stand-in for an SDK-internal class renamed into unnamed (Crashlytics custom-keys store pending write).
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class KeysMapState {
    public final AtomicReference<Runnable> pendingTask = new AtomicReference<>();
    public final AtomicMarkableReference<MapSource> keysRef = new AtomicMarkableReference<>(null, false);
    public ManagerHolder store;
    public boolean isInternal;
}
