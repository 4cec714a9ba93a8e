/*
 * PageChangeListener base whose page-selected callback does nothing unless overridden.
 */
package unnamed;

public abstract class PageChangeListenerAdapter implements PageChangeListener {

    @Override
    public void onPageSelected(int position) {

    }
}
