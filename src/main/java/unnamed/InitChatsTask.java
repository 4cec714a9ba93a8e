/*
 * Builds the chat list from the service's initial names and titles, then picks which row to
 * select. names and ids are parallel lists: element i of ids becomes the title of chat i, so ids
 * must be at least as long as names. The adapter's current position is kept unless the intent
 * action ends with ACTION_OPEN_CHATS. In that case the first contact with unread messages wins, or
 * else the chat saved under lastSelectedChat.
 */
package unnamed;

import android.preference.PreferenceManager;

import java.util.List;

public final class InitChatsTask implements Runnable {

    public final ChatListController controller;

    private List names;
    private List ids;

    InitChatsTask(ChatListController controller, List names, List ids) {
        this.controller = controller;
        this.names = names;
        this.ids = ids;
    }

    @Override
    public final void run() {
        int count = names.size();
        for (int i = 0; i < count; i++) {
            String name = (String) names.get(i);
            String title = (String) ids.get(i);
            controller.createChat(name, title);
        }

        controller.adapter.selectionHandler = new SelectionNotifier(this);

        // Keep the current selection by default
        int selectedPosition = controller.adapter.getSelectedPosition();
        String action = controller.activity.getIntent().getAction();
        if (action != null && action.endsWith("ACTION_OPEN_CHATS")) {
            // Restore the last selected chat only when opened with ACTION_OPEN_CHATS
            String selectedName = PreferenceManager
                    .getDefaultSharedPreferences(controller.activity)
                    .getString("lastSelectedChat", null);
            // Example: rows with unread counts [0,3,1] select position 1, and the saved chat is
            // skipped.
            for (int i = 0; i < controller.adapter.getCount(); i++) {
                if (((ChatContact) controller.adapter.getItem(i)).flags > 0) {
                    // select the first chat with unread messages instead
                    selectedName = null;
                    selectedPosition = i;
                    break;
                }
            }

            if (selectedName != null) {
                ChatSession session = controller.chatsByName.get(IntentFactory.getBareJid(selectedName).toLowerCase());
                if (session != null) {
                    ChatContact contact = new ChatContact(session.chatKey, null);
                    // If the saved chat no longer has a session or a row, the earlier position
                    // stays selected.
                    int pos = controller.adapter.indexOfItem(contact);
                    if (pos != -1) {
                        selectedPosition = pos;
                    }
                }
            }
        }
        controller.adapter.selectPosition(selectedPosition);

        // The sort runs later and re-selects the then-selected position in activeChatsList,
        // because sorting may move rows.
        controller.scheduleSort();
    }
}
