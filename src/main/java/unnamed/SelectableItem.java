package unnamed;

/**
 * Base class for list items that can be marked as selected.
 */
public class SelectableItem {
	
	/**
	 * Set only by SingleChoiceAdapter, which keeps at most one item per adapter true.
	 */
	public boolean selected;

	/**
	 * The user the row stands for (0 while unknown). SelectableListAdapter never expands the
	 * owner's own row nor a row of an unknown user.
	 */
	public long id;

	/** The row's action buttons are folded away; SelectableListAdapter unfolds the selected row. */
	public boolean actionsHidden = true;

	/** Whether the row can show its action buttons: only rows of a known user. */
	public boolean isExpandable() {
		return id != 0;
	}

	/** The row left its adapter; subclasses drop what they hold for it. */
	public void release() {
	}

}
