package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;

/**
 * Roster contacts shown in a view, keyed by contact name: the entry, its view and its state. A
 * new roster replaces all three maps; refresh redraws the view.
 */
public abstract class RosterContactsLoader {
    public final HashMap<String, IRosterEntry> entries = new HashMap<String, IRosterEntry>();
    public final HashMap<String, Object> entryViews = new HashMap<String, Object>();
    public final HashMap<String, Object> entryStates = new HashMap<String, Object>();

    public abstract void addEntry(IRosterEntry entry);

    public abstract void refresh();
}
