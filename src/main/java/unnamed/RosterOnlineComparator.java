/*
 * Orders contacts by online status first and display name second.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares two RosterContacts, by their online status and name
 */
public final class RosterOnlineComparator implements Comparator
{

    @Override
    public final int compare(Object lhs, Object rhs)
    {
        RosterContact one = (RosterContact) lhs;
        RosterContact two = (RosterContact) rhs;
        // two is passed before one, reversing compareBooleans' order; the name breaks ties.
        int res = AppUtils.compareBooleans(two.isOnline(), one.isOnline());
        return res != 0 ? res : AppUtils.compareIgnoreCase(one.getDisplayName(), two.getDisplayName());
    }

}
