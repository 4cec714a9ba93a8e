/*
 * Lists nearby players ordered by distance and keeps them current with the roster. The adapter
 * sorts itself through its own compare, which reads each NearbyPlayerItem's distance. bindView
 * formats and caches distance text on first use, and setRosterService moves the shared roster
 * listener between services so roster changes trigger a redraw.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import java.util.Comparator;

public final class NearbyPlayersAdapter extends BuddyListAdapter implements Comparator {
    private MessagingService2 rosterService;
    /**
     * Created with the adapter so items can query it even before any roster service is set.
     */
    RosterChangeListener2 rosterListener = new RosterChangeListener2(this);
    /**
     * Used by each new NearbyPlayerItem to compute its initial distance; null gives no distance.
     */
    Location lastLocation;

    @Override
    public final int compare(Object lhs, Object rhs) {
        BuddyEntry lhsEntry = (BuddyEntry) lhs;
        BuddyEntry rhsEntry = (BuddyEntry) rhs;
        // Both entries must be NearbyPlayerItems; a missing distance counts as Float.MAX_VALUE.
        return AppUtils.compareFloats(
                ((NearbyPlayerItem) lhsEntry).getDistance(), ((NearbyPlayerItem) rhsEntry).getDistance());
    }

    public NearbyPlayersAdapter(Context context, long myUserId, ItemClickListener<BuddyEntry> clickListener) {
        super(context, R.layout.nearby_players_list_list_row, myUserId, clickListener);
        // The adapter is its own comparator, ordering by item distance.
        setComparator(this);
    }

    @Override
    public final void bindView(View view, BuddyEntry entry, int position) {
        super.bindView(view, entry, position);
        NearbyPlayerItem nearbyPlayerItem = (NearbyPlayerItem) entry;
        // The result of this comparison hides the distance view below.
        boolean isAbsentItem = nearbyPlayerItem.profile.timestampMillis == ownerUserId;

        TextView distanceView = (TextView) view.findViewById(R.id.distance);

        CharSequence distanceText = nearbyPlayerItem.distanceText;
        // Text is formatted once per distance value; updateDistance clears it, so a new location
        // forces a reformat here.
        if (distanceText == null && nearbyPlayerItem.distance != null) {
            distanceText = StringUtils.formatDistance(nearbyPlayerItem.adapter.context,
                    nearbyPlayerItem.distance.floatValue());
            nearbyPlayerItem.distanceText = distanceText;
        }

        if (isAbsentItem || distanceText == null) {
            // INVISIBLE rather than GONE keeps row layout stable whether or not a distance is
            // shown.
            distanceView.setVisibility(View.INVISIBLE);
            return;
        }
        distanceView.setVisibility(View.VISIBLE);
        distanceView.setText(distanceText);
    }

    public final void setRosterService(MessagingService2 rosterService) {
        // Passing the current service again changes nothing, so the listener is never added twice
        // to one service.
        if (this.rosterService != rosterService) {
            if (this.rosterService != null) {
                try {
                    // The listener is detached from the old service first so it does not keep
                    // firing for a replaced service; a RemoteException is ignored and the swap
                    // continues.
                    this.rosterService.removeRosterListener(this.rosterListener);
                } catch (RemoteException e) {
                }
            }
            this.rosterService = rosterService;
            if (this.rosterService != null) {
                try {
                    // A null service leaves the listener detached from everything.
                    this.rosterService.addRosterListener(this.rosterListener);
                } catch (RemoteException e) {
                }
            }
        }
    }
};
