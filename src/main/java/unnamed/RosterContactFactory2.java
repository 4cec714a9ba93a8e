package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Interface used for creating RosterContact objects from IRosterEntry objects
 */
public interface RosterContactFactory2<T extends RosterContact>
{

    /**
     * Must accept a null entry; the roster listener builds its lookup contact that way.
     */
    T createContact(IRosterEntry rosterEntry);

}
