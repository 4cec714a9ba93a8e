/*
 * Handles the rate-app server result. Once the dialog's activity is alive, it logs a rate_app
 * event, closes the dialog, then either opens the market page or shows a thank-you toast,
 * depending on openMarket. The result object itself is never inspected.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.fragments.RateAppDialog;

/**
 * Handles the server response
 */
public final class RateAppResultCallback implements ResultListener
{

    private RateAppDialog dialog;
    private boolean openMarket;
    private int stars;


    public RateAppResultCallback(RateAppDialog dialog, boolean openMarket, int stars)
    {
        this.dialog = dialog;
        this.openMarket = openMarket;
        this.stars = stars;
    }


    @Override
    public boolean isCanceled()
    {
        return true;
    }


    @Override
    public final void onResult(Object res)
    {
        // Nothing happens when the activity is gone, so no event is logged for late results.
        if (dialog.isActivityAlive())
        {
            ((BaseActivity) dialog.getActivity()).trackEvent(
                    "rate_app",
                    openMarket ? "open_market" : "send_to_server",
                    stars + " stars",
                    openMarket ? 1L : 0L);

            // State-loss dismissal lets the close go through even after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss();

            if (openMarket)
            {
                AppUtils.openMarketPageForResult(dialog.getActivity());
            }
            else
            {
                AppUtils.makeToast(dialog.getActivity(), R.string.app_rate_dialog_thx_toast, Toast.LENGTH_LONG).show();
            }
        }
    }

}
