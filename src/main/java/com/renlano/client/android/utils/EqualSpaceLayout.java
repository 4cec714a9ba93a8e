/*
 * Measures and places its non-GONE children in one row or column with equal gaps before, between
 * and after them. onMeasure gives each visible child an AT_MOST share of the space: the axis size
 * divided by the visible count, and the full cross size. It then stores the visible count, the
 * summed axis size and the largest cross size in fields. onLayout reads those fields, so it relies
 * on a measure pass having run first. setOrientation only stores the value until the next measure
 * and layout.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * This class implements ViewGroup which place it children with uniform space between.
 * If orientation is HORIZONTAL than children will be placed horizontally from left to right and
 * vertically orientation leads to laying out from top to bottom
 */
public class EqualSpaceLayout extends ViewGroup {
    /**
     * Compared only with LinearLayout.HORIZONTAL and VERTICAL. With any other value, onMeasure
     * uses the full size in both directions and onLayout places no child.
     */
    private int  orientation = LinearLayout.HORIZONTAL;
    /**
     * Summed measured widths in a horizontal row, or the widest child in a column. Set by
     * onMeasure and read by onLayout to find the free space.
     */
    private int  contentWidth;
    private int  contentHeight;
    /**
     * Number of non-GONE children counted in the last onMeasure; zero makes onLayout do nothing.
     */
    private int  visibleCount;

    public EqualSpaceLayout(Context context) {
        super(context);
        initLayout();
    }

    public EqualSpaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();

        // Reads layout_width and layout_height from the XML attributes, defaulting each to
        // WRAP_CONTENT. It installs them as this view's own layout params, replacing the ones set
        // by initLayout.
        TypedArray a = context.obtainStyledAttributes(
                attrs, new int[] {android.R.attr.layout_width, android.R.attr.layout_height});
        int layoutParamWidth =  a.getLayoutDimension(0, LayoutParams.WRAP_CONTENT);
        int layoutParamHeight =  a.getLayoutDimension(1, LayoutParams.WRAP_CONTENT);
        setLayoutParams(new ViewGroup.LayoutParams(layoutParamWidth, layoutParamHeight));
        a.recycle();

        a = context.obtainStyledAttributes(
                attrs, new int[] {android.R.attr.orientation});
        // A missing attribute falls back to a horizontal row.
        orientation = a.getInt(0, LinearLayout.HORIZONTAL);
        a.recycle();


    }

    private void initLayout() {
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        visibleCount = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                visibleCount++;
            }
        }

        contentWidth = 0;
        contentHeight = 0;
        if (visibleCount > 0) {
            // For a 300 px wide horizontal row with 3 visible children, each child may be at most
            // 100 px wide while keeping the full height.
            int widthLimit =
                    orientation == LinearLayout.HORIZONTAL ?
                            MeasureSpec.getSize(widthMeasureSpec) / visibleCount :
                            MeasureSpec.getSize(widthMeasureSpec);
            int heightLimit =
                    orientation == LinearLayout.VERTICAL ?
                            MeasureSpec.getSize(heightMeasureSpec) / visibleCount :
                            MeasureSpec.getSize(heightMeasureSpec);

            int measureSpecHor = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthLimit),
                    MeasureSpec.AT_MOST);
            int measureSpecVert = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightLimit),
                    MeasureSpec.AT_MOST);

            contentWidth = 0;
            contentHeight = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    child.measure(measureSpecHor, measureSpecVert);
                    // Sizes add up along the orientation axis and take the maximum across it.
                    if (orientation == LinearLayout.HORIZONTAL) {
                        contentWidth += child.getMeasuredWidth();
                    } else {
                        contentWidth = Math.max(contentWidth, child.getMeasuredWidth());
                    }
                    if (orientation == LinearLayout.VERTICAL) {
                        contentHeight += child.getMeasuredHeight();
                    } else {
                        contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
                    }
                }
            }
        }
        // resolveSize honours the parent's EXACTLY or AT_MOST limit, so the final size may differ
        // from the content size that onLayout subtracts.
        setMeasuredDimension(
                resolveSize(contentWidth, widthMeasureSpec),
                resolveSize(contentHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (visibleCount > 0) {
            int childCount = getChildCount();
            int step = 0;
            if (orientation == LinearLayout.HORIZONTAL) {
                // The free space is split into one more step than there are children, so a gap
                // sits before each child and after the last. For a 300 px row with 210 px of
                // content and 3 children, step is 90 / 4 = 22, and the 2 px lost to integer
                // division end up after the last child. Content wider than the layout gives a
                // negative step, pulling children into each other.
                step = (r - l - contentWidth) / (visibleCount + 1);
            } else if (orientation == LinearLayout.VERTICAL) {
                step = (b - t - contentHeight) / (visibleCount + 1);
            }

            // child positions are relative to this layout
            int x = 0;
            int y = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    if (orientation == LinearLayout.HORIZONTAL) {
                        // Each child is preceded by one step and pinned to the top (or left) edge
                        // across the axis, with no centering.
                        x += step;
                        child.layout(x, 0, x + child.getMeasuredWidth(),
                                child.getMeasuredHeight());
                        x += child.getMeasuredWidth();
                    } else if (orientation == LinearLayout.VERTICAL) {
                        y += step;
                        child.layout(0, y, child.getMeasuredWidth(),
                                y + child.getMeasuredHeight());
                        y += child.getMeasuredHeight();
                    }
                }
            }
        }
    }
}
