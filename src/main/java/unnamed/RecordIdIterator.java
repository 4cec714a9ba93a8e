/*
 * Walks an array of record names and turns each into an int through the store's getValue; a null
 * array is treated as empty.
 */
package unnamed;

public class RecordIdIterator {
    RecordStore store;
    String[] ids;
    int position;

    public boolean hasNext() {
        return position < ids.length;
    }

    /**
     * Calling next after hasNext returns false throws ArrayIndexOutOfBoundsException.
     */
    public int next() {
        String key = ids[position];
        ++position;
        return store.getValue(key);
    }

    public int size() {
        return ids.length;
    }

    public RecordIdIterator(RecordStore store, String[] ids) {
        this.store = store;
        if (ids == null) {
            ids = new String[0];
        }
        this.ids = ids;
    }

}
