package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Callback receiving a chosen roster entry
 */
public interface RosterEntryCallback
{

    /**
     * Called with the chosen entry and an extras bundle.
     */
    void onEntryChosen(IRosterEntry rosterEntry, Bundle extras);

}
