/*
 * Background fetch paired with ContactItem.getPrivacyProperties. It asks the service for the
 * item's privacy properties, then takes privacyLock to store a non-null result and wake the
 * waiting caller.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

final class PrivacyFetchThread extends Thread {
	private ContactItem item;
	private UserProfileService service;

	PrivacyFetchThread(ContactItem item, UserProfileService service) {
		super();
		this.item = item;
		this.service = service;
	}

	@Override
	public final void run() {
		IUserPrivacyProperties upp = null;
		try {
			upp = service.getPrivacyProperties(item.userId);
			Log.d(ObservableListAdapter.TAG, "UPP received: " + upp + " (userId=" + item.userId + ")");
		} catch (RemoteException e) {
		}
		synchronized (item.privacyLock) {
			if (upp != null) {
				Log.d(ObservableListAdapter.TAG, "UPP saved: " + upp + " (userId=" + item.userId + ")");
				item.privacyProperties = upp;
			}
			// The wake-up also runs after a RemoteException or a null answer; the waiter then
			// returns null instead of blocking forever.
			item.privacyLock.notifyAll();
		}
	}
}
