/*
 * Callback that receives the index of a selected entry.
 */
package unnamed;

public interface IndexListener {

    void onIndexSelected(int selectedIndex);

}
