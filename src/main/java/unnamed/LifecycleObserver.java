/*
 * Ties a callback's membership in the registry's observer list to a lifecycle. The event that
 * reaches the target state adds it and runs the registry's starter, the matching event that leaves
 * that state removes it and runs the starter again, and ON_DESTROY unregisters it through the
 * registry.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserver implements LifecycleEventObserver {

	public final ObserverRegistry owner;
	public final TargetState targetEvent;
	public final Observer callback;

	public LifecycleObserver(ObserverRegistry owner, TargetState targetEvent,
			Observer callback) {
		this.owner = owner;
		this.targetEvent = targetEvent;
		this.callback = callback;
	}

	@Override
	public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
		ObserverRegistry playHead = owner;
		Runnable update = playHead.starter;
		CopyOnWriteArrayList mPlayerPrefs = playHead.observers;
		TargetState targetDerivedState = targetEvent;
		// Event that brings the lifecycle up to the target state.
		int i = targetDerivedState.ordinal();
		LifecycleEvent lifecycleEvent = null;
		// Ordinals 2, 3 and 4 map to ON_CREATE, ON_START and ON_RESUME; any other ordinal gives
		// null, so no event adds the callback.
		LifecycleEvent lifecycleEvent2 = i != 2 ? i != 3 ? i != 4 ? null
						: LifecycleEvent.ON_RESUME : LifecycleEvent.ON_START
						: LifecycleEvent.ON_CREATE;
		Observer observerCallback = callback;
		if (event == lifecycleEvent2) {
			mPlayerPrefs.add(observerCallback);
			update.run();
		} else if (event == LifecycleEvent.ON_DESTROY) {
			playHead.removeObserver(observerCallback);
		} else {
			// Event that brings the lifecycle down from the target state.
			int j = targetDerivedState.ordinal();
			if (j != 2) {
				if (j != 3) {
					if (j == 4) {
						lifecycleEvent = LifecycleEvent.ON_PAUSE;
					}
				} else {
					lifecycleEvent = LifecycleEvent.ON_STOP;
				}
			} else {
				// For ordinal 2 this value is never matched, because ON_DESTROY is taken by the
				// earlier branch through removeObserver without running the starter.
				lifecycleEvent = LifecycleEvent.ON_DESTROY;
			}
			if (event == lifecycleEvent) {
				mPlayerPrefs.remove(observerCallback);
				update.run();
			}
		}
	}
}
