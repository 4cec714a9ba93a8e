/*
 * A contact list entry that can be built without a roster record. Without one, toString prints
 * only the user id; with one, it prints the roster name followed by the id.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

public class BuddyEntry
extends ContactItem
{
    public BuddyEntry(IRosterEntry roster, BuddyListAdapter owner)
    {
        super(owner);
        if(roster != null)
            setRosterEntry(roster);
    }

    public String getDisplayName()
    {
        return super.getDisplayName();
    }

    public String toString()
    {
        if(rosterEntry != null)
            return rosterEntry.name + " " + userId;
        else
            return String.valueOf(userId);
    }
}
