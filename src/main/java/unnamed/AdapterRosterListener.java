/*
 * Redraws a UsersNearbyAdapter on any roster change. Each of the four callbacks ignores its entry
 * and calls notifyDataSetChanged, so rows are rebound and items re-read their subscription state
 * through the adapter's rosterListener.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Adapter's roster listener
 */
final class AdapterRosterListener extends AbstractRosterHandler
{

    /**
     * Adapter to redraw, set once in the constructor.
     */
    private UsersNearbyAdapter adapter;

    
    public AdapterRosterListener(UsersNearbyAdapter adapter)
    {
        this.adapter = adapter;
    }


    @Override
    protected final void onEntryAdded2(IRosterEntry r)
    {
        adapter.notifyDataSetChanged();
    }


    @Override
    protected final void onEntryRemoved(IRosterEntry r)
    {
        adapter.notifyDataSetChanged();
    }


    @Override
    protected final void onEntryUpdated2(IRosterEntry r)
    {
        adapter.notifyDataSetChanged();
    }


    @Override
    protected final void onPresenceUpdated(IRosterEntry r, int changed)
    {
        adapter.notifyDataSetChanged();
    }

}
