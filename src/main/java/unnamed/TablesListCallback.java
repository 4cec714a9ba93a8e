/*
 * Turns a table list subscription response into a Boolean. On a non-null response with an OK
 * header, it registers the listener with the controller's notification handler and calls onReady.
 * The result is true only if onReady returns normally.
 */
package unnamed;

import android.os.RemoteException;

final class TablesListCallback implements ResponseConverter {

    private GameTableController controller;
	private TableEventsListener listener;

    TablesListCallback(GameTableController controller, TableEventsListener listener) {
		this.controller = controller;
		this.listener = listener;
	}

	@Override
	public Object convert(Object response) {
		return this.handleTablesEvent((ListedEnvelope) response);
	}

	private Boolean handleTablesEvent(ListedEnvelope response) {
		Boolean subscribed = false;
		if ((response != null) && GameService.isOk(response.header)) {
		    controller.notificationHandler.addListener(listener);
			try {
				listener.onReady();
				subscribed = true;
			} catch (RemoteException e) {
			}
		}
		return subscribed;
	}
}
