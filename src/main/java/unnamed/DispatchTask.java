/*
 * Routes completion and error callbacks to a target object, with kind choosing which method of the
 * target runs on completion. Errors of every kind go to CrashReporter.report unchanged. Completion
 * casts target to the type its kind needs, so the constructor's target and kind must agree or a
 * ClassCastException follows. run hands the task itself to GeneralUtils.finishSafely.
 */
package unnamed;

public final class DispatchTask implements TaskCallback, Runnable {
    public final int kind;

    /**
     * Its expected type depends on kind: Completable for 0 to 3, PauseHandler for 5, StartHandler
     * for 6 to 9, RetryHandler for 10 to 14, and DelayedTaskHost for 4 and for 15 upward,
     * including unknown kinds.
     */
    public final Object target;

    /**
     * Parameters come as (target, kind), the reverse of the field order.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError(Throwable error) {
        // Every branch, including the fallback for unknown kinds, makes the same report call, so
        // kind has no effect on error handling.
        switch (this.kind) {
            case 0: {
                CrashReporter.report(error);
                return;
            }
            case 1: {
                CrashReporter.report(error);
                return;
            }
            case 2: {
                CrashReporter.report(error);
                return;
            }
            case 3: {
                CrashReporter.report(error);
                return;
            }
            case 4: {
                CrashReporter.report(error);
                return;
            }
            case 5: {
                CrashReporter.report(error);
                return;
            }
            case 6: {
                CrashReporter.report(error);
                return;
            }
            case 7: {
                CrashReporter.report(error);
                return;
            }
            case 8: {
                CrashReporter.report(error);
                return;
            }
            case 9: {
                CrashReporter.report(error);
                return;
            }
            case 10: {
                CrashReporter.report(error);
                return;
            }
            case 11: {
                CrashReporter.report(error);
                return;
            }
            case 12: {
                CrashReporter.report(error);
                return;
            }
            case 13: {
                CrashReporter.report(error);
                return;
            }
            case 14: {
                CrashReporter.report(error);
                return;
            }
            case 15: {
                CrashReporter.report(error);
                return;
            }
            case 16: {
                CrashReporter.report(error);
                return;
            }
            case 17: {
                CrashReporter.report(error);
                return;
            }
            case 18: {
                CrashReporter.report(error);
                return;
            }
            case 19: {
                CrashReporter.report(error);
                return;
            }
            case 20: {
                CrashReporter.report(error);
                return;
            }
            case 21: {
                CrashReporter.report(error);
                return;
            }
        }
        CrashReporter.report(error);
    }

    @Override
    public final void onComplete() {
        // Example: kind 17 calls flushPending on a DelayedTaskHost, while a kind outside 0 to 21
        // falls through to runPending.
        switch (this.kind) {
            case 0: {
                ((Completable)this.target).complete();
                return;
            }
            case 1: {
                ((Completable)this.target).complete();
                return;
            }
            case 2: {
                ((Completable)this.target).complete();
                return;
            }
            case 3: {
                ((Completable)this.target).complete();
                return;
            }
            case 4: {
                ((DelayedTaskHost)this.target).notifyClickResolved();
                return;
            }
            case 5: {
                ((PauseHandler)this.target).pause();
                return;
            }
            case 6: {
                ((StartHandler)this.target).start();
                return;
            }
            case 7: {
                ((StartHandler)this.target).start();
                return;
            }
            case 8: {
                ((StartHandler)this.target).start();
                return;
            }
            case 9: {
                ((StartHandler)this.target).start();
                return;
            }
            case 10: {
                RetryHandler retryHandler = (RetryHandler)this.target;
                // inputsEnabled is cleared before the pending item is posted, so the flag is
                // already false when post receives it.
                retryHandler.inputsEnabled = false;
                retryHandler.post(retryHandler.pending);
                return;
            }
            case 11: {
                ((RetryHandler)this.target).retry();
                return;
            }
            case 12: {
                ((RetryHandler)this.target).retry();
                return;
            }
            case 13: {
                ((RetryHandler)this.target).retry();
                return;
            }
            case 14: {
                ((RetryHandler)this.target).retry();
                return;
            }
            case 15: {
                ((DelayedTaskHost)this.target).flushPending();
                return;
            }
            case 16: {
                ((DelayedTaskHost)this.target).flushPending();
                return;
            }
            case 17: {
                ((DelayedTaskHost)this.target).flushPending();
                return;
            }
            case 18: {
                ((DelayedTaskHost)this.target).flushPending();
                return;
            }
            case 19: {
                ((DelayedTaskHost)this.target).runPending();
                return;
            }
            case 20: {
                ((DelayedTaskHost)this.target).runPending();
                return;
            }
            case 21: {
                ((DelayedTaskHost)this.target).runPending();
                return;
            }
        }
        ((DelayedTaskHost)this.target).runPending();
    }

    @Override
    public final void run() {
        // All work of run goes through GeneralUtils.finishSafely with this task.
        GeneralUtils.finishSafely(this);
    }
}
