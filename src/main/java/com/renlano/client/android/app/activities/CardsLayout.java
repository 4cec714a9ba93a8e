/*
 * Lays out adapter-supplied card views left to right in one row. When their measured widths fit,
 * the row is centred without overlap. Otherwise every gap after the first card shrinks by an equal
 * share of the overflow, so the last card ends at the right padding edge. onMeasure rebuilds the
 * children from the adapter whenever a reset is pending, reusing existing children as
 * convertViews, and then measures them. onLayout positions the cards and sizes the optional
 * highlight drawable, which dispatchDraw paints while the view is selected.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import com.valvoro.client.android.app.durak.R;

import java.util.ArrayList;

import unnamed.CardsLayoutObserver;
import unnamed.ViewUtils;

/**
 * An AdapterView that lays out card views in a row, overlapping them if necessary to fit in the layout width.
 */
public class CardsLayout extends AdapterView<Adapter> {

    /**
     * Source of card views; it is read only during the measure pass that handles a pending reset.
     */
    public Adapter adapter;
    /**
     * Set by setAdapter so the next onMeasure replaces the children with views from the adapter;
     * cleared once that rebuild finishes.
     */
    public boolean pendingDataReset = false;

    /**
     * Horizontal step between cards, used only to compute a wrap-content width; zero or less turns
     * that sizing off.
     */
    public int maxOverlapSizePx;

    /**
     * Painted only while the view is selected; its bounds are set in onLayout, so a new drawable
     * shows correctly only after the next layout.
     */
    public Drawable highlightBackground;
    /**
     * Pixels the highlight extends beyond the outermost visible cards on each side, taken from the
     * drawable's padding or from setHighlightBackgroundPaddings.
     */
    public int highlightLeft;
    public int highlightTop;
    public int highlightRight;
    public int highlightBottom;

    /**
     * Scratch list of existing children offered to the adapter as convertViews during one rebuild;
     * it is emptied at the end so no views are held between passes.
     */
    public final ArrayList recycledViews = new ArrayList();
    public final CardsLayoutObserver dataSetObserver = new CardsLayoutObserver(this);

    public CardsLayout(Context context) {
        this(context, null, 0);
    }

    public CardsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Only the highlightBackground attribute is read, and the TypedArray is recycled in
        // finally even if reading the drawable throws.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.CardsLayout, defStyle, 0);
        try {
            final Drawable d = a.getDrawable(R.styleable.CardsLayout_highlightBackground);
            if (d != null) {
                setHighlightBackground(d);
            }
        } finally {
            a.recycle();
        }
    }

    /**
     * FrameLayout params let each card carry margins and a gravity, but onLayout honours only the
     * vertical part of the gravity.
     */
    @Override
    public final ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new FrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    public final boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FrameLayout.LayoutParams;
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Drawing the highlight before the children keeps it behind the cards.
        if (highlightBackground != null && isSelected()) {
            highlightBackground.draw(canvas);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final int count = getChildCount();

        int paddingLeft = getPaddingLeft();
        // width and height here are the right and bottom content edges relative to this view, not
        // sizes, so totalSpace below is the content width.
        int width = right - left - getPaddingRight();
        int paddingTop = getPaddingTop();
        int height = bottom - top - getPaddingBottom();

        int totalChildWidth = 0;
        int childCount = 0;
        for (int i=0; i<count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                totalChildWidth += child.getMeasuredWidth();
                childCount++;
            }
        }

        int totalSpace = width - paddingLeft;
        int overflow = 0;
        // Cards that fit keep their full width, and the spare space is split evenly on both sides:
        // three 100px cards in 400px start 50px in from the left padding.
        if (totalChildWidth <= totalSpace) {
            // do not overlap and center
            paddingLeft += (totalSpace - totalChildWidth) / 2;
        } else {
            overflow = totalChildWidth - totalSpace;
        }
        int additionPerChild;
        int additionRest;
        // The overflow is spread over childCount - 1 gaps because the first card keeps its place,
        // and a single card gets no overlap even if it is wider than the content. Example: five
        // 100px cards in 398px of content overflow by 102, which over 4 gaps is 25 each with a
        // remainder of 2.
        if (childCount > 1) {
            additionPerChild = overflow / (childCount - 1);
            additionRest = overflow - (childCount - 1) * additionPerChild;
        } else {
            additionPerChild = 0;
            additionRest = 0;
        }

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                final FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
                final int childWidth = child.getMeasuredWidth();
                final int childHeight = child.getMeasuredHeight();
                int gravity = lp.gravity;
                // -1 is FrameLayout's unspecified gravity; here it falls back to top alignment.
                if (gravity == -1) {
                    gravity = Gravity.TOP | Gravity.START;
                }

                int childLeft;
                int childTop;
                switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.CENTER_VERTICAL:
                        // The card is centred between the top padding and the bottom content edge,
                        // then nudged by the difference between its margins.
                        childTop = paddingTop + ((height - paddingTop - childHeight) / 2) + lp.topMargin - lp.bottomMargin;
                        break;
                    case Gravity.BOTTOM:
                        childTop = height - childHeight - lp.bottomMargin;
                        break;
                    case Gravity.TOP:
                    default:
                        childTop = lp.topMargin + paddingTop;
                        break;
                }

                // Horizontal position comes only from the running offset; the left margin shifts
                // this card but is not carried over to the next one.
                childLeft = paddingLeft + lp.leftMargin;
                child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);

                // The remainder adds one extra pixel of pull-back to each of the first gaps. In
                // the five-card example, steps are 74, 74, 75 and 75, so cards start at 0, 74,
                // 148, 223 and 298, and the last ends exactly at 398.
                if (additionRest > 0) {
                    paddingLeft += childWidth - (additionPerChild + 1);
                    additionRest--;
                } else {
                    paddingLeft += childWidth - additionPerChild;
                }
            }
        }

        // The highlight spans from the first visible card's left and top to the last visible
        // card's right and bottom, grown by the highlight paddings. With no visible card, its
        // bounds collapse to an empty rectangle at the origin.
        if (highlightBackground != null) {
            View first = null;
            View last = null;
            int vcount = getChildCount();
            for (int i = 0; i < vcount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (first == null) {
                    first = last = child;
                } else {
                    last = child;
                }
            }
            int hlLeft = 0;
            int hlTop = 0;
            int hlRight = 0;
            int hlBottom = 0;
            if (first != null && last != null) {
                hlLeft = first.getLeft() - highlightLeft;
                hlTop = first.getTop() - highlightTop;
                hlRight = last.getRight() + highlightRight;
                hlBottom = last.getBottom() + highlightBottom;
            }
            highlightBackground.setBounds(hlLeft, hlTop, hlRight, hlBottom);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // first remove/add new views from adapter
        if (adapter != null && pendingDataReset) {
            // Up to min(childCount, count) existing children are kept for reuse; with four
            // children and six items, positions 0-3 get convertViews and positions 4-5 get none.
            int childCount = getChildCount();
            int count = adapter.getCount();

            // collect current views to recycle
            int minCount = Math.min(childCount, count);
            for (int i = 0; i < minCount; i++) {
                recycledViews.add(getChildAt(i));
            }

            // Children beyond the new item count are removed for good, since no position will
            // reuse them.
            if (childCount > count) {
                // remove excess views
                removeViewsInLayout(count, childCount - count);
            }

            // The remaining children are detached but not removed, so each can be reattached below
            // in position order.
            detachAllViewsFromParent();

            for (int i = 0; i < count; i++) {
                View recycled = null;
                if (i < minCount) {
                    // add recycled when possible
                    recycled = (View) recycledViews.get(i);
                }
                // AdapterView rejects addView, so children are placed with attachViewToParent and
                // addViewInLayout, which also avoid requesting another layout during measure.
                View v = adapter.getView(i, recycled, this);
                // A returned convertView goes back at index i with its existing params. Any other
                // view is appended, which lands at position i because earlier positions are
                // already filled, using its own FrameLayout params or wrap-content ones.
                if (v == recycled) {
                    attachViewToParent(v, i, v.getLayoutParams());
                } else {
                    // A recycled view the adapter did not reuse is dropped for good.
                    if (recycled != null) removeDetachedView(recycled, false);
                    FrameLayout.LayoutParams layoutLp = (FrameLayout.LayoutParams) v.getLayoutParams();
                    if (layoutLp == null) {
                        layoutLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    }
                    addViewInLayout(v, -1, layoutLp, false);
                }
            }

            recycledViews.clear();
            pendingDataReset = false;
        }

        // Every child, GONE ones included, is measured against this view's full specs with no
        // space used, so each card can take the whole available width before any overlap.
        int count = getChildCount();
        int maxHeight = 0;
        int measureState = 0;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            measureState = combineMeasuredStates(measureState, child.getMeasuredState());
            if (child.getMeasuredHeight() > maxHeight) {
                maxHeight = child.getMeasuredHeight();
            }
        }
        // Width starts from horizontal padding alone; the row's real width comes from the width
        // spec through resolveSizeAndState unless the wrap-content rule below replaces it.
        int maxWidth = getPaddingLeft() + getPaddingRight();
        maxHeight += + getPaddingTop() + getPaddingBottom();
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());

        // For a wrap-content width without an exact spec and with a positive step, the width is
        // the last visible card plus one step per earlier card, with no padding added. Six cards
        // whose last is 80px with a 30px step give 80 + 5*30 = 230px; under AT_MOST a smaller
        // result is raised to the available size.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            if (widthMode != MeasureSpec.EXACTLY) {
                if (maxOverlapSizePx > 0) {
                    int visibleCount = 0;
                    int lastChildWidth = 0;
                    for (int i = 0; i < count; i++) {
                        final View child = getChildAt(i);
                        if (child.getVisibility() == GONE) {
                            continue;
                        }
                        lastChildWidth = child.getMeasuredWidth();
                        visibleCount++;
                    }
                    if (visibleCount > 0) {
                        maxWidth = lastChildWidth + (visibleCount - 1) * maxOverlapSizePx;
                        if (widthMode == MeasureSpec.AT_MOST) {
                            int desired = MeasureSpec.getSize(widthMeasureSpec);
                            if (maxWidth < desired) {
                                maxWidth = desired;
                            }
                        }
                    }
                }
            }
        }

        // measureState carries the children's too-small flags into both dimensions.
        setMeasuredDimension(
                resolveSizeAndState(maxWidth, widthMeasureSpec, measureState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, measureState << MEASURED_HEIGHT_STATE_SHIFT));
    }

    @Override
    public final Adapter getAdapter() {
        return adapter;
    }

    /**
     * Removing all children right away means the next rebuild has nothing to recycle; with a null
     * adapter no reset is flagged and the view stays empty.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(dataSetObserver);
            pendingDataReset = true;
        }
        removeAllViewsInLayout();
        requestLayout();
    }

    /**
     * Item selection is not tracked; the highlight depends only on the view's own selected state.
     */
    @Override
    public void setSelection(int position) {
    }

    @Override
    public final View getSelectedView() {
        return null;
    }

    /**
     * Sets the drawable drawn behind the cards while this view is selected.
     * The drawable's own padding, if any, is used as the highlight paddings.
     *
     * @param d Drawable to use as the highlight background
     */
    public void setHighlightBackground(Drawable d) {
        // The paddings are replaced only when ViewUtils reports padding for the drawable, so
        // otherwise the earlier values stay. Nothing is invalidated here.
        if (highlightBackground != d) {
            highlightBackground = d;
            Rect rect = new Rect();
            if (ViewUtils.getDrawablePadding(highlightBackground, rect)) {
                highlightLeft = rect.left;
                highlightTop = rect.top;
                highlightRight = rect.right;
                highlightBottom = rect.bottom;
            }
        }
    }

    /**
     * The arguments come in the order left, right, top, bottom. A layout is requested because the
     * highlight bounds are computed only in onLayout.
     */
    public void setHighlightBackgroundPaddings(int left, int right, int top, int bottom) {
        this.highlightLeft = left;
        this.highlightTop = top;
        this.highlightRight = right;
        this.highlightBottom = bottom;
        invalidate();
        requestLayout();
    }

    /**
     * No measure is requested here, so a new step applies from the next measure pass.
     */
    public void setMaxOverlapSizePx(int maxOverlapSizePx) {
        this.maxOverlapSizePx = maxOverlapSizePx;
    }
}
