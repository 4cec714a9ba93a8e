/*
 * A FrameLayout subclass whose shorter constructors chain to the three-argument one with defStyle
 * 0, and whose measuring is done entirely by FrameLayout.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class FrameLayoutCompat
    extends FrameLayout
{
    public FrameLayoutCompat(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        new ArrayList<>(1);
        new Rect();
    }

    public FrameLayoutCompat(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FrameLayoutCompat(Context context)
    {
        this(context, null, 0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // onMeasure is final here, so subclasses keep FrameLayout's measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
