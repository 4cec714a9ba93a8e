/*
 * Cancels the work with the stored id through WorkTask.cancel, between the database's c and j
 * calls, with g in a finally block so it runs even if cancel throws. Rescheduling through
 * WorkSchedulers happens only when cancel completes without throwing.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class CancelWorkTask extends WorkTask {
    public final WorkManagerContext workSpecHolder;

    public final UUID workId;

    public CancelWorkTask(WorkManagerContext workManager, UUID id) {
        super();
        this.workSpecHolder = workManager;
        this.workId = id;
    }

    @Override
    public final void runInternal() {
        WorkManagerContext workManager = this.workSpecHolder;
        WorkDatabase workDatabase = workManager.database;
        workDatabase.c();
        try {
            WorkTask.cancel(workManager, this.workId.toString());
            workDatabase.j();
        } finally {
            workDatabase.g();
        }
        WorkSchedulers.schedule(workManager.configuration, workManager.database, workManager.schedulers);
    }
}
