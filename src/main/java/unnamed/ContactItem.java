package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * Contact row with its own presence subscription and lazily fetched privacy properties.
 */
public class ContactItem extends RosterContact implements BooleanListener, ListItem {
	Object privacyLock;
	public IUserPrivacyProperties privacyProperties;
	public ContactListAdapter<? extends ContactItem> owner;
	private ToggleEntry presenceSubscription;
	boolean actionsHidden = true;
	/** The contact sits at a game table (its player status subscription says so). */
	public boolean playing;

	public ContactItem(ContactListAdapter<? extends ContactItem> owner) {
		super(null);
		this.privacyLock = new Object();
		this.owner = owner;
	}

	public boolean clear() {
		// A non-zero user id means the contact's id is known.
		return userId != 0;
	}

	public boolean getLock() {
		final IRosterEntry roster = rosterEntry;
		return (roster != null) && (roster.subscription == RosterSubscriptionType.BOTH);
	}

	@Override
	public final void onChanged() {
		// Subscribes once while online. Going offline drops the subscription through
		// notifyFilterChanged.
		if (isOnline()) {
			if (presenceSubscription == null) {
				Log.d(ObservableListAdapter.TAG, "subscribing to buddy status: " + getDisplayName());
				presenceSubscription = new ToggleEntry(userId, this);
				try {
					owner.service.subscribePlayerStatusListener(presenceSubscription);
				} catch (RemoteException e) {
					Log.d(ObservableListAdapter.TAG, "Can't subscribe to player tables list");
				}
			}
		} else {
			this.notifyFilterChanged();
		}
	}

	// changes actionsHidden only for a known user other than the adapter's owner
	public final void setActionsHidden(boolean actionsHidden) {
		if (this.actionsHidden != actionsHidden) {
			boolean can = clear() && owner.ownerUserId != userId;
			if (can) {
				this.actionsHidden = actionsHidden;
			}
		}
	}

	final void notifyFilterChanged() {
		// The field is cleared afterwards, so repeat calls do nothing.
		if (presenceSubscription != null) {
			Log.d(ObservableListAdapter.TAG, "unsubscribing from buddy status: " + getDisplayName());
			try {
				owner.service.unsubscribePlayerStatusListener(presenceSubscription);
			} catch (RemoteException e) {
			}
			presenceSubscription = null;
		}
	}

	public final boolean hasPrivacyProperties() {
		synchronized (privacyLock) {
			return privacyProperties != null;
		}
	}

	public final IUserPrivacyProperties getPrivacyProperties() {
		synchronized (privacyLock) {
			// With no service this returns null without waiting. Otherwise it blocks until the
			// fetch thread notifies; wait releases privacyLock so that thread can enter.
			if (privacyProperties == null) {
				final UserProfileService service = owner.privacyService;
				if (service != null) {
					Log.d(ObservableListAdapter.TAG, "UPP absent, requesting it from service" + " (userId=" + userId + ")");
					new PrivacyFetchThread(this, service).start();
					try {
						privacyLock.wait();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
			}
			return privacyProperties;
		}
	}

	@Override
	public final void onChanged(boolean checked) {
		// Applied on the UI thread, where the list refresh happens.
		owner.runOnUiThread(new CheckedUpdateTask(this, checked));
	}

	/** A contact of the messaging roster (has a roster entry). */
	public final boolean isXmppContact() {
		return rosterEntry != null;
	}

	/** A game user (the user id is known). */
	public final boolean isGameContact() {
		return userId > 0;
	}
}
