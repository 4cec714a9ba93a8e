/*
 * Walks a BaseIterableList by index from zero up to the size read once in the constructor, so
 * elements appended after creation are not visited, and removal is always refused.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
	public int index;
	public final int size;
	public final BaseIterableList list;

	public ArrayIterator(BaseIterableList list) {
		this.list = list;
		this.index = 0;
		this.size = list.size();
	}

	public boolean hasNext() {
		return this.index < this.size;
	}

	public Object next() {
		int currentIndex = this.index;
		if (currentIndex < this.size) {
			this.index++;
			return this.list.elementAt(currentIndex);
		}
		IteratorChecks.noSuchElement();
		return null;
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}
}
