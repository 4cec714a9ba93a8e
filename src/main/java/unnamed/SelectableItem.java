package unnamed;

/**
 * Base class for list items that can be marked as selected.
 */
public class SelectableItem {
	
	/**
	 * Set only by SingleChoiceAdapter, which keeps at most one item per adapter true.
	 */
	public boolean selected;

}
