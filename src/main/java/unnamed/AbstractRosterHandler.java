/*
 * Keeps a map of roster entries keyed by lowercase bare jid, and turns each roster callback into a
 * task that updates the map and then calls one of the abstract hooks. runSafely runs a task at
 * once when called on the thread that built the handler, and otherwise posts it to that thread.
 * That way every task touches the map on one thread. The isXxx queries look entries up by user id
 * plus the domain taken from the first stored jid.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractRosterHandler extends RosterEventsListenerStub {
	private Handler handler;
	private Thread ownerThread;
	HashMap<String, IRosterEntry> entriesByJid;
	private String domain;

	public AbstractRosterHandler() {
		super();
		// The no-argument Handler binds to the Looper of the constructing thread, so the handler
		// must be built on a thread that has one.
		this.handler = new Handler();
		this.ownerThread = Thread.currentThread();
		this.entriesByJid = new HashMap<String, IRosterEntry>();
	}

	protected abstract void onEntryAdded2(IRosterEntry entry);
	protected abstract void onEntryUpdated2(IRosterEntry entry);
	protected abstract void onEntryRemoved(IRosterEntry entry);
	protected abstract void onPresenceUpdated(IRosterEntry entry, int presenceType);

	@Override
	public final void onRosterLoaded(List<IRosterEntry> entries) {
		runSafely(new RosterAddAllTask(this, entries));
	}

	@Override
	public final void onEntryAdded(IRosterEntry entry) {
		runSafely(new RosterAddTask(this, entry));
	}

	@Override
	public final void onContactRemoved(String jid) {
		runSafely(new RosterRemoveTask(this, jid));
	}

	@Override
	public final void onEntryUpdated(IRosterEntry entry) {
		runSafely(new RosterUpdateTask(this, entry));
	}

	@Override
	public final void onPresenceChanged(IPresence presence, int presenceType) {
		runSafely(new PresenceUpdateTask(this, presence, presenceType));
	}

	private void runSafely(Runnable action) {
		if (Thread.currentThread() == ownerThread) {
			action.run();
		} else {
			handler.post(action);
		}
	}

	final boolean putEntry(IRosterEntry e) {
		String jid = IntentFactory.getBareJid(e.jid).toLowerCase();
		if (domain == null) {
			final int sepPos = jid.indexOf('@');
			if (sepPos != -1) {
				domain = jid.substring(sepPos);
			}
		}
		// Returns true only when an entry for that jid already existed; RosterUpdateTask relies on
		// this.
		return entriesByJid.put(jid, e) != null;
	}

	private IRosterEntry findEntry(long userId) {
		// Until some stored jid has supplied a domain, every lookup by user id finds nothing.
		if (entriesByJid.isEmpty() || domain == null) {
			return null;
		}
		return entriesByJid.get(userId + domain);
	}

	public final boolean isBothSubscribed(long userId) {
		IRosterEntry e = findEntry(userId);
		return (e != null) && (e.subscription == RosterSubscriptionType.BOTH);
	}

	public final boolean isPendingSubscribe(long userId) {
		IRosterEntry e = findEntry(userId);
		return (e != null) && (e.ask == SubscriptionState.SUBSCRIBE);
	}

	public final boolean isAvailable(long userId) {
		IRosterEntry e = findEntry(userId);
		// Returns false when there is no entry or no presence has been stored for it yet.
		return (e != null) && (e.presence != null) ? e.presence.available : false;
	}
}
