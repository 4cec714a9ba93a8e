/*
 * Extends the Facebook LoginButton so that a background given in XML or in the theme replaces its
 * default look and sizing, and so that two click listeners can coexist. Each constructor calls
 * applyBackgroundAttr after the LoginButton constructor has run. When a background is found, a
 * private TextView with the same background becomes the model that onMeasure copies its size from.
 * setOnClickListener sends clicks through one ClickListenerWrapper, which holds the first listener
 * set as primary and the latest later one as secondary.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

import unnamed.ClickListenerWrapper;

public class FbLoginButton
    extends LoginButton
{
    /**
     * Created on the first setOnClickListener call, which is also the only time it is installed on
     * the base view.
     */
    public ClickListenerWrapper clickListenerWrapper;
    public TextView textView;

    public FbLoginButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        applyBackgroundAttr(context, attrs);
    }

    public FbLoginButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        applyBackgroundAttr(context, attrs);
    }

    public FbLoginButton(Context context)
    {
        super(context);
        applyBackgroundAttr(context, null);
    }

    public final void applyBackgroundAttr(Context context, AttributeSet attrs)
    {
        // Only android:background is requested, so index 0 of the array is that attribute.
        TypedArray styleAttributes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.background});
        try {
            Drawable bg = styleAttributes.getDrawable(0);
            if (bg != null) {
                // A custom background replaces the default styling; a plain TextView with the
                // same background is used to measure the button.
                setBackgroundDrawable(bg);
                // Removes any compound drawables on all four sides, so only the custom background
                // and the text remain.
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                textView = new TextView(context);
                textView.setBackgroundDrawable(styleAttributes.getDrawable(0));
            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading the drawable
            // throws.
            styleAttributes.recycle();
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l)
    {
        // The first call stores l as primary and hooks the wrapper into the base view; every later
        // call only replaces the secondary listener, so the primary one stays in place.
        if (clickListenerWrapper == null)
        {
            clickListenerWrapper = new ClickListenerWrapper();
            clickListenerWrapper.primaryListener = l;
            super.setOnClickListener(clickListenerWrapper);
        } else {
            clickListenerWrapper.secondaryListener = l;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // With a custom background, the helper TextView is given this button's layout params,
        // current text and the same measure specs, so the button ends up exactly as big as that
        // background plus the text; without one, LoginButton measures as usual.
        if (textView != null) {
            textView.setLayoutParams(getLayoutParams());
            textView.setText(getText());
            textView.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(textView.getMeasuredWidth(), textView.getMeasuredHeight());
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
