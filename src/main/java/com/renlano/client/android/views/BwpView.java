/*
 * An image view that shows a fixed icon for a user when that user's player statistics record has a
 * positive value in its message, and hides itself otherwise. setUserId swaps a
 * StatisticsSubscription for the new user, and results arrive through onStatisticsReceived, which
 * only applies records for the current id. A new statistics service is applied by re-subscribing
 * any existing subscription around the swap.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;

import unnamed.ConnectionUtils;
import unnamed.DeviceSettings;
import unnamed.PlayerStatisticsService2;
import unnamed.StatisticsSubscription;

public class BwpView extends ImageView {

    public Thread uiThread = Thread.currentThread();

    public long userId;
    private StatisticsSubscription statisticsSubscription;
    public PlayerStatisticsService2 statisticsService;

    public Handler handler = new Handler();

    public BwpView(Context context) {
        this(context, null, 0);
    }

    public BwpView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BwpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With no record, the view starts hidden with no image.
        setPlayerStatisticsRecord(null);
    }

    public void setPlayerStatisticsRecord(IPlayerStatisticsRecord psr) {
        Log.d(TAG, "setPlayerStatisticsRecord()" + "psr="
                + ConnectionUtils.toLogString(psr));
        int deviceType = 0;
        // A missing record or message counts as zero, which hides the view.
        if (psr != null && psr.message != null) {
            deviceType = psr.message.locale;
        }
        if (deviceType > 0) {
            setVisibility(View.VISIBLE);
            setImageResource(R.drawable.ic_bwp);
        } else {
            setImageResource(0);
            // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
            setVisibility(View.GONE);
        }
    }

    public void setUserId(long userId) {
        if (this.userId != userId) {
            if (statisticsSubscription != null) {
                // The old user's subscription stops before the id changes.
                statisticsSubscription.unsubscribe();
            }
            this.userId = userId;
            // Passing the new id means the check in onStatisticsReceived passes, so the old user's
            // icon is cleared until fresh data arrives.
            onStatisticsReceived(null, userId);
            // Ids of zero or below get no subscription.
            if (userId > 0) {
                statisticsSubscription = new StatisticsSubscription(this, userId);
                statisticsSubscription.subscribe();
            } else {
                statisticsSubscription = null;
            }
        }
    }

    /**
     * Set statistics service to receive events of changing a player statistics
     * information.
     *
     * @param statisticsService
     */
    public void setPlayerStatisticsService(PlayerStatisticsService2 statisticsService) {
        // The subscription is stopped before the swap and started again after it; with no
        // subscription, only the field changes.
        if (statisticsSubscription != null) {
            statisticsSubscription.unsubscribe();
        }
        this.statisticsService = statisticsService;
        if (statisticsSubscription != null) {
            statisticsSubscription.subscribe();
        }
    }

    public final void onStatisticsReceived(IPlayerStatisticsRecord psr, long userId) {
        // Records for any other id are logged and dropped, for example a late answer for the user
        // shown before the last setUserId.
        if (this.userId == userId) {
            setPlayerStatisticsRecord(psr);
        } else {
            Log.d(TAG,
                    "onPlayerStatisticsReceived() "
                            + "skipped cuz user id not match the current one: "
                            + this.userId + " != " + userId);
        }
    }

    public static final String TAG = BwpView.class.getSimpleName();
}
