package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;

/**
 * Grouped version of {@link android.widget.BaseExpandableListAdapter}
 */
public abstract class GroupedAdapter<G, T> extends BaseExpandableListAdapter {

    /**
     * Each ChildGroup is at once the list of children and the holder of the group object.
     */
    public ArrayList<ChildGroup<G, T>> groups;
    private LayoutInflater inflater;

    public GroupedAdapter(Context context) {
        groups = new ArrayList<ChildGroup<G, T>>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
    }

    @Override
    public G getGroup(int groupPosition) {
        return groups.get(groupPosition).group;
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, hence the false from hasStableIds.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is only its position within its group, so it is the same in every group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * A linear scan that returns the first match or -1; each group is compared through
     * AppUtils.equalsNullSafe.
     */
    public final int indexOfGroup(G group) {
        for (int i = 0; i < groups.size(); i++) {
            if (AppUtils.objectsEqual(group, groups.get(i).group)) return i;
        }
        return -1;
    }

    /**
     * It is called from getGroupView/getChildView to create new view or reuse it.
     * @param convertView Some view.
     * @return Created view or passed view, if it was not null
     */
    public final View inflateView(View convertView, ViewGroup parent, int layoutResId) {
        // Same recycling rule as ObservableListAdapter.getView: onViewCreated for new views,
        // forceLayout for recycled ones.
        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
            onViewCreated(convertView);
        } else {
            convertView.forceLayout();
        }
        return convertView;
    }

    /**
     * This method is called once by {@link #inflateView(View, ViewGroup, int)}
     * when new view was created. In this method you can perform additional actions on created view
     * before it return to list.
     * @param view The view created for list row.
     */
    public void onViewCreated(View view) {}

}
