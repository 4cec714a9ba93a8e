package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.services.statistics.IPlayerStatisticsRecord;
import com.renlano.client.android.views.BwpView;

/**
 * A BwpView's listener for one user's statistics record in the app's game (its module id and first
 * game kind, the record the statistics screen loads, so both share one fetch) on its statistics
 * service; each pushed record is shown on the UI thread. subscribe/unsubscribe do nothing while
 * the view has no service.
 */
public final class StatisticsSubscription extends PlayerStatisticsHandlerStub {
    private final BwpView view;
    private final long userId;

    public StatisticsSubscription(BwpView view, long userId) {
        this.view = view;
        this.userId = userId;
    }

    public final void subscribe() {
        PlayerStatisticsService2 service = view.statisticsService;
        if (service != null) {
            try {
                service.addStatisticsListener(this, false);
            } catch (RemoteException e) {
                Log.w("BwpView", "Can't subscribe to player statistics", e);
            }
        }
    }

    public final void unsubscribe() {
        PlayerStatisticsService2 service = view.statisticsService;
        if (service != null) {
            try {
                service.removeStatisticsListener(this);
            } catch (RemoteException e) {
                Log.w("BwpView", "Can't unsubscribe from player statistics", e);
            }
        }
    }

    @Override
    public void pushRecord(final IPlayerStatisticsRecord record) {
        view.handler.post(new Runnable() {
            @Override
            public void run() {
                view.onStatisticsReceived(record, userId);
            }
        });
    }

    /** The user whose record is wanted (the handler's per-user key). */
    @Override
    public long getLastUpdateTime() {
        return userId;
    }

    @Override
    public int getRating() {
        return ((BaseApplication) view.getContext().getApplicationContext()).getGameModuleId();
    }

    @Override
    public int getPlace() {
        return ((BaseApplication) view.getContext().getApplicationContext()).getGameKindIds()[0];
    }
}
