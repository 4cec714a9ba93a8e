/*
 * One-shot layout listener: after the next global layout it unregisters itself and posts a
 * SelectPositionRunnable, so the horizontal list selects the position only after the layout pass.
 */
package unnamed;

import android.view.ViewTreeObserver;

import it.sephiroth.android.library.widget.AbsHListView;

final class SelectOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final int position;
    final AbsHListView view;

    SelectOnLayoutListener(int position, AbsHListView view) {
        this.position = position;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        ViewUtils.removeLayoutListener(view, this);
        view.post(new SelectPositionRunnable(this));
    }
}
