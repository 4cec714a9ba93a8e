/*
 * ResumableBase subclass that adds one volatile int flag, changed atomically through a shared
 * static AtomicIntegerFieldUpdater that finds the field by its name string. The constructor passes
 * both arguments straight to the superclass.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeState extends ResumableBase {
    public static final AtomicIntegerFieldUpdater resumedUpdater;
    private volatile int _resumed$volatile;

    static {
        resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeState.class, "_resumed$volatile");
    }

    public ResumeState(boolean expectedError, Throwable comparedResult) {
        super(expectedError, comparedResult);
    }
}
