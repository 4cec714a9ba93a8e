package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.activities.InfocenterActivity;
import com.renlano.client.android.app.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the infocenter's adapter from the infocenter service: one group per event type (friend
 * requests can be accepted and declined), one row per event. Changes run on the UI thread.
 */
public final class EventsCallback extends InfocenterListenerStub {
    private final InfocenterActivity activity;

    public EventsCallback(InfocenterActivity activity) {
        this.activity = activity;
    }

    private void post(Runnable r) {
        activity.runOnUiThread(r);
    }

    final void add(Bundle event) {
        int groupType = GroupType.getTypes()[event.getInt("groupType")];
        long userId = 0;
        try {
            userId = Long.parseLong(IntentFactory.getUserId(event.getString("contactJid", "")));
        } catch (NumberFormatException e) {
            // no user behind the event
        }
        CharSequence title = groupType == GroupType.FRIEND_REQUEST
                ? activity.getString(R.string.infocenter_invite_to_friends_request_label, event.getString("contactName"))
                : event.getString("message");
        EventItem item = new EventItem(event.getInt("eventId"), groupType, userId, title, event);
        EventsAdapter adapter = activity.eventsAdapter;
        adapter.searchKey.type = groupType;
        int index = adapter.indexOfGroup(adapter.searchKey);
        if (index == -1) {
            boolean actions = groupType == GroupType.FRIEND_REQUEST;
            GroupItem group = new GroupItem(actions, actions);
            group.type = groupType;
            adapter.groups.add(new ChildGroup<GroupItem, EventItem>(group, new ArrayList<EventItem>()));
            index = adapter.groups.size() - 1;
        }
        adapter.groups.get(index).add(item);
    }

    final void remove(int eventId) {
        EventsAdapter adapter = activity.eventsAdapter;
        for (int i = adapter.groups.size() - 1; i >= 0; i--) {
            ChildGroup<GroupItem, EventItem> group = adapter.groups.get(i);
            for (int j = group.size() - 1; j >= 0; j--) {
                if (group.get(j).eventId == eventId) group.remove(j);
            }
            if (group.isEmpty()) adapter.groups.remove(i);
        }
    }

    private void changed() {
        activity.eventsAdapter.dataLoaded = true;
        activity.eventsAdapter.notifyDataSetChanged();
        activity.updateSelectionButtons();
    }

    @Override
    public final void onMessagesChanged(final List<Bundle> events) {
        post(new Runnable() {
            @Override
            public void run() {
                activity.eventsAdapter.groups.clear();
                for (Bundle event : events) {
                    add(event);
                }
                changed();
            }
        });
    }

    @Override
    public final void onSectionDataChanged(int groupType, final Bundle event) {
        post(new Runnable() {
            @Override
            public void run() {
                add(event);
                changed();
            }
        });
    }

    @Override
    public final void onSectionCountChanged(int groupType, final int eventId) {
        post(new Runnable() {
            @Override
            public void run() {
                remove(eventId);
                changed();
            }
        });
    }

    @Override
    public final void onSectionChanged(final int groupType) {
        post(new Runnable() {
            @Override
            public void run() {
                EventsAdapter adapter = activity.eventsAdapter;
                adapter.searchKey.type = groupType;
                int index = adapter.indexOfGroup(adapter.searchKey);
                if (index != -1) adapter.groups.remove(index);
                changed();
            }
        });
    }
}
