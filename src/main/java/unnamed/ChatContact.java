/*
 * Chat-list contact whose identity is its lowercase bare jid: equals and hashCode use only that,
 * so jids that differ only in case match. setJid derives the bare jid and the numeric user id
 * together. COMPARATOR orders contacts by sortKey.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.ChatsActivity;

import java.util.Comparator;

public final class ChatContact extends SelectableItem {
	public static final Comparator<ChatContact> COMPARATOR = new ChatContactComparator();

	public String displayName;
	String jid;
	private String bareJid;
	long userId;
	/**
	 * Ordering key read by ChatContactComparator.
	 */
	long sortKey = 0;
	public boolean muted;
	int flags;

	public ChatContact(String jid, String displayName) {
		this.setJid(jid);
		this.displayName = displayName;
	}

	public final void setJid(String jid) {
		this.jid = jid;
		if (jid != null) {
			bareJid = IntentFactory.getBareJid(jid).toLowerCase();
			try {
				userId = Long.valueOf(IntentFactory.getUserId(jid));
			} catch (NumberFormatException e) {
				userId = 0;
				Log.w(ChatsActivity.TAG, "Can't resolve user id from jid: " + jid);
			}
		} else {
			// A null jid clears bareJid but leaves userId unchanged.
			bareJid = null;
		}
	}

	@Override
	public final boolean equals(Object o) {
		return (o instanceof ChatContact) ? AppUtils.objectsEqual(bareJid, ((ChatContact) o).bareJid) : false;
	}

	@Override
	public final int hashCode() {
		return bareJid == null ? 0 : bareJid.hashCode();
	}
}
