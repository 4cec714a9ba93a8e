package unnamed;

/**
 * Abstract interface for callback receiving, by ObservableListAdapter.
 */
public interface DataChangeListener {

    /**
     * Called by ObservableListAdapter.notifyFilterChanged after the adapter's content changes, but
     * not after sort.
     */
    void onDataChanged();

}
