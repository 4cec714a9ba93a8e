/*
 * Opens the chat for a contact on the UI thread. Nothing happens without a roster, or when the
 * contact's key is already selectedChatName. An existing session is selected at once, after a
 * closeRoom call when needSubscribe is set. Otherwise updateRoomInfo asks the service for the
 * room, and createChat selects the chat later when it sees the stored name.
 */
package unnamed;

import android.os.RemoteException;

final class SelectChatTask implements Runnable {

    private ChatListController controller;
    private boolean needSubscribe;
    private ChatContact contact;

    SelectChatTask(ChatListController c, ChatContact contact, boolean needSubscribe) {
        this.controller = c;
        this.contact = contact;
        this.needSubscribe = needSubscribe;
    }

    @Override
    public final void run() {
        if (controller.roster == null) return;
        String name2open = contact.jid;
        String roomKey = IntentFactory.getBareJid(name2open).toLowerCase();
        if (!AppUtils.objectsEqual(controller.selectedChatName, roomKey)) {
            controller.selectedChatName = roomKey;
            ChatSession c = controller.chatsByName.get(roomKey);
            if (c == null) {
                try {
                    controller.roster.updateRoomInfo(name2open, null, contact.displayName);
                } catch (RemoteException e) {
                    // Clearing the name lets a later attempt for the same contact try again.
                    controller.selectedChatName = null;
                }
            } else {
                if (needSubscribe) {
                    try {
                        controller.roster.closeRoom(name2open);
                    } catch (RemoteException e) {
                        // ignore
                    }
                }
                controller.selectChat(c);
            }
        }
    }
}
