/*
 * Result callback for kicking a user from a table. Once the fragment's activity is ready, it shows
 * a long styled toast naming the user: a success text when isResultOk holds, otherwise an error
 * text with the server's message.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.IOperationResult;

public final class TableKickCallback implements ResultListener
{
    private GameFragment fragment;
    private String username;

    public TableKickCallback(GameFragment gameFragment, String username)
    {
        this.fragment = gameFragment;
        this.username = username;
    }

    @Override
    public final void onResult(Object result)
    {
        IOperationResult operationResult = (IOperationResult) result;
        // If the activity is not ready, the result is dropped and no toast is shown.
        if (fragment.isActivityReady())
        {
            String toastString;
            if (GameService.isResultOk(operationResult))
            {
                toastString = fragment.getString(R.string.table_toast_user_kick_success, username);
            } else
            {
                // A null result, or a message without hasMessage, gives an empty reason; the error
                // text is then formatted with "" in place of the server message.
                String message = (operationResult == null || !operationResult.message.hasMessage) ?
                    "" : StringUtils.toStringOrEmpty((Object) operationResult.message.message);
                toastString = fragment.getString(R.string.table_toast_user_kick_err, username, message);
            }
            AppUtils.makeStyledToast(fragment.getActivity(), toastString, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final boolean isCanceled() {
        return true;
    }
}
