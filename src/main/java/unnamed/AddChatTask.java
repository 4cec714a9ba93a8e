/*
 * Posted by ChatListController.onChatCreated so that createChat, which changes the contacts
 * adapter and the chat map, runs on the UI thread.
 */
package unnamed;

final class AddChatTask implements Runnable {

    private ChatListController controller;
    private String chatName;
    private String title;

    AddChatTask(ChatListController controller, String chatName, String title) {
        this.controller = controller;
        this.chatName = chatName;
        this.title = title;
    }

    @Override
    public final void run() {
        controller.createChat(chatName, title);
    }
}
