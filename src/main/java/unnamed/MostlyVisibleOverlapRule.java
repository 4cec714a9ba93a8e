/*
 * Decides whether a view is mostly visible by checking how much of it is covered by views drawn
 * above it. The mode, fixed in the constructor, picks the method through StringUtils.ordinal:
 * ordinal 0 runs the geometric check, while ordinals 1 and 2 only log and report visible. The
 * check walks from the view up to its root, testing later siblings at each level against the
 * view's own on-screen rectangle, and fails as soon as one leaves less than the threshold fraction
 * uncovered.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class MostlyVisibleOverlapRule implements OverlapRule {
    public static final Tag logger = new Tag("OverlapMetric");
    public final int mode;
    public final float threshold;

    public MostlyVisibleOverlapRule(int mode, float visiblePercentThreshold) {
        if (mode == 0) {
            // Mode 0 is refused: throw null raises a NullPointerException.
            throw null;
        }
        this.mode = mode;
        // Taken as a percentage and stored as a fraction; 50 becomes 0.5.
        this.threshold = visiblePercentThreshold / 100f;
    }

    @Override
    public final boolean isMostlyVisible(View view) {
        View targetView;
        final OverlapConstants overlapConstants = new OverlapConstants();
        View currentView;
        OverlapCallback callback;
        targetView = view;

        overlapConstants.value = targetView;
        switch (StringUtils.ordinal(mode)) {
            case 0:
                Rect rect = new Rect();
                View targetView2 = (View) overlapConstants.value;

                // A view with no on-screen area is not visible at all; the reason is logged.
                if (!targetView2.getGlobalVisibleRect(rect)) {
                    logger.debug(null, new CachedSupplier(overlapConstants, 19));

                    return false;
                }
                View rootView = targetView2.getRootView();
                ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;

                ViewGroup viewGroup2;
                ViewParent parent = ((View) overlapConstants.value).getParent();
                if (parent instanceof ViewGroup) {
                    viewGroup2 = (ViewGroup) parent;
                } else {
                    viewGroup2 = null;
                }
                // walk up the hierarchy, checking the siblings drawn above the view at each level
                while (viewGroup2 != null) {
                    // Only children after the current one are checked, as they are drawn over it.
                    int i = viewGroup2.indexOfChild((View) overlapConstants.value) + 1;
                    int childCount = viewGroup2.getChildCount();
                    for (int j = i; j < childCount; j++) {
                        currentView = viewGroup2.getChildAt(j);

                        // 0 is View.VISIBLE; hidden or gone siblings cover nothing.
                        if (currentView.getVisibility() == 0) {
                            Rect rect2 = ViewUtils2.visibleRect(currentView);
                            if (Rect.intersects(rect, rect2)) {
                                int overlapMode = OverlapMath.mode;
                                int width = rect.width();
                                int area = rect.height() * width;
                                float overlapPercentage;
                                // An empty rectangle counts as 0.0 uncovered, so any positive
                                // threshold fails it.
                                if (area == 0) {
                                    overlapPercentage = 0.0F;
                                } else {
                                    int overlapRight = Math.min(rect.right, rect2.right);
                                    int overlapLeft = Math.max(rect.left, rect2.left);
                                    int overlapBottom = Math.min(rect.bottom, rect2.bottom);
                                    int overlapTop = Math.max(rect.top, rect2.top);
                                    int overlapWidth = Math.max(0, overlapRight - overlapLeft);
                                    // share of the view's area not covered by the sibling
                                    overlapPercentage = (float) (area - Math.max(0, overlapBottom - overlapTop) * overlapWidth) / area;
                                }
                                // Example: a 100×100 view (area 10000) under a sibling covering
                                // 100×60 leaves (10000 − 6000) / 10000 = 0.4; with threshold 0.5
                                // the view is not mostly visible.
                                if (overlapPercentage < threshold) {
                                    callback = new OverlapCallback(overlapPercentage, this, overlapConstants, currentView);
                                    logger.debug(null, callback);
                                    return false;
                                }
                            }
                        }
                    }
                    // The view's own rectangle stays fixed while the walk moves to the parent
                    // level; the walk stops once the root group has been checked.
                    if (viewGroup2 != viewGroup) {
                        overlapConstants.value = viewGroup2;
                        ViewParent parent2 = viewGroup2.getParent();
                        if (parent2 instanceof ViewGroup) {
                            viewGroup2 = (ViewGroup) parent2;
                        } else {
                            viewGroup2 = null;
                        }
                    } else {
                        viewGroup2 = null;
                    }
                }
                return true;
            case 1:
                logger.info(null, new ScrollListener(this, 0));
                return true;
            case 2:
                logger.info(null, new ScrollListener(this, 1));
                return true;
        }
        
        // Ordinals outside 0 to 2 are treated as visible.
        return true;
    }
}
