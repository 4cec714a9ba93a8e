package unnamed;

import com.renlano.client.android.app.activities.TopPlayersActivity;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Friends roster listener of the friends top tab: when a friend is added or removed the list is
 * loaded again (presence changes don't change it).
 */
public final class FriendsTopListener extends AbstractRosterHandler {
    private final TopPlayersActivity.FriendsTopListFragment fragment;

    public FriendsTopListener(TopPlayersActivity.FriendsTopListFragment fragment) {
        this.fragment = fragment;
    }

    private final android.os.Handler handler = new android.os.Handler();
    private boolean reloadPosted;

    /** Roster events come in bursts (the whole roster on registration): one reload per burst. */
    private void reload() {
        if (reloadPosted) {
            return;
        }
        reloadPosted = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                reloadPosted = false;
                if (fragment.isAdded() && fragment.appService != null) {
                    fragment.getLoaderManager().restartLoader(0, null, fragment);
                }
            }
        });
    }

    @Override
    protected void onEntryAdded2(IRosterEntry entry) {
        reload();
    }

    @Override
    protected void onEntryUpdated2(IRosterEntry entry) {
    }

    @Override
    protected void onEntryRemoved(IRosterEntry entry) {
        reload();
    }

    @Override
    protected void onPresenceUpdated(IRosterEntry entry, int presenceType) {
    }
}
