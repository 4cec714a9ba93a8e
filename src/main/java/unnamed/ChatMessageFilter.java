/*
 * Filters the adapter's chat items based on a single flag, ignoring the search text. It passes
 * every item through while showAll is set, and otherwise only SYSTEM-owned messages.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/** Filters chat messages, keeping only system messages unless all are shown.*/
public final class ChatMessageFilter extends TextSearchFilter<ChatMessageItem> {
    /**
     * Starts true, so every message passes until setShowAll(false) is called.
     */
    private boolean showAll = true;

    public ChatMessageFilter(ObservableListAdapter<ChatMessageItem> adapter) {
        super(adapter, null);
    }

    @Override
    public final boolean hasFilterText(CharSequence text) {
        // The text is ignored, and filtering counts as active only while showAll is false.
        return !showAll;
    }

    @Override
    public final void filterItems(CharSequence text, ArrayList<ChatMessageItem> items, ArrayList<ChatMessageItem> filtered) {
        if (showAll) {
            filtered.addAll(items);
        } else {
            Iterator<ChatMessageItem> iterator = items.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ChatMessageItem item = iterator.next();
                // Compares owners by identity, so every message with another owner is left out of
                // the filtered list.
                if (item.message.owner == MessageOwner.SYSTEM) {
                    filtered.add(item);
                }
            }
        }
    }

    public final void setShowAll(boolean showAll) {
        if (this.showAll != showAll) {
            this.showAll = showAll;
        }
    }
}
