/*
 * After the normal LinearLayout pass, spreads any space left along the orientation axis into equal
 * gaps before, between and after the non-GONE children. Each child is shifted by the gaps before
 * it and given a cell that also holds its own gap. A gravity on the child, or failing that the
 * layout gravity stored by setGravity, places it within that cell. When children and padding
 * already fill the layout, the positions from LinearLayout stay as they are.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Linear layout implementation that add spacing between views depends on their amount and
 * gravity.
 */
public class SpacingLinearLayout extends LinearLayout {

    /**
     * Layout gravity as last passed to setGravity, with START and TOP filled in where missing. Its
     * axis bits serve as the default for children without their own gravity.
     */
    private int gravity;
    /**
     * Reused for every child so layout allocates no rectangles.
     */
    private Rect childBounds = new Rect();

    public SpacingLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpacingLinearLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The child positions produced here are the starting point that the loops below shift.
        super.onLayout(changed, l, t, r, b);

        if (getOrientation() == LinearLayout.VERTICAL) {
            final int count = getChildCount();
            // Padding plus each visible child's measured height and vertical margins; subtracting
            // it from the layout height gives the leftover space.
            int totalSize = getPaddingTop() + getPaddingBottom();
            int validCount = 0;
            for (int i = 0; i < count; i++) {
                final View child = getChildAt(i);
                if (child == null) {
                    continue;
                }
                if (child.getVisibility() != GONE) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                    totalSize += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                    validCount++;
                }
            }

            // Nothing moves unless there is positive leftover space and at least one visible
            // child.
            if ((b - t - totalSize) > 0 && validCount > 0) {
                int defaultMinorGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
                // For 100 px leftover over 3 children, spacing is 100 / 4 = 25 and odd is 100 - 4
                // * 25 = 0. Each child's cell gets one extra px while odd lasts.
                int spacing = (b - t - totalSize) / (validCount + 1);
                // With 103 px leftover over 3 children, spacing is 25 and odd is 3, so each of the
                // three children gets a 26 px cell.
                int odd = (b - t - totalSize) - (validCount + 1) * spacing;
                // Shift for the current child: the leading gap plus all earlier children's gaps.
                // With 25 px gaps, children move down by 25, 50 and 75 px, and the last 25 px
                // stays below the last child.
                int mainOffset = spacing;
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    if (child.getVisibility() != GONE) {
                        int childSpace;
                        if (odd > 0) {
                            odd--;
                            childSpace = spacing + 1;
                        } else {
                            childSpace = spacing;
                        }
                        int top = child.getTop() + mainOffset;
                        int bottom = child.getBottom() + mainOffset;
                        // The cell is the shifted child extended downward by its gap, so a
                        // vertical gravity can place the child within that extra space. For
                        // example, CENTER_VERTICAL moves it down by half the gap.
                        childBounds.set(child.getLeft(), top, child.getRight(), bottom + childSpace);
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                        int gravity = lp.gravity;
                        // A negative value is the layout params' unset gravity, which falls back
                        // to the layout's own vertical gravity.
                        if (gravity < 0) {
                            gravity = defaultMinorGravity;
                        }
                        gravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

                        if (gravity != 0) {
                            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(),
                                    childBounds, childBounds);
                            child.layout(childBounds.left, childBounds.top, childBounds.right,
                                    childBounds.bottom);
                        } else {
                            // Without vertical gravity the child keeps its shifted position, and
                            // the extra cell space stays empty below it.
                            child.layout(childBounds.left, top, childBounds.right, bottom);
                        }
                        mainOffset += childSpace;
                    }
                }
            }
        } else {
            final int count = getChildCount();
            int totalSize = getPaddingLeft() + getPaddingRight();
            int validCount = 0;
            for (int i = 0; i < count; i++) {
                final View child = getChildAt(i);
                if (child == null) {
                    continue;
                }
                if (child.getVisibility() != GONE) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                    totalSize += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    validCount++;
                }
            }

            // Mirrors the vertical branch using widths, horizontal margins and left/right
            // positions.
            if ((r - l - totalSize) > 0 && validCount > 0) {
                int defaultMinorGravity = gravity & (Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
                int spacing = (r - l - totalSize) / (validCount + 1);
                int odd = (r - l - totalSize) - (validCount + 1) * spacing;
                int mainOffset = spacing;
                for (int i = 0; i < count; i++) {
                    View child = getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    if (child.getVisibility() != GONE) {
                        int childSpace;
                        if (odd > 0) {
                            odd--;
                            childSpace = spacing + 1;
                        } else {
                            childSpace = spacing;
                        }
                        int left = child.getLeft() + mainOffset;
                        int right = child.getRight() + mainOffset;
                        childBounds.set(left, child.getTop(), right + childSpace, child.getBottom());
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) child.getLayoutParams();
                        int gravity = lp.gravity;
                        if (gravity < 0) {
                            gravity = defaultMinorGravity;
                        }
                        // Masking with HORIZONTAL_GRAVITY_MASK drops the relative-direction flag,
                        // so START and END act as LEFT and RIGHT whatever the layout direction.
                        gravity = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;

                        if (gravity != 0) {
                            Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(),
                                    childBounds, childBounds);
                            child.layout(childBounds.left, childBounds.top, childBounds.right,
                                    childBounds.bottom);
                        } else {
                            child.layout(left, childBounds.top, right, childBounds.bottom);
                        }
                        mainOffset += childSpace;
                    }
                }
            }
        }
    }

    @Override
    public void setGravity(int gravity) {
        // LinearLayout keeps its own copy for the standard pass; the field here is updated only
        // when the argument differs from it.
        super.setGravity(gravity);
        if (this.gravity != gravity) {
            // default to start/top when no horizontal/vertical gravity is given
            if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
                gravity = gravity | Gravity.START;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity = gravity | Gravity.TOP;
            }
            this.gravity = gravity;
        }
    }
}
