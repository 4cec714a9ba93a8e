package unnamed;

/**
 * Told the key of the row picked in a ListDialogFragment, or null when it closed without a pick.
 */
public interface ListDialogListener {
    void onSelected(String key);
}
