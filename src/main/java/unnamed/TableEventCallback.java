package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.fragments.GameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The table fragment's game actions listener. Calls come from the table queue thread; each is
 * handed to the fragment on the main thread: place actions to onPlayerEvent, table actions to
 * onGameEvent, the full table state to updateTableOwner and restoreTableState.
 */
public final class TableEventCallback extends GameActionsListenerStub {
    private final GameFragment fragment;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TableEventCallback(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayersUpdated(final Bundle snapshot, final List<Bundle> places) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.getView() != null) {
                    // the table's owner first: the seat menus offer kick to him
                    fragment.updateTableOwner(snapshot);
                    fragment.restoreTableState(new ArrayList<Bundle>(places), snapshot);
                }
            }
        });
    }

    @Override
    public void onActionStarted(final String actionCode, final Bundle state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.getView() != null) {
                    fragment.onPlayerEvent(state, actionCode);
                }
            }
        });
    }

    @Override
    public void onActionFinished(final String actionCode, final Bundle state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.getView() != null) {
                    fragment.onGameEvent(state != null ? state : new Bundle(), actionCode);
                }
            }
        });
    }

    @Override
    public void onFinished() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            }
        });
    }
}
