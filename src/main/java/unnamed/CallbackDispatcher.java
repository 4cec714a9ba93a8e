/*
 * Runs one of eight behaviours on a single argument, chosen by the kind fixed at construction,
 * with owner holding the state that behaviour reads or changes. Kinds 0 to 6 each cast owner and
 * the argument to their own types: finishing a Show event once, failing a result sink and closing
 * a lazy resource, flagging an I/O error, counting regular files, forwarding completion into a
 * settable future, and wrapping ids or files into entries. Any other kind runs one round of a
 * creative detector over weighted samples, may notify a session listener, and then either finishes
 * the detector or arms its next check.
 */
package unnamed;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.TrackEventType;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Single-argument callback whose behaviour is selected by its kind.
 */
public final class CallbackDispatcher extends ArityLambda implements SingleArgFunction {
    /**
     * Picks the branch in invoke: 0 to 6 have their own cases, and every other value falls to the
     * detector branch.
     */
    public final int kind;
    /**
     * Cast inside invoke to a type that depends on kind, so a mismatched owner and kind pair fails
     * with ClassCastException.
     */
    public final Object owner;

    public CallbackDispatcher(Object owner, int kind) {
        // Passes an arity of one argument to the base lambda.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AdResponse adResponse = (AdResponse) obj;
                AdResponseAdProcessCallback adResponseAdProcessCallback = (AdResponseAdProcessCallback) owner;
                // eventFinish runs only when add returns true, so a Show that add does not accept
                // again is not finished a second time.
                if (adResponseAdProcessCallback.trackedEvents.add(TrackEventType.Show)) {
                    adResponse.eventFinish(TrackEventType.Show, true);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                LazyResourceScope scope = (LazyResourceScope) owner;
                // A null error means normal completion, so only a failure completes resultSink
                // here.
                if (error != null) {
                    scope.resultSink.complete(new FailureResult(error));
                }
                // Closes the resource only once currentValue has left UNINITIALIZED.
                if (scope.lazyResource.currentValue != LazyState.UNINITIALIZED) {
                    ((CloseableResource) scope.lazyResource.getValue()).close();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ((IOException) obj).getClass();
                IoErrorTracker tracker = (IoErrorTracker) owner;
                byte[] sharedBytes = ByteConstants.SHARED_BYTES;
                // The exception is only null-checked by the getClass call above; just this flag
                // records it.
                tracker.ioErrorSeen = true;
                return UnitValue.INSTANCE;
            }
            case 3: {
                File file = (File) obj;
                file.getClass();
                IntCounter counter = (IntCounter) owner;
                // Returns the isFile test and counts only the arguments that pass it.
                boolean isFile = file.isFile();
                if (isFile) {
                    counter.count++;
                }
                return Boolean.valueOf(isFile);
            }
            case 4: {
                Throwable error = (Throwable) obj;
                FutureBridge bridge = (FutureBridge) owner;
                SettableTask future = bridge.future;
                if (error != null) {
                    // Cancellation cancels the future with interruption instead of storing it as a
                    // failure.
                    if (error instanceof CancellationException) {
                        future.cancel(true);
                        return UnitValue.INSTANCE;
                    } else {
                        // Unwraps one level: a wrapper with cause X stores X, and an error with no
                        // cause is stored as it is.
                        Throwable cause = error.getCause();
                        if (cause == null) {
                            cause = error;
                        }
                        future.setException(cause);
                        return UnitValue.INSTANCE;
                    }
                } else {
                    // With no error, the future must already be done; if it is not,
                    // RequirementErrors.fail is called.
                    if (future.isDone()) {
                        return UnitValue.INSTANCE;
                    }
                    RequirementErrors.fail("Failed requirement.");
                    return null;
                }
            }
            case 5: {
                String id = (String) obj;
                id.getClass();
                SuspendAction suspendAction = (SuspendAction) owner;
                // A null from findFile gives a null result; otherwise the id is paired with the
                // found file.
                File resolve = suspendAction.findFile(id);
                if (resolve != null) {
                    return new NamedFile(id, resolve);
                }
                return null;
            }
            case 6: {
                File file = (File) obj;
                file.getClass();
                return new FileEntry(((FileEntryFactory) owner).source, file);
            }
            default: {
                List samples = (List) obj;
                samples.getClass();
                CreativeDetector detector = (CreativeDetector) owner;
                // An inactive detector ignores the samples and returns at once.
                if (detector.isActive()) {
                    double totalWeight = 0.0d;
                    double brokenWeight = 0.0d;
                    for (Object item : samples) {
                        DetectionSample sample = (DetectionSample) item;
                        float weight = sample.region.weight;
                        if (sample.broken) {
                            brokenWeight += weight;
                        }
                        totalWeight += weight;
                    }
                    // Weighted share of broken samples; for example weights 2 (broken) and 3 give
                    // 2 / 5 = 0.4, and a total weight of zero gives 0.
                    double ratio = totalWeight == 0.0d ? 0.0d : brokenWeight / totalWeight;
                    DetectorConfig config = detector.config;
                    // The threshold is inclusive: 0.4 against a threshold of 0.4 counts as
                    // detected.
                    boolean detected = ratio >= config.threshold;
                    // With reportOnlyPositive set, a round that detects nothing creates no result.
                    if (!config.reportOnlyPositive || detected) {
                        // The score is 1.0 or 0.0, and the elapsed time is measured from
                        // startTimeMs.
                        DetectionResult result = new DetectionResult(detected ? 1.0d : 0.0d, detector.primaryId, detector.secondaryId, System.currentTimeMillis() - detector.startTimeMs, samples);
                        // Unless duplicates are allowed, a result already in reportedResults is
                        // neither stored nor sent again.
                        if (detector.config.allowDuplicates || !detector.reportedResults.contains(result)) {
                            detector.reportedResults.add(result);
                            // isActive is checked again before notifying; the result stays
                            // recorded even if it now returns false.
                            if (detector.isActive()) {
                                DebugLog.log("BrokenCreativeDetector", "Notify detector result: %s", false, result);
                                ListenerRef listenerRef = detector.listenerRef;
                                listenerRef.getClass();
                                CreativeSession session = (CreativeSession) listenerRef.target;
                                // A released session gets no callback, and a missing listener is
                                // skipped.
                                if (!session.state.released.get()) {
                                    ResultListener listener = session.resultListener;
                                    if (listener != null) {
                                        listener.onResult(result);
                                    }
                                }
                            }
                        }
                    }
                    DetectionStopMode stopMode = detector.config.stopMode;
                    // ValidCreative stops after a round that detects nothing, and BrokenCreative
                    // stops after a round that detects.
                    if ((stopMode == DetectionStopMode.ValidCreative && !detected) || (stopMode == DetectionStopMode.BrokenCreative && detected)) {
                        detector.finish();
                    } else {
                        // Every other outcome keeps the detector running and sets pendingCheck for
                        // another round.
                        detector.pendingCheck.set(true);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
