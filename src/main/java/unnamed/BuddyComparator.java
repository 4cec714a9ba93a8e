/*
 * Orders buddy entries for the list, first by the numeric rank from statusRank and then, when
 * ranks tie, by display name ignoring case.
 */
package unnamed;

import java.util.Comparator;

final class BuddyComparator
implements Comparator<BuddyEntry>
{
    public final int compare(BuddyEntry t1, BuddyEntry t2)
    {
        int status = AppUtils.compareInts(statusRank(t1), statusRank(t2));
        // Example: an online, playing game contact (rank 0) comes before an offline xmpp contact
        // (rank 5) whatever their names, while two rank-4 entries fall back to name order.
        if (status == 0)
            status = t1.getDisplayName().compareToIgnoreCase(t2.getDisplayName());
        return status;
    }

    // Lower rank sorts first: game contacts before xmpp contacts, playing before online before offline.
    private static int statusRank(BuddyEntry entry)
    {
        int status;
        if(entry.isGameContact())
            status = entry.isOnline() ? (entry.playing ? 0 : 1) : 2;
        else if(entry.isXmppContact())
            status = entry.isOnline() ? (entry.playing ? 3 : 4) : 5;
        else
            status = 6;
        return status;
    }
}
