/*
 * Adapter for a list of SelectableItem rows. When a row is bound, it gets its name, avatar, action
 * buttons and a tag holding its item. A click on a row expands that row's action buttons and
 * collapses the previous row's. Clicks on the buttons go to the ItemClickListener. Items are
 * released when they are replaced, removed or cleared. setSource attaches a service and creates a
 * ProfileObserver, whose changes redraw the rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.renlano.client.android.app.base.R;

import android.widget.Filter;

import com.renlano.client.android.views.AvatarView;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public abstract class SelectableListAdapter extends ListItemBinder implements AdapterView.OnItemClickListener, View.OnClickListener, ProfileObserverListener {
    /**
     * When null, onViewCreated wires no buttons and onClick does nothing.
     */
    public final ItemClickListener itemListener;
    /**
     * Rows whose id equals this value are never expanded or collapsed by onItemClick; the value is
     * also passed to the ProfileObserver.
     */
    public final long sourceId;
    /**
     * The currently selected row, or null; clicking the same row again clears it.
     */
    public SelectableItem selectedItem;
    public IGameService source;
    public ProfileObserver itemPresenter;
    public IFriendsService adapterHelper;
    public UserProfileService selectionHelper;
    public IImageService imageService;
    public boolean enabled;
    /** Row order (setFieldHolder); the filter sorts its result with it. */
    public Comparator fieldHolder;

    public SelectableListAdapter(Context context, int rowLayout, long sourceId, ItemClickListener itemClickListener) {
        super(context, rowLayout);
        this.sourceId = sourceId;
        this.itemListener = itemClickListener;
    }

    /** The owner's playing state (ProfileObserver): rows are redrawn when it changes. */
    @Override
    public final void onProfileChanged(boolean flag) {
        // Only a real change schedules a redraw; a repeat of the same value is ignored.
        if (this.enabled != flag) {
            this.enabled = flag;
            runOnUiThread(new DeferredRunnable(this, 2));
        }
    }

    /** Sets the row order: the list is sorted with it whenever it is filtered. */
    public final void setFieldHolder(Comparator comparator) {
        this.fieldHolder = comparator;
        // fieldHolder is set first, so a filter created by getFilter here already uses the new
        // comparator. An existing filter is updated only if it is a ListFilter.
        Filter f = getFilter();
        if (f instanceof ListFilter) {
            ((ListFilter) f).comparator = comparator;
        }
    }

    /** A text filter on the rows (their toString), made on first use. */
    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new TextSearchFilter(this, fieldHolder);
        }
        return filter;
    }

    @Override
    public final Object replace2(Object oldObject, Object newObject) {
        SelectableItem oldItem = (SelectableItem) oldObject;
        SelectableItem newItem = (SelectableItem) newObject;
        SelectableItem replacedItem;
        // Runs under the adapter lock. The replaced item is released unless it is null or the new
        // item itself, so putting the same object back does not release a row that is still in
        // use.
        synchronized (getLock()) {
            replacedItem = (SelectableItem) super.replace2(oldItem, newItem);
            if (!(replacedItem == null || replacedItem == newItem)) {
                replacedItem.release();
            }
        }
        return replacedItem;
    }

    @Override
    public final void onViewCreated(View v) {
        if (this.itemListener != null) {
            // Each button stores its row view under tag_value. onClick reads the item from the
            // row's own tag_value, which bindItemView sets.
            View contactBtn = v.findViewById(R.id.contact);
            if (contactBtn != null) {
                contactBtn.setOnClickListener(this);
                contactBtn.setTag(R.id.tag_value, v);
            }
            View ctxBtn = v.findViewById(R.id.btn_context_menu);
            if (ctxBtn != null) {
                ctxBtn.setOnClickListener(this);
                ctxBtn.setTag(R.id.tag_value, v);
            }
        }
    }

    @Override
    public final void remove(Object obj) {
        SelectableItem item = (SelectableItem) obj;
        synchronized (getLock()) {
            // The item is released before it is removed; a null item skips the release but is
            // still passed to super.remove.
            if (item != null) {
                item.release();
            }
            super.remove(item);
        }
    }

    @Override
    public final void clear() {
        synchronized (getLock()) {
            // While a filter result exists, only its items are released; otherwise every item is
            // released. Then the base list is cleared.
            List list = this.filteredItems;
            for (Iterator iterator = (list == null ? this.items : list).iterator(); iterator.hasNext();) {
                SelectableItem release = (SelectableItem) iterator.next();
                release.release();
            }
            super.clear();
        }
    }

    /** The row's name and avatar (a friend row: its roster name and user id). */
    public void populateView(View v, SelectableItem item, int position) {
        if (item instanceof FriendInfo) {
            FriendInfo friend = (FriendInfo) item;
            if (friend.rosterEntry != null) {
                ViewUtils.setObjectTextById(v, R.id.name, friend.rosterEntry.name);
            }
            AvatarView avatar = (AvatarView) v.findViewById(R.id.avatar);
            if (avatar != null) {
                avatar.setImageService(imageService);
                avatar.setUserId(item.id);
            }
        }
    }

    /**
     * The action container is shown only when actionsHidden is false, and a layout pass is
     * requested when actions are hidden. The item is stored under tag_value for onClick.
     */
    public final void bindItemView(View v, SelectableItem item, int position) {
        populateView(v, item, position);
        boolean isVisible = !item.actionsHidden;
        View actionContainer = v.findViewById(R.id.actionButtons);
        if (actionContainer != null) {
            ViewUtils.setVisible(actionContainer, isVisible);
        }
        if (item.actionsHidden) {
            v.requestLayout();
        }
        v.setTag(R.id.tag_value, item);
    }

    public final void setSource(IGameService blazeService) {
        // Setting the same service does nothing. Switching to null clears the rows and, if an
        // observer exists, posts a SourceUpdateTask with the old service and mode 0. A non-null
        // service creates the observer on first use and posts mode 1 with the new service.
        // Switching from one non-null service to another does not clear the rows.
        if (this.source != blazeService) {
            if (blazeService == null) {
                clear();
                if (this.itemPresenter != null) {
                    runOnUiThread(new SourceUpdateTask(this, this.source, 0));
                }
            }
            this.source = blazeService;
            if (blazeService != null) {
                if (this.itemPresenter == null) {
                    this.itemPresenter = new ProfileObserver(this.sourceId, this);
                }
                runOnUiThread(new SourceUpdateTask(this, blazeService, 1));
            }
        }
    }

    @Override
    public final void onClick(View view) {
        ItemClickListener itemListener = this.itemListener;
        if (itemListener != null) {
            // Two tag lookups go from the button to its row view, and from the row view to its
            // item.
            SelectableItem item = (SelectableItem) ((View) view.getTag(R.id.tag_value)).getTag(R.id.tag_value);
            if (item != null) {
                itemListener.onRowClick(view, item);
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Example: with nothing selected, clicking A selects A and shows its actions if A is
        // expandable and its id is not sourceId. Clicking A again collapses it and leaves nothing
        // selected, because selectsOther is false. Clicking B while A is selected collapses A and
        // selects and expands B. The list is refreshed in every case.
        SelectableItem item = (SelectableItem) adapterView.getItemAtPosition(position);
        SelectableItem oldItem = this.selectedItem;
        boolean selectsOther = oldItem != item;
        if (oldItem != null) {
            if (!oldItem.actionsHidden && oldItem.isExpandable() && sourceId != oldItem.id) {
                oldItem.actionsHidden = true;
            }
            this.selectedItem = null;
        }
        if (selectsOther) {
            this.selectedItem = item;
            if (item != null && item.actionsHidden && item.isExpandable()
                    && sourceId != item.id) {
                item.actionsHidden = false;
            }
        }
        notifyDataSetChanged();
    }
}
