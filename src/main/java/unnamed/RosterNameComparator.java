/*
 * Orders roster contacts by display name, case-insensitively, through AppUtils.compareIgnoreCase;
 * online status plays no part.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares two RosterContacts, only by name
 */
public final class RosterNameComparator implements Comparator
{

    @Override
    public final int compare(Object lhs, Object rhs)
    {
        RosterContact one = (RosterContact) lhs;
        RosterContact two = (RosterContact) rhs;
        return AppUtils.compareIgnoreCase(one.getDisplayName(), two.getDisplayName());
    }

}
