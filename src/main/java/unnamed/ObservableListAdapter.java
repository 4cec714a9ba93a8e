package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * List adapter similar to Android's ArrayAdapter. Modifications are synchronized on a lock,
 * go to the filtered list while one is set, and can be combined with a custom filter.
 * Subclasses implement {@code bindView(view, item, position)}; {@code getView} handles the
 * convertView logic, creates new views with {@code createItemView} and then calls {@code bindView}.
 */
public abstract class ObservableListAdapter<T> extends BaseAdapter implements Filterable {

    /**
     * Log tag for subclasses; nothing in this class reads it.
     */
    public static final String TAG = ObservableListAdapter.class.getSimpleName();

    /** Lock used to modify the content of {@link #items}. Any write operation
     * performed on the {@link java.util.List} should be synchronized on this lock. */
    private final Object      lock        = new Object();
    /**
     * Both lists are written only under lock. Once a ListFilter has run, filteredItems holds the
     * full list that each filtering pass reads, and items holds the last result shown. While
     * filteredItems is non-null, add, insert, remove, replace2, clear and sort change it, not the
     * shown rows.
     */
    public List<T> items, filteredItems;
    /**
     * Indicates whether or not {@link #notifyDataSetChanged()}
     * must be called whenever the content of the adapter changes.
     */
    public    boolean   notifyOnChange = true;
    /** Context used to obtain the layout inflater. */
    public  Context context;
    /** Custom Filter implementation for filtering the list. */
    public Filter    filter;
    public DataChangeListener changeListener;
    private Handler handler;
    private Thread uiThread;
    /**
     * Stays -1 with the one-argument constructor. The default createItemView passes it straight to
     * inflate, so such subclasses supply their own createItemView.
     */
    private int layoutResId = -1;
    /** View inflater used to load the row layout */
    private LayoutInflater inflater;

    public ObservableListAdapter(Context context) {
        init(context, new ArrayList<T>());
    }

    public ObservableListAdapter(Context context, int layoutResId) {
        this.layoutResId = layoutResId;
        init(context, new ArrayList<T>());
    }

    /**
     * The no-argument Handler binds to the looper of the constructing thread, and uiThread records
     * that thread. runOnUiThread relies on both, so construct the adapter on the UI thread.
     */
    private void init(Context context, List<T> items) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        handler = new Handler();
        uiThread = Thread.currentThread();
    }

    /**
     * Adds the specified object at the end of the array.
     *
     * @param item the object to add at the end of the array.
     */
    public void add(T item) {
        // The lock covers only the list write; the notifications below run outside it.
        synchronized (lock) {
            if (filteredItems != null) {
                filteredItems.add(item);
            } else {
                items.add(item);
            }
        }
        // The data-set notification depends on notifyOnChange, but the change listener is always
        // told.
        if (notifyOnChange) notifyDataSetChanged();
        notifyFilterChanged();
    }

    /**
     * Adds the specified Collection at the end of the array.
     *
     * @param collection the Collection to add at the end of the array.
     */
    public void addAll(Collection<? extends T> collection) {
        synchronized (lock) {
            if (filteredItems != null) {
                filteredItems.addAll(collection);
            } else {
                items.addAll(collection);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
        notifyFilterChanged();
    }

    /**
     * Inserts the specified object at the specified index in the array.
     * @param item  The object to insert into the array.
     * @param index The index at which the object must be inserted.
     */
    public void insert(T item, int index) {
        synchronized (lock) {
            if (filteredItems != null) {
                filteredItems.add(index, item);
            } else {
                items.add(index, item);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
        notifyFilterChanged();
    }

    /**
     * Removes the specified object from the array.
     *
     * @param item the object to remove.
     */
    public void remove(T item) {
        // True only when an equal element was actually removed, so the listener is not told about
        // a removal of nothing.
        boolean filterNeeded = false;
        synchronized (lock) {
            if (filteredItems != null) {
                filterNeeded = filteredItems.remove(item);
            } else {
                filterNeeded = items.remove(item);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
        if (filterNeeded) notifyFilterChanged();
    }

    /**
     * Replaces the first occurrence of an object in the array with another one.
     *
     * @param oldItem the object to replace.
     * @param newItem the object to put in its place.
     * @return the replaced object, or null if it was not found.
     */
    public T replace2(T oldItem, T newItem) {
        // Unlike the other mutators, this one notifies while still holding the lock, and only when
        // indexOf (equals) found oldItem.
        T replacedItem = null;
        synchronized (getLock()) {
            List<T> items = filteredItems != null ? filteredItems : this.items;
            int itemIndex = items.indexOf(oldItem);
            if (itemIndex != -1) {
                replacedItem = items.set(itemIndex, newItem);
                if (notifyOnChange) notifyDataSetChanged();
                notifyFilterChanged();
            }
        }
        return replacedItem;
    }


    /**
     * Remove all elements from the list.
     */
    public void clear() {
        boolean filterNeeded = false;
        synchronized (lock) {
            if (filteredItems != null) {
                // Clearing an already empty list does not reach the change listener.
                if (!filteredItems.isEmpty()) filterNeeded = true;
                filteredItems.clear();
            } else {
                if (!items.isEmpty()) filterNeeded = true;
                items.clear();
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
        if (filterNeeded) notifyFilterChanged();
    }

    /**
     * Sorts the content of this adapter using the specified comparator.
     *
     * @param comparator The comparator used to sort the objects contained
     * in this adapter.
     */
    public void sort(Comparator<? super T> comparator) {
        // Only the order changes, so notifyFilterChanged is not called.
        synchronized (lock) {
            if (filteredItems != null) {
                Collections.sort(filteredItems, comparator);
            } else {
                Collections.sort(items, comparator);
            }
        }
        if (notifyOnChange) notifyDataSetChanged();
    }

    /**
     * Counts and positions always refer to items, the list being shown, never to filteredItems.
     */
    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Searches items even while filteredItems is set; indexOfVisible searches the list that
     * mutations go to.
     */
    public final int indexOfItem(T item) {
        return items.indexOf(item);
    }

    /**
     * The id is the position, so ids shift whenever items are inserted or removed.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * New views get onViewCreated once. Recycled views get forceLayout so that a row bound to
     * different content is measured again. bindView runs in both cases.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createItemView(inflater, layoutResId, parent, position);
            onViewCreated(convertView);
        } else {
            convertView.forceLayout();
        }
        bindView(convertView, getItem(position), position);
        return convertView;
    }

    /**
     * This must be implemented to bind the data to each ListView row
     * @param view   View of the ListView row, previously created with {@link #createItemView(LayoutInflater, int, ViewGroup, int)}
     * @param item   An object that represent this row.
     * @param position Position of the item in the list.
     */
    public abstract void bindView(View view, T item, int position);

    /**
     * It is called from {@link #getView(int, View, ViewGroup)} to create new view for new ListView
     * row when convertView is null.
     * @param inflater LayoutInflater that you should use for create view
     * @param layoutResId Layout resource identificator that should be used to create view
     * @param parent   The parent that this view will eventually be used in
     * @param position The position of the item within the adapter's data set of the item whose view
     *        we want
     * @return Created view for row in ListView
     */
    public View createItemView(LayoutInflater inflater, int layoutResId, ViewGroup parent, int position) {
        return inflater.inflate(layoutResId, parent, false);
    }

    /**
     * This method is called once after {@link #createItemView(LayoutInflater, int, ViewGroup, int)}
     * created a new view. In this method you can perform additional actions on created view
     * before it return to list.
     * @param view The view created for list row.
     */
    public void onViewCreated(View view) {}

    /**
     * Set new items to list without notification dataSetChanged.
     *
     * @param items The new list of items.
     */
    public void setItems(List<T> items) {
        // The given list is kept as the reference, not copied, and no notification is sent; the
        // caller notifies.
        synchronized (lock) {
            this.items = items;
        }
    }

    /**
     * Lets subclasses and ListFilter group several steps under one lock hold. Java monitors are
     * reentrant, so add and the other mutators can be called while holding it.
     */
    public Object getLock() {
        return lock;
    }

    public final void setFilteredItems(List<T> filteredItems) {
        synchronized (lock) {
            this.filteredItems = filteredItems;
        }
    }

    /**
     * Returns index of item. If filtered items is not null, it will return
     * the index in the filtered items, otherwise it will return the index in
     * all items of the adapter.
     */
    public final int indexOfVisible(T item) {
        List<T> items = this.items;
        return filteredItems != null ? filteredItems.indexOf(item) : items.indexOf(item);
    }

    /**
     * Returns item by position. If filtered items list is not null, it will
     * get the item from it by position, otherwise it will get the item from
     * all items in adapter by position.
     */
    public final T getVisibleItem(int position) {
        List<T> items = this.items;
        return filteredItems != null ? filteredItems.get(position) : items.get(position);
    }

    /**
     * Returns the filter attached to this adapter. The filter can be used to
     * perform simple filtering operations on the list represented by this
     * Adapter.
     *
     * @see android.widget.Filterable
     * @see android.widget.Filter
     */
    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Runs after add, addAll, insert, replace2, and after remove or clear when something changed.
     */
    protected void notifyFilterChanged() {
        if (changeListener != null) {
            changeListener.onDataChanged();
        }
    }

    /**
     * Runs at once on the constructing thread; from any other thread it is posted and runs later
     * on that thread's looper.
     */
    public final void runOnUiThread(Runnable r) {
        if (Thread.currentThread() == uiThread) {
            r.run();
        } else {
            handler.post(r);
        }
    }

}
