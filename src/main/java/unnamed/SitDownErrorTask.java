package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.R;

/**
 * Shows a sit-down failure to the user.
 */
final class SitDownErrorTask extends ServiceReadyTask
{
    private GameSitDownThread parent;
    private ResultCode2 result;
    private String message;

    SitDownErrorTask(GameSitDownThread gameSitDownThread, ResultCode2 resultCode, String message)
    {
        super(gameSitDownThread.fragment);
        this.parent = gameSitDownThread;
        this.result = resultCode;
        this.message = message;
    }

    @Override
    public final void onReady()
    {
        String errorMessage;
        // NOT_ENOUGH_CASH opens the not-enough-money dialog. Other codes show a toast with the server message, or
        // the default text when it is empty.
        if (result == ResultCode2.NOT_ENOUGH_CASH) {
            parent.fragment.showNotEnoughMoneyDialog(this.message);
        } else {
            errorMessage = StringUtils.isEmpty((CharSequence) this.message) ? parent.fragment.getString(R.string.game_sit_down_err) : this.message;
            AppUtils.makeStyledToast(parent.fragment.getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
    }
}
