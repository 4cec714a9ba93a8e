/*
 * Keeps a contact adapter in step with roster events. Added, updated and presence-changed entries
 * pass the onlyFriends/onlineOnly visibility test and are then added or updated in the adapter, or
 * removed from it when they fail. Lookups and removals use one reusable probe contact whose JID is
 * overwritten for each event, relying on RosterContact equality by bare JID.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Listens for roster changes & updates the specified adapter accordingly.
 */
public final class RosterContactListener<T extends RosterContact> extends AbstractRosterHandler
{

    public ContactListAdapter2<T> adapter;
    private RosterContactFactory2<T> factory;
    /**
     * Probe made from a null entry. Only its JID changes, and it is never added to the adapter.
     */
    private T contact;

    private boolean onlyFriends;
    private boolean onlineOnly;


    public RosterContactListener(ContactListAdapter2<T> adapter,
                                  RosterContactFactory2<T> factory,
                                  boolean onlyFriends,
                                  boolean onlineOnly)
    {
        this.onlyFriends = onlyFriends;
        this.onlineOnly = onlineOnly;
        this.adapter = adapter;
        this.factory = factory;

        contact = createContact(null);
    }


    @Override
    protected final void onEntryAdded2(IRosterEntry rosterEntry)
    {
        addOrUpdate(rosterEntry);
    }


    @Override
    protected final void onEntryRemoved(IRosterEntry rosterEntry)
    {
        contact.setJid(rosterEntry.jid);
        adapter.remove(contact);
    }


    @Override
    protected final void onEntryUpdated2(IRosterEntry rosterEntry)
    {
        addOrUpdate(rosterEntry);
    }


    @Override
    protected final void onPresenceUpdated(IRosterEntry presencedRosterEntry, int changed)
    {
        contact.setJid(presencedRosterEntry.jid);
        // Only visible items are searched. An entry found there is updated in place and then
        // re-added, updated or removed according to the visibility test.
        int index = adapter.indexOfVisible(contact);
        if (index >= 0)
        {
            T ref = adapter.getVisibleItem(index);
            ref.setRosterEntry(presencedRosterEntry);
            if (isVisible(presencedRosterEntry))
            {
                AppUtils.addOrUpdate(adapter, ref);
            }
            else
            {
                Log.d(PickContactDialog.TAG, "removing roster entry, cuz " + presencedRosterEntry.name
                               + " is not our friend (1)");
                adapter.remove(ref);
            }
            // The online flag is refreshed when changed shares a bit with 5, that is bit 0 or bit
            // 2.
            if ( (changed & 5) != 0) ref.refreshOnline();
        }
        else
        {
            // An entry not currently shown goes through the normal add-or-remove path.
            addOrUpdate(presencedRosterEntry);
        }
    }


    /**
     * Is the contact visible
     */
    private boolean isVisible(IRosterEntry rosterEntry)
    {
        // An entry is visible when friends-only is off or the subscription is BOTH, and
        // online-only is off or the presence says available; a missing presence counts as offline.
        return (!onlyFriends || rosterEntry.subscription == RosterSubscriptionType.BOTH) &&
               (!onlineOnly || (rosterEntry != null && rosterEntry.presence != null
                    ? rosterEntry.presence.available : false));
    }


    /**
     * Adds or updates the contact in the adapter
     */
    private void addOrUpdate(IRosterEntry rosterEntry)
    {
        // An invisible entry is logged and removed from the adapter.
        if (isVisible(rosterEntry))
        {
            T addUpdate = createContact(rosterEntry);
            AppUtils.addOrUpdate(adapter, addUpdate);
        }
        else
        {
            Log.d(PickContactDialog.TAG, "removing roster entry, cuz " + rosterEntry.name + " is not our friend (2)");
            contact.setJid(rosterEntry.jid);
            adapter.remove(contact);
        }
    }


    /**
     * Creates special RosterContact, according to the factory instance
     */
    private T createContact(IRosterEntry rosterEntry)
    {
        return factory.createContact(rosterEntry);
    }

}
