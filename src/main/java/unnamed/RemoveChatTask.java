package unnamed;

final class RemoveChatTask implements Runnable {

    private ChatListController controller;
    private String chatName;

    RemoveChatTask(ChatListController controller, String chatName) {
        this.controller = controller;
        this.chatName = chatName;
    }

    @Override
    public final void run() {
        // Empty names are ignored. The contact leaves the adapter, then the session is dropped
        // from the map and detached from the service.
        if (!StringUtils.isEmpty(chatName)) {
            controller.lookupEntry.setJid(chatName);
            controller.adapter.remove(controller.lookupEntry);
            controller.adapter.notifyDataSetChanged();

            String chatKey = IntentFactory.getBareJid(chatName).toLowerCase();
            ChatSession session = controller.chatsByName.remove(chatKey);
            if (session != null) {
                session.setService(null);
            }
        }
    }
}
