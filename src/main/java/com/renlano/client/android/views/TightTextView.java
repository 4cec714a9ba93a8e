package com.renlano.client.android.views;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that shrinks its measured width to the widest line of a multi-line
 * text once its maximum width has been limited.
 */
public class TightTextView
    extends TextView
{
    private boolean limitedWidth;

    public TightTextView(Context context)
    {
        this(context, null);
    }


    public TightTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }


    public TightTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }


    /**
     * @see {@link TextView#onMeasure(int, int)}
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only after setMaxWidth or setMaxEms has been called; otherwise the size measured by
        // TextView stands.
        if (limitedWidth)
        {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // An exact width from the parent must be kept, so there is no shrinking in that mode.
            if (widthMode == MeasureSpec.EXACTLY)
                return;

            Layout layout = getLayout();
            int lineCount = layout.getLineCount();
            // if there is only one line ofr no lines then can leave the size computed by TextView as is
            if (lineCount > 1)
            {
                float maxWidth = 0;
                for (int i = 0; i < lineCount; i++)
                {
                    maxWidth = Math.max(maxWidth, layout.getLineWidth(i));
                }

                // For example, a widest line of 118.6px rounds up to 119. A second pass runs only if
                // that plus the horizontal padding is narrower than the first result.
                int maxWidthInt = (int) Math.ceil(maxWidth) + getCompoundPaddingLeft() + getCompoundPaddingRight();
                if (maxWidthInt < getMeasuredWidth())
                {
                    // The second pass uses AT_MOST the widest line plus padding, so TextView reports that width
                    // instead of the full max width.
                    int width = MeasureSpec.makeMeasureSpec(maxWidthInt, MeasureSpec.AT_MOST);
                    super.onMeasure(width, heightMeasureSpec);
                }
            }
        }
    }


    @Override
    public void setMaxWidth(int maxpixels)
    {
        super.setMaxWidth(maxpixels);
        limitedWidth = true;
    }


    @Override
    public void setMaxEms(int maxems)
    {
        super.setMaxEms(maxems);
        limitedWidth = true;
    }
}
