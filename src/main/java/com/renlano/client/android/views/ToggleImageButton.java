/*
 * Image button that keeps a checked flag, flips it on each click and reports it as the checked
 * drawable state so state-list drawables can follow it. setChecked is the one place the flag
 * changes; it refreshes the drawable state and calls the listener only when the value really
 * changes.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageButton;

import unnamed.OnCheckedChangeListener;

/**
 * An ImageButton with a checked state that is toggled on click.
 */
public class ToggleImageButton
    extends ImageButton
    implements Checkable
{
    @SuppressWarnings("unused")
    private static final String TAG             = ToggleImageButton.class.getSimpleName();
    private static final int[]  CHECKED_STATE_SET = {
        android.R.attr.state_checked
    };

    private boolean             checked;
    private boolean             inListener;

    private OnCheckedChangeListener onCheckedChangeListener;

    public ToggleImageButton(Context context)
    {
        this(context, null);
    }


    public ToggleImageButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }


    public ToggleImageButton(Context context, AttributeSet attrs,
                             int defStyle)
    {
        super(context, attrs, defStyle);

        // read initial checked state
        TypedArray a =
            context.obtainStyledAttributes(attrs, new int[] {
                android.R.attr.checked
            }, defStyle, 0);
        // Runs before any listener can be set, so the initial android:checked value never fires a
        // callback.
        setChecked(a.getBoolean(0, false));
        a.recycle();

        // Makes touches reach performClick even when the layout does not set clickable.
        setClickable(true);
    }


    @Override
    public void toggle()
    {
        setChecked(!checked);
    }


    @Override
    public boolean isChecked()
    {
        return checked;
    }


    @Override
    public void setChecked(boolean checked)
    {
        if (this.checked != checked)
        {
            this.checked = checked;
            refreshDrawableState();

            // inListener blocks nested callbacks: a listener that calls setChecked still changes
            // the state, but is not called again for that nested change.
            if (onCheckedChangeListener != null && !inListener)
            {
                inListener = true;
                onCheckedChangeListener.onCheckedChanged(this, checked);
                inListener = false;
            }
        }
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener)
    {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }


    @Override
    public boolean performClick()
    {
        // Toggling before super.performClick lets click listeners run there see the new state.
        toggle();
        return super.performClick();
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace)
    {
        // The extra slot holds the checked state that may be merged in below.
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked())
        {
            mergeDrawableStates(states, CHECKED_STATE_SET);
        }

        return states;
    }
}
