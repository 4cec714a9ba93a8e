package com.renlano.client.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.R;

/**
 * Lays its children out on a grid of columnCount by rowCount square cells, as large as the view
 * lets them be, the grid centred across the view's width. A child
 * sits at (cellX, cellY) and spans cellHSpan by cellVSpan cells; a child marked ignoreLayout keeps
 * the position it was given.
 */
public class CellLayout extends ViewGroup {
    private int columnCount = 1;
    private int rowCount = 1;

    public CellLayout(Context context) {
        super(context);
    }

    public CellLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CellLayout);
        columnCount = Math.max(1, a.getInt(R.styleable.CellLayout_columnCount, 1));
        rowCount = Math.max(1, a.getInt(R.styleable.CellLayout_rowCount, 1));
        a.recycle();
    }

    public final int getColumnCount() {
        return columnCount;
    }

    /** The side of one cell in pixels (the scale the table's sizes follow). */
    public final float getCellSize() {
        return cellSize(getWidth(), getHeight());
    }

    private float cellSize(int width, int height) {
        float cell = width / (float) columnCount;
        return height > 0 ? Math.min(cell, height / (float) rowCount) : cell;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        float cellW = cellSize(width, height);
        float cellH = cellW;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.ignoreLayout) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec((int) (cellW * lp.cellHSpan), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec((int) (cellH * lp.cellVSpan), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        float cellW = cellSize(r - l, b - t);
        float cellH = cellW;
        int gridLeft = (int) ((r - l - cellW * columnCount) / 2);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.ignoreLayout) {
                continue;
            }
            int left = gridLeft + (int) (lp.cellX * cellW);
            int top = (int) (lp.cellY * cellH);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams();
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int cellX;
        public int cellY;
        public int cellHSpan = 1;
        public int cellVSpan = 1;
        public boolean ignoreLayout;

        public LayoutParams() {
            super(WRAP_CONTENT, WRAP_CONTENT);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CellLayout);
            cellX = a.getInt(R.styleable.CellLayout_layout_column, 0);
            cellY = a.getInt(R.styleable.CellLayout_layout_row, 0);
            cellHSpan = Math.max(1, a.getInt(R.styleable.CellLayout_layout_columnSpan, 1));
            cellVSpan = Math.max(1, a.getInt(R.styleable.CellLayout_layout_rowSpan, 1));
            ignoreLayout = a.getBoolean(R.styleable.CellLayout_layout_ignoreLayout, false);
            a.recycle();
        }
    }
}
