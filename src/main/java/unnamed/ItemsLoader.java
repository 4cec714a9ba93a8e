/*
 * In loadInBackground, runs a handler over a list of info center items and returns them in the
 * same order as the result. Every item is included whatever the handler returns, so an empty input
 * gives an empty list.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemsLoader extends AbstractMessageLoader {
	private List<InfocenterItem> items;
	private ItemHandler handler;

	@Override
	public final Object loadInBackground() {
		List processed = new ArrayList();
		Iterator itemIterator = this.items.iterator();

		while (itemIterator.hasNext()) {
			InfocenterItem item = (InfocenterItem) itemIterator.next();
			this.handler.handle(item);
			processed.add(item);
		}

		return processed;
	}

	public ItemsLoader(Context context, List<InfocenterItem> items, ItemHandler handler) {
		super(context);
		this.items = items;
		this.handler = handler;
	}
}
