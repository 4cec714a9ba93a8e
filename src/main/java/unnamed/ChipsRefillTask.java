package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Work run behind a progress dialog (TaskDialogLauncher). Kind 1 refills the chips through
 * moneyService and returns the IOperationResult (null when the service fails); kind 2 runs a
 * ContextTask with the loader's context (the VK group joins, a Boolean).
 */
public final class ChipsRefillTask extends TaskLoader {
    public IMoneyService moneyService;
    private final ContextTask task;
    private final int kind;

    public ChipsRefillTask(Context context, int kind) {
        this(context, null, kind);
    }

    public ChipsRefillTask(Context context, ContextTask task, int kind) {
        super(context);
        this.task = task;
        this.kind = kind;
    }

    @Override
    public Object loadInBackground() {
        if (kind == 2) {
            return task.call(getContext());
        }
        try {
            return moneyService.refillChips();
        } catch (RemoteException e) {
            return null;
        }
    }
}
