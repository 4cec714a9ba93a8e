/*
 * Turns a selection change into a chat action on the host's controller.
 */
package unnamed;

/**
 * Receives selection changes of a {@link SingleChoiceAdapter} via {@link #notifySelected(int)}.
 */
public class SelectionNotifier {

	public InitChatsTask host;
	
	public SelectionNotifier(InitChatsTask host) {
        this.host = host;
	}
	
    public void notifySelected(int position) {
		// -1 means no selection and clears the open chat; otherwise the list scrolls to the row
		// and opens its contact, if there is one.
		if (position != -1) {
            host.controller.listView.setSelection(position);
			ChatContact chatContact = (ChatContact)host.controller.adapter.getItem(position);
			if (chatContact != null) {
                host.controller.openChat(chatContact, false);
			}
		} else {
			host.controller.selectChat((ChatSession)null);
		}	
	}
}
