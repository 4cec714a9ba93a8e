/*
 * Callback for receiving a single chosen string.
 */
package unnamed;

public interface StringSelectionListener {
    void onSelected(String selection);
}
