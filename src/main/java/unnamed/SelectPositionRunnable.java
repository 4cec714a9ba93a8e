/*
 * Applies the position stored in a SelectOnLayoutListener to that listener's list view.
 */
package unnamed;

final class SelectPositionRunnable implements Runnable {

    private SelectOnLayoutListener l;

    SelectPositionRunnable(SelectOnLayoutListener l) {
        this.l = l;
    }

    @Override
    public void run() {
        l.view.setSelection(l.position);
    }
}
