package unnamed;

import android.os.Bundle;

import com.renlano.client.android.services.messaging.IRosterEntry;

/** A screen that can be handed a contact picked in PickContactDialog (with the dialog's arguments). */
public interface RosterEntryListener {
    void onRosterEntrySelected(IRosterEntry rosterEntry, Bundle args);
}
