/*
 * One node of a view tree snapshot, holding the view's id, a captured value and child nodes in
 * child order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewStateNode<T> {
    public T value;
    public int id;
    public List<ViewStateNode<T>> children = new ArrayList<ViewStateNode<T>>();
}
