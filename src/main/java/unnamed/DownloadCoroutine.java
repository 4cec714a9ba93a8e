/*
 * One coroutine body class serves ten unrelated tasks, and variant chooses which task runs against
 * the stored target. invoke builds a fresh instance through create, keeping target and variant,
 * and at once runs invokeSuspend with the unit value. create ignores its first argument, so the
 * receiver only has to pass the cast in invoke. No body suspends, so each task completes within
 * the call and returns its result or the unit value, after first handing the incoming value to
 * throwOnFailure.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DownloadCoroutine extends ContinuationImpl implements SuspendFunction {
	/**
	 * Values 0 to 8 select their own bodies; any other value runs the last body, and create
	 * rebuilds such an instance with variant 9.
	 */
	public final int variant;
	public final Object target;

	public DownloadCoroutine(Object target, Continuation continuation, int variant) {
		// The arity 2 matches invoke, which takes a receiver and a continuation.
		super(2, continuation);
		this.variant = variant;
		this.target = target;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		switch (this.variant) {
			case 0:
				CoroutineUtils.throwOnFailure(obj);
				AuthFlowRegistration pendingRegistration = (AuthFlowRegistration) this.target;
				DispatcherHolder holder = (DispatcherHolder) pendingRegistration.owner;
				ListenerList listenerList = (ListenerList) holder.dispatcher;
				((CopyOnWriteArrayList)listenerList.listeners).remove(pendingRegistration);
				listenerList.notifyListeners();
				return UnitResult.INSTANCE;
			case 1:
				CoroutineUtils.throwOnFailure(obj);
				ResultBox resultBox = new ResultBox();
				DownloadTask downloadTask = (DownloadTask) this.target;
				File directory = (File) downloadTask.directory;
				// The dispatcher built around resultBox with code 3 acts as the per-file
				// predicate: only entries for which it returns true are deleted.
				CallbackDispatcher callbackDispatcher = new CallbackDispatcher(resultBox, 3);
				if (directory != null) {
					if (ParamUtils.isSafeDirectory(directory)) {
						// Any throwable from listing, the predicate or deletion ends the sweep
						// quietly and leaves the remaining files in place; the cleanup below is
						// scheduled in every case, even for a null directory.
						try {
							File[] listFiles = directory.listFiles();
							// listFiles returns null when the path is not a directory or cannot be
							// read, which skips the loop.
							if (listFiles != null) {
								for (File file : listFiles) {
									if (file != null && ((Boolean) callbackDispatcher.invoke(file)).booleanValue()) {
										ParamUtils.deleteRecursively(file);
									}
								}
							}
						} catch (Throwable ignored) {
						}
					}
				}
				((Scheduler) downloadTask.scheduler).schedule("DownloadManager", new CleanupAction(resultBox, 0));
				return UnitResult.INSTANCE;
			case 2:
				CoroutineUtils.throwOnFailure(obj);
				CleanupTask cleanupTask = (CleanupTask) this.target;
				cleanupTask.executor.execute(cleanupTask);
				return UnitResult.INSTANCE;
			case 3:
				CoroutineUtils.throwOnFailure(obj);
				AuthFlowRegistration registration = (AuthFlowRegistration) this.target;
				((TaskManager) registration.owner).removeRegistration(registration);
				return UnitResult.INSTANCE;
			case 4:
				CoroutineUtils.throwOnFailure(obj);
				ParamUtils.deleteRecursively((File) this.target);
				return UnitResult.INSTANCE;
			case 5:
				CoroutineUtils.throwOnFailure(obj);
				return (Outcome) this.target;
			case 6:
				CoroutineUtils.throwOnFailure(obj);
				AdPhase adPhase = (AdPhase) this.target;
				CopyOnWriteArrayList copyOnWriteArrayList = adPhase.adsList;
				ReadinessState readiness = adPhase.state;
				List ads = adPhase.currentPhase().info.ads;
				// Three outcomes: no primary ads fails the phase, a ready state notifies the
				// listener only when tryAcquire(true) succeeds, and a pending state loads the ads;
				// any other state does nothing.
				if (ads.isEmpty()) {
					adPhase.fail(new AdError("AdPhase does not contain any ads part", 0));
				} else if (readiness.isReady()) {
					if (readiness.tryAcquire(true)) {
						adPhase.listener.onPhaseReady(adPhase);
					}
				} else if (readiness.isPending()) {
					copyOnWriteArrayList.addAll(adPhase.load(ads, new AdFactory(adPhase, 0)));
					// Secondary and tertiary ads are only loaded when at least one primary ad
					// produced a supported entry.
					if (copyOnWriteArrayList.isEmpty()) {
						adPhase.fail(new AdError("No supported ads found for the given parameters", 0));
					} else {
						adPhase.extraList.addAll(adPhase.load(adPhase.currentPhase().info.secondaryAds, new AdFactory(adPhase, 1)));
						Iterable tertiaryAds = adPhase.currentPhase().info.tertiaryAds;
						CopyOnWriteArrayList copyOnWriteArrayList2 = adPhase.pairs;
						// Each tertiary item is paired with what resolve returns for its id, and
						// the list is presized by collectionSizeOrDefault with 10 as its fallback
						// argument.
						ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(tertiaryAds, 10));
						for (AdItem adItem : (Iterable<AdItem>) tertiaryAds) {
							arrayList.add(new AdPair(adItem, adPhase.resolve(adItem.id)));
						}
						copyOnWriteArrayList2.addAll(arrayList);
					}
				}
				return UnitResult.INSTANCE;
			case 7:
				CoroutineUtils.throwOnFailure(obj);
				Object content = ((MediaHolder) this.target).getContent();
				return content;
			case 8:
				CoroutineUtils.throwOnFailure(obj);
				Object value = ((AdResult) this.target).value;
				return value;
			default:
				CoroutineUtils.throwOnFailure(obj);
				ProxyHandler proxyHandler = (ProxyHandler) this.target;
				// Every holder is destroyed before the map is cleared, so no entry is dropped
				// without its destroy call.
				Iterator it = ((ConcurrentHashMap) proxyHandler.tertiary).entrySet().iterator();
				while (it.hasNext()) {
					((ViewHolder) ((Map.Entry) it.next()).getValue()).destroy();
				}
				((ConcurrentHashMap) proxyHandler.tertiary).clear();
				return UnitResult.INSTANCE;
		}
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		Continuation dispatcherCallback2;
		switch (this.variant) {
			case 0 :
				dispatcherCallback2 = new DownloadCoroutine((AuthFlowRegistration)this.target, continuation, 0);
				break;
			case 1 :
				dispatcherCallback2 = new DownloadCoroutine((DownloadTask)this.target, continuation, 1);
				break;
			case 2 :
				dispatcherCallback2 = new DownloadCoroutine((CleanupTask)this.target, continuation, 2);
				break;
			case 3 :
				dispatcherCallback2 = new DownloadCoroutine((AuthFlowRegistration)this.target, continuation, 3);
				break;
			case 4 :
				dispatcherCallback2 = new DownloadCoroutine((File)this.target, continuation, 4);
				break;
			case 5 :
				dispatcherCallback2 = new DownloadCoroutine((Outcome)this.target, continuation, 5);
				break;
			case 6 :
				dispatcherCallback2 = new DownloadCoroutine((AdPhase)this.target, continuation, 6);
				break;
			case 7 :
				dispatcherCallback2 = new DownloadCoroutine((MediaHolder)this.target, continuation, 7);
				break;
			case 8 :
				dispatcherCallback2 = new DownloadCoroutine((AdResult)this.target, continuation, 8);
				break;
			default :
				dispatcherCallback2 = new DownloadCoroutine((ProxyHandler)this.target, continuation, 9);
				break;
		}
		return dispatcherCallback2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0 :
				// An argument of the wrong type fails the cast here with ClassCastException before
				// any body runs; variant 5 expects an Outcome where the others expect a
				// CoroutineScope.
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 1 :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 2 :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 3 :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 4 :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 5 :
				return ((DownloadCoroutine)create((Outcome)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 6 :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 7 :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			case 8 :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
			default :
				return ((DownloadCoroutine)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(UnitResult.INSTANCE);
		}
	}
}
