package unnamed;

import java.util.HashMap;

/**
 * A screen picking chat users: its list adapter, the filter of users already picked, and the
 * chat controllers by lower-cased user name.
 */
public final class SelectItemHost {
    public SelectItemAdapter adapter;
    public ItemsFilter filter = new ItemsFilter();
    public final HashMap<String, ChatController> chatControllers = new HashMap<String, ChatController>();
}
