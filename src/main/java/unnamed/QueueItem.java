package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class for background queue consists of items. Each item contains custom major
 * object for which queue is created and other objects
 *
 * @param <V> item which will be processed
 */
public class QueueItem<V> {
    /** The objects list which belongs to this item. **/
    public List<V> items = new ArrayList<V>();
}
