/*
 * Checkable list item for one roster entry. Assigning an entry resets userId and the bare JID,
 * re-derives both from the entry's JID, and recomputes the online flag, which fires onChanged only
 * on a real change. Equality rests on the lowercased bare JID alone.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.fragments.PickContactDialog;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Represents a contact in the roster
 */
public class RosterContact extends CheckableItem
{

    public long userId;
    public IRosterEntry rosterEntry;

    private String bareJid;
    private boolean online;

    
    public RosterContact(IRosterEntry rosterEntry)
    {
        setRosterEntry(rosterEntry);
    }


    public boolean isOnline()
    {
        return online;
    }


    public final void setOnline(boolean online)
    {
        // The guard keeps onChanged from firing when the value is unchanged, for example two
        // offline presences in a row.
        if (this.online != online)
        {
            this.online = online;
            onChanged();
        }
    }


    /**
     * Called when the online state changes
     */
    public void onChanged() {}


    void refreshOnline()
    {
        // A null entry or a null presence counts as offline.
        boolean newOnline = false;
        if (rosterEntry != null)
        {
            IPresence presence = rosterEntry.presence;
            if (presence != null)
            {
                newOnline = presence.available;
            }
        }
        setOnline(newOnline);
    }


    /**
     * Is subscription pending to this contact
     */
    public boolean isSubscriptionPending()
    {
        return rosterEntry != null && rosterEntry.ask == SubscriptionState.SUBSCRIBE;
    }


    /**
     * Used for possibly resolving the userId from the JID
     */
    public final void setJid(String jid)
    {
        try
        {
            // The bare JID is stored before the number is parsed. A JID without a numeric user id
            // therefore still sets bareJid but keeps the previous userId.
            bareJid = IntentFactory.getBareJid(jid).toLowerCase();
            userId = Long.valueOf(IntentFactory.getUserId(jid));
        }
        catch (NumberFormatException e)
        {
            Log.w(PickContactDialog.TAG, "Can't resolve user id from jid: " + jid);
        }
    }


    public final void setRosterEntry(IRosterEntry rosterEntry)
    {
        this.rosterEntry = rosterEntry;

        // Reset first, so a null entry or an unparsable JID leaves no stale id from an earlier
        // entry.
        userId = 0;
        bareJid = null;
        if (rosterEntry != null)
        {
            setJid(rosterEntry.jid);
        }

        refreshOnline();
    }


    @Override
    public boolean equals(Object o)
    {
        boolean res = false;
        if (o instanceof RosterContact)
        {
            res = AppUtils.objectsEqual(bareJid, ((RosterContact) o).bareJid);
        }
        return res;
    }


    @Override
    public String toString()
    {
        return getDisplayName();
    }


    public String getDisplayName()
    {
        // Without an entry name the numeric id is shown, for example "0" for a contact with no
        // entry.
        return rosterEntry == null || rosterEntry.name == null
               ? String.valueOf(userId)
               : rosterEntry.name;
    }

}
