/*
 * An abstract collection whose iterator is always a new ArrayIterator over the collection itself.
 */
package unnamed;

import java.util.Iterator;

public abstract class BaseIterableList extends BaseCollection {
	private static final long serialVersionUID = 1L;

	@Override
	public final Iterator iterator()
	{
		return new ArrayIterator(this);
	}
}
