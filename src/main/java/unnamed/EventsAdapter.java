package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

import java.util.ArrayList;

/**
 * The infocenter's events: a group per event type, a row per event with accept/decline buttons
 * where the group allows them. Tapping a group selects it (and opens it).
 */
public final class EventsAdapter extends BaseExpandableListAdapter implements ExpandableListView.OnGroupClickListener {
    public ArrayList<ChildGroup<GroupItem, EventItem>> groups;
    public LayoutInflater inflater;
    public boolean dataLoaded;
    /** Reused probe for indexOfGroup. */
    public GroupItem searchKey;
    /** Listener of the rows' accept/decline buttons. */
    public DeclineAction actionListener;
    public ConfirmationCallback confirmationCallback;
    public ServiceHolder holder;
    public IImageService imageService;
    public GroupItem selectedGroup;

    public final int indexOfGroup(GroupItem group) {
        if (group == null) return -1;
        for (int i = 0; i < groups.size(); i++) {
            if (group.equals(groups.get(i).group)) return i;
        }
        return -1;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupPosition < 0 ? 0 : groups.get(groupPosition).size();
    }

    @Override
    public GroupItem getGroup(int groupPosition) {
        return groups.get(groupPosition).group;
    }

    @Override
    public EventItem getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return getGroup(groupPosition).type;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return getChild(groupPosition, childPosition).eventId;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.infocenter_fake_group_row, parent, false);
        view.setTag(R.id.tag_value, getGroup(groupPosition));
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.infocenter_group_child_row, parent, false);
            for (int id : new int[] {R.id.btn_accept, R.id.btn_decline}) {
                View button = view.findViewById(id);
                if (button != null) {
                    button.setOnClickListener(actionListener);
                    button.setTag(R.id.tag_value, view);
                }
            }
        }
        EventItem item = getChild(groupPosition, childPosition);
        GroupItem group = getGroup(groupPosition);
        ViewUtils.setTextById(view, R.id.name, item.title);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        if (checkBox != null) {
            checkBox.setChecked(item.selected);
        }
        ViewUtils.setVisibleOrGoneById(view, R.id.btn_accept, group.canAccept);
        ViewUtils.setVisibleOrGoneById(view, R.id.btn_decline, group.canDecline);
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            avatar.setImageService(imageService);
            avatar.setUserId(item.userId);
        }
        view.setTag(R.id.tag_value, item);
        return view;
    }

    /** Selects the tapped group and opens it; tapping the selected group again closes it. */
    @Override
    public final boolean onGroupClick(ExpandableListView listView, View v, int groupPosition, long id) {
        GroupItem group = getGroup(groupPosition);
        int current = indexOfGroup(selectedGroup);
        if (current != -1) {
            listView.collapseGroup(current);
        }
        selectedGroup = group.equals(selectedGroup) ? null : group;
        if (selectedGroup != null) {
            listView.expandGroup(groupPosition);
        }
        actionListener.activity.currentGroup = selectedGroup;
        ViewUtils.setVisible(actionListener.activity.selectionButtonsContainer, selectedGroup != null);
        actionListener.activity.updateSelectionButtons();
        return true;
    }
}
