package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Model object for {@link GroupedAdapter}: the children of one group together with the group object.
 */
public final class ChildGroup<G, T> extends ArrayList<T> {

	G group;

    /**
     * The elements are copied, so later changes to list do not reach this group.
     */
    public ChildGroup(G group, Collection<? extends T> list) {
        this.group = group;
        addAll(list);
    }

}
