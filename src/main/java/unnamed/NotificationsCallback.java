/*
 * Takes the list of items a loader has processed and calls onSectionChanged with each item's event
 * id on the activity's info center listener. Nothing happens without a listener, and remote
 * failures are ignored. The result must be a non-null list of items.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.InfocenterActivity;

import java.util.Iterator;
import java.util.List;

public final class NotificationsCallback implements ResultListener {
	private InfocenterActivity activity;

	public NotificationsCallback(InfocenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result) {
		Iterator itemIterator = ((List) result).iterator();

		while (itemIterator.hasNext()) {
			InfocenterItem item = (InfocenterItem) itemIterator.next();
			InfocenterActivity activity = this.activity;
			if (activity.infocenterListener != null) {
				try {
					activity.infocenterListener.onSectionChanged(item.eventId);
				} catch (RemoteException e) {
				}
			}
		}
	}

	@Override
	public final boolean isCanceled() {
		return false;
	}
}
