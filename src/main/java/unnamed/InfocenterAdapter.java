/*
 * Binds info center groups and their rows to an expandable list and turns list events into
 * selection changes. Only groups with more than one row can be selected: clicking one expands it,
 * collapses the previous selection and reports the change to the selection handler. Each accept or
 * decline button carries its row view as a tag, and the row carries its item, so clicks reach the
 * action handler with the right item. The handlers and the refresher may be null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.AvatarView;

public final class InfocenterAdapter extends GroupedAdapter<GroupItem, InfocenterItem> implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, ExpandableListView.OnGroupClickListener {
	public IImageService imageService;
	public GroupSelectionHandler groupSelectionHandler;
	public InfocenterRefresher refresher;
	public ActionClickHandler clickHandler;
	public GroupItem selectedGroup;
	/**
	 * Set while onGroupClick collapses the old group itself, so onGroupCollapsed does not treat
	 * that collapse as the user clearing the selection.
	 */
	private boolean suppressCollapse = false;
	/**
	 * A reusable probe for indexOfGroup(int). GroupItem equality uses only the type, so setting
	 * the type is enough to find the real group.
	 */
	private GroupItem probeGroup = new GroupItem(false, false);

	public InfocenterAdapter(Context context) {
		super(context);
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		getGroupType(groupPosition);
		getGroup(groupPosition);
		View itemView = inflateView(convertView, parent, R.layout.infocenter_fake_group_row);
		return itemView;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		View view = inflateView(convertView, parent, R.layout.infocenter_group_child_row);
		InfocenterItem item = getChild(groupPosition, childPosition);
		ViewUtils.setTextById(view, R.id.name, item.title);
		CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
		GroupItem group = getGroup(groupPosition);
		checkBox.setVisibility(View.GONE);
		ViewUtils.setVisibleOrGoneById(view, R.id.btn_accept, group.canAccept);
		ViewUtils.setVisibleOrGoneById(view, R.id.btn_decline, group.canDecline);
		view.setTag(R.id.tag_value, item);
		AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
		avatar.setImageService(imageService);
		avatar.setUserId(item.userId);
		// Rows without a user id use a positive state as the avatar's drawable resource. Rows
		// built by handleBundle set state to -1 and skip this.
		if (item.userId <= 0L && item.state > 0) {
			avatar.setImageResource(item.state);
		}

		return view;
	}

	@Override
	public final int getGroupTypeCount() {
		return 2;
	}

	@Override
	public final int getGroupType(int groupPosition) {
		// Example: a group with three rows is type 0, and a group with one row or none is type 1.
		return getChildrenCount(groupPosition) > 1 ? 0 : 1;
	}

	@Override
	public final boolean onGroupClick(ExpandableListView listView, View v, int groupPosition,
			long id) {
		GroupItem newGroup = null;

		// Only a collapsed type 0 group becomes selected. Clicking an expanded or single-row group
		// leaves newGroup null, which clears the selection.
		if (getGroupType(groupPosition) == 0) {
			boolean isExpanded = listView.isGroupExpanded(groupPosition);
			if (!isExpanded) {
				newGroup = getGroup(groupPosition);
			}
		}

		if (selectedGroup != newGroup) {
			int currentGroupPosition = indexOfGroup(selectedGroup);
			selectedGroup = newGroup;
			suppressCollapse = true;

			try {
				if (currentGroupPosition != -1) {
					listView.collapseGroup(currentGroupPosition);
				}

				if (newGroup != null) {
					listView.expandGroup(groupPosition);
				}

				if (groupSelectionHandler != null) {
					groupSelectionHandler.selectGroup(newGroup);
				}
			} finally {
				suppressCollapse = false;
			}
		}

		// Always consumes the click, so the list never toggles the group by itself.
		return true;
	}

	@Override
	public final void onGroupCollapsed(int groupPosition) {
		if (!suppressCollapse) {
			selectedGroup = null;
			if (groupSelectionHandler != null) {
				groupSelectionHandler.selectGroup(null);
			}
		}
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// isPressed filters out changes made during binding or from code, so only user taps update
		// the item.
		if (buttonView.isPressed()) {
			InfocenterItem item = (InfocenterItem) buttonView.getTag(R.id.tag_value);

			if (item.checked != isChecked) {
				item.checked = isChecked;
				if (refresher != null) {
					refresher.refresh();
				}
			}
		}
	}

	@Override
	public final void onViewCreated(View v) {
		bindButton(v, R.id.btn_accept);
		bindButton(v, R.id.btn_decline);
	}

	private void bindButton(View view, int actionButtonId) {
		View actionButton = view.findViewById(actionButtonId);
		if (actionButton != null) {
			actionButton.setOnClickListener(this);
			actionButton.setTag(R.id.tag_value, view);
		}

	}

	@Override
	public final void onClick(View v) {
		if (clickHandler != null) {
			// The button's tag is its row view. That row's tag is a GroupItem for group rows, and
			// otherwise it is the InfocenterItem set in getChildView.
			View groupView = (View) v.getTag(R.id.tag_value);
			Object tag = groupView.getTag(R.id.tag_value);
			if (tag instanceof GroupItem) {
				clickHandler.onGroupButtonClick(v, (GroupItem) tag);
			} else {
				clickHandler.onItemButtonClick(v, (InfocenterItem) tag);
			}
		}
	}

	public final int indexOfGroup(int groupType) {
		probeGroup.type = groupType;
		return indexOfGroup(probeGroup);
	}

	final int indexOfType(int i) {
		// The argument is an index into GroupType.getTypes() and is translated to a type before
		// the lookup.
		return indexOfGroup(GroupType.getTypes()[i]);
	}
}
