/*
 * Abstract base that gives subclasses a shared raw list of pending items, empty at first.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ItemHolder {
    public final ArrayList pendingItems = new ArrayList();
}
