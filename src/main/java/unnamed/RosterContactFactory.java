package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Creates plain RosterContact objects from IRosterEntry objects
 */
public final class RosterContactFactory implements RosterContactFactory2<RosterContact>
{
    
    /**
     * Returns a new plain contact per call; the entry may be null.
     */
    public final RosterContact createContact(IRosterEntry entry)
    {
        return new RosterContact(entry);
    }

}
