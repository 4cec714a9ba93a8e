package unnamed;

import android.view.ViewTreeObserver;

import com.renlano.client.android.views.ViewAnimator;

/**
 * Applies a ViewAnimator's fractional translation once the view has a size (kind 0: x by width,
 * kind 1: y by height), then removes itself and clears the view's reference to it so a later call
 * can register again.
 */
public final class ViewAnimatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final ViewAnimator view;
    public final int kind;

    public ViewAnimatorPreDrawListener(ViewAnimator view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        if (kind == 0) {
            view.translationXPreDrawListener = null;
            view.setTranslationXFraction(view.translationXFraction);
        } else {
            view.yPreDrawListener = null;
            view.setYFraction(view.yFraction);
        }
        return true;
    }
}
