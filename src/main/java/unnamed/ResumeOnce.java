/*
 * Resumes a waiting continuation at most once, using the atomic _decision field through
 * DECISION_UPDATER. complete only delegates to tryResume, so a second completion reaches the error
 * path instead of resuming twice.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends ResumableContinuation {
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class,
            "_decision$volatile");
    private volatile int _decision$volatile;

    @Override
    public final void complete(Object obj) {
        tryResume(obj);
    }

    // resumes the suspended caller, or only marks the result as ready if it has not suspended yet
    @Override
    public final void tryResume(Object obj) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            int decision = atomicIntegerFieldUpdater.get(this);
            // A compare-and-set from 0 to 2 retries if another thread changed decision in the
            // meantime. A value of 1 resumes the intercepted continuation with the wrapped result,
            // and any other nonzero value, such as 2 left by an earlier call, reports "Already
            // resumed".
            if (decision != 0) {
                if (decision != 1) {
                    Diagnostics.error("Already resumed");
                    return;
                }
                LoaderUtils.resumeWith(AppUtils2.getInterceptedContinuation(continuation), CommonUtils.toResult(obj));
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }

    public ResumeOnce(CoroutineContextRef context, ContinuationRef continuation) {
        super(context, continuation);
    }
}
