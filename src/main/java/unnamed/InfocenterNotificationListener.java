package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import com.renlano.client.android.views.InfocenterNotificationButton;

import java.util.List;

/**
 * Counts the infocenter events and shows the number on its button, on the thread that built it.
 */
public final class InfocenterNotificationListener extends InfocenterListenerStub {
    public Thread ownerThread;
    public Handler handler;
    public InfocenterNotificationButton owner;
    /** Event id -> its group. */
    public SparseArray<Integer> entries;
    public InfocenterService service;

    /** Runs the change on the owner's thread, then shows the number of events. */
    private void update(final Runnable change) {
        Runnable update = new Runnable() {
            @Override
            public void run() {
                change.run();
                int total = entries.size();
                owner.setHasNotification(total > 0);
                owner.setNotificationText(total > 0 ? String.valueOf(total) : null);
            }
        };
        if (Thread.currentThread() == ownerThread) {
            update.run();
        } else {
            handler.post(update);
        }
    }

    /** The events present when the listener registers. */
    @Override
    public final void onMessagesChanged(final List<Bundle> events) {
        update(new Runnable() {
            @Override
            public void run() {
                entries.clear();
                for (Bundle event : events) {
                    entries.put(event.getInt("eventId"), event.getInt("groupType"));
                }
            }
        });
    }

    /** An event was added. */
    @Override
    public final void onSectionDataChanged(int groupType, final Bundle event) {
        update(new Runnable() {
            @Override
            public void run() {
                entries.put(event.getInt("eventId"), event.getInt("groupType"));
            }
        });
    }

    /** One event was removed. */
    @Override
    public final void onSectionCountChanged(int groupType, final int eventId) {
        update(new Runnable() {
            @Override
            public void run() {
                entries.remove(eventId);
            }
        });
    }

    /** A whole group was removed. */
    @Override
    public final void onSectionChanged(final int groupType) {
        update(new Runnable() {
            @Override
            public void run() {
                for (int i = entries.size() - 1; i >= 0; i--) {
                    if (entries.valueAt(i) == groupType) {
                        entries.removeAt(i);
                    }
                }
            }
        });
    }
}
