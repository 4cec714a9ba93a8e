/*
 * Filters list items by matching the lowercased entered text against the start of each item's
 * lowercased toString or of any space-separated word in it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * General implementation of {@link ListFilter}. It keeps the elements whose text,
 * or one of its words, starts with the entered text.
 */
public class TextSearchFilter<T> extends ListFilter<T> {

	public TextSearchFilter(ObservableListAdapter<T> adapter, Comparator<T> comparator) {
		super(adapter, null);
	}
	
	@Override
	public boolean hasFilterText(CharSequence constraint) {
		// Null or empty text makes ListFilter pass all items through without calling filterItems.
		return isNonEmpty(constraint);
	}

	private static boolean isNonEmpty(CharSequence constraint) {
		return constraint != null && constraint.length() > 0;
	}
	
	@Override
	public void filterItems(CharSequence constraint, ArrayList<T> input, ArrayList<T> output) {
        if (isNonEmpty(constraint)) {
            String filterableString;
            String filterString = constraint.toString().toLowerCase();
            T filterableItem;

            for (int i = 0, count = input.size(); i < count; i++) {
                filterableItem = input.get(i);
                filterableString = filterableItem.toString().toLowerCase();
                // E.g. text "Sm" and item "John Smith": "john smith" does not start with "sm", but
                // its word "smith" does, so the item is kept.
                if (filterableString.startsWith(filterString)) {
                    output.add(filterableItem);
                } else {
                    final String[] words = filterableString.split(" ");
                    final int wordCount = words.length;

                    for (int k = 0; k < wordCount; k++) {
                        if (words[k].startsWith(filterString)) {
                            output.add(filterableItem);
                            // Stops at the first matching word so an item is added at most once.
                            break;
                        }
                    }
                }
            }
        } else {
            output.addAll(input);
        }
	}

}
