/*
 * Turns roster entries from the messaging service into BuddyEntry list items bound to the buddies
 * fragment's adapter, so each created contact refers back to the adapter that shows it.
 */
package unnamed;

import com.renlano.client.android.fragments.BuddiesFragment;
import com.renlano.client.android.services.messaging.IRosterEntry;

public final class BuddiesRosterItemFactory implements RosterContactFactory2
{
    private BuddiesFragment fragment;

    public BuddiesRosterItemFactory(BuddiesFragment buddiesFragment) {
        this.fragment = buddiesFragment;
    }

    @Override
    public final RosterContact createContact(IRosterEntry rosterEntry)
    {
        return new BuddyEntry(rosterEntry, fragment.adapter);
    }
}
