/*
 * Runnable that removes a client's entry from the media browser service's map, keyed by the client
 * messenger's binder, and unlinks the death recipient stored under that entry.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

public final class ServiceDisconnectTask implements Runnable {

	public final int type;
	public final ServiceHolder serviceHolder;
	public final ClientMessenger client;

	public ServiceDisconnectTask(
		final ServiceHolder serviceHolder,
		final ClientMessenger client,
		final int type
	) {
		this.type = type;
		this.serviceHolder = serviceHolder;
		this.client = client;
	}

	@Override
	public final void run() {
		switch (this.type) {
			// Type 0 unlinks through the messenger held by the removed recipient's own client,
			// while the default case unlinks from the caller's binder; both skip the unlink when
			// nothing was registered.
			case 0:
				final IBinder clientBinder = ((Messenger) this.client.messenger).getBinder();
				final ClientDeathRecipient deathRecipient = (ClientDeathRecipient) ((MediaBrowserServiceCompat) this.serviceHolder.browser).c.remove(clientBinder);
				if (deathRecipient != null) {
					((Messenger) deathRecipient.client.messenger).getBinder().unlinkToDeath(deathRecipient, 0);
				}
				break;
			default:
				final IBinder b = ((Messenger) this.client.messenger).getBinder();
				final ClientDeathRecipient recipient = (ClientDeathRecipient) ((MediaBrowserServiceCompat) this.serviceHolder.browser).c.remove(b);
				if (recipient != null) {
					b.unlinkToDeath(recipient, 0);
				}
		}
	}
}
