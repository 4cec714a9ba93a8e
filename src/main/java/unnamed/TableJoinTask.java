/*
 * Joins a game table in the background while showing a progress dialog, then shows an error toast
 * if needed and notifies a listener. Callers go through joinTable, which reuses or replaces a task
 * and passes the table id, place -1 and the spectator flag as execute arguments.
 * doJoinInBackground reads them back in that order. All UI-side steps are skipped once the
 * activity is finishing.
 */
package unnamed;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.IOperationResult;

public class TableJoinTask extends AsyncTask<Object, Void, Boolean> {
    private static String LOG_TAG = TableJoinTask.class.getSimpleName();

    private Activity activity;
    private IGameService joinService;
    private ProgressMessageDialog progressDialog;
    private String errorText;
    /**
     * Cleared when the private-table join returns null, which suppresses the failure toast.
     */
    private boolean showErrors = true;
    private long tableId;
    private TableJoinListener listener;

    private TableJoinTask(final Activity activity, final IGameService joinService) {
        this.activity = activity;
        this.joinService = joinService;
    }

    @Override
    protected final void onPreExecute() {
        if (!activity.isFinishing()) {
            this.progressDialog = new ProgressMessageDialog(activity);
            this.progressDialog.setMessage(activity.getResources().getText(R.string.progress_join_table));
            this.progressDialog.show();
        }
    }

    @Override
    protected final Boolean doInBackground(final Object... params) {
        return doJoinInBackground(params);
    }

    @Override
    protected final void onPostExecute(final Boolean result) {
        if (!activity.isFinishing()) {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }

            // A null or false result counts as failure; without an error text from the service,
            // the generic table_join_failed message is shown.
            if (!Boolean.TRUE.equals(result) && showErrors) {
                String msg = errorText;
                if (StringUtils.isEmpty((CharSequence) msg)) {
                    msg = activity.getString(R.string.table_join_failed);
                }
                final Toast toast = AppUtils.makeStyledToast(activity, msg, Toast.LENGTH_LONG);
                toast.show();
            }

            if (this.listener != null) {
                listener.onTableJoinFinished();
            }
        }
    }

    private Boolean doJoinInBackground(Object... params) {
        tableId = (Long) params[0];
        int place = (Integer) params[1];
        boolean quickJoin = (Boolean) params[2];
        boolean result = false;
        try {
            IOperationResult joinResult = joinService.joinTable(place, tableId, quickJoin);
            // The outcomes are checked in order. An OK result succeeds; a non-OK result with
            // succeeded set gets a second try through joinPrivateTable; anything else fails,
            // keeping the service message when there is one.
            if (GameService.isResultOk(joinResult)) {
                result = true;
            } else if (joinResult != null && joinResult.succeeded) {
                joinResult = GameService.joinPrivateTable(tableId, this.activity, this.joinService);
                if (joinResult != null) {
                    if (GameService.isResultOk(joinResult)) {
                        result = true;
                    } else {
                        errorText = joinResult.message.message;
                    }
                } else {
                    showErrors = false;
                }
            } else {
                if (joinResult != null) {
                    errorText = joinResult.message.message;
                }
                Log.d(LOG_TAG, "Can't join to table (tableId=" + tableId + ") errorText=" + errorText);
            }
        } catch (RemoteException e) {
            // A remote failure keeps result false, so onPostExecute shows a failure toast.
            Log.e(LOG_TAG, "Can't join table with id " + tableId, e);
        }

        return result;
    }

    public static TableJoinTask joinTable(TableJoinTask joinTask, long tableId, Activity activity,
            IGameService joinService, TableJoinListener listener, final boolean joinAsSpectator) {
        Log.d(LOG_TAG, "joinTable() tableId=" + tableId);
        // A running task is returned unchanged and the request is dropped. A finished or absent
        // task is replaced by a new one, and a pending task is reused and executed.
        if (joinTask == null || joinTask.getStatus() != Status.RUNNING) {
            if (joinTask == null || joinTask.getStatus() == Status.FINISHED) {
                joinTask = new TableJoinTask(activity, joinService);
            }
            joinTask.listener = listener;
            // The spectator flag lands in the third slot, which doJoinInBackground reads as
            // quickJoin.
            joinTask.execute(Long.valueOf(tableId), Integer.valueOf(-1), Boolean.valueOf(joinAsSpectator));
        }

        return joinTask;
    }
}
