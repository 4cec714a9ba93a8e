/*
 * LinearLayout that carries a selected flag. While the flag is set, it merges the app's
 * R.attr.state_selected into its drawable state so state-list drawables can react.
 * setSelectedState refreshes the drawable state only when the flag actually changes.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.renlano.client.android.app.R;

import unnamed.Selectable;

public class SILinearLayout extends LinearLayout implements Selectable {
    private static final int[] selectedStateSet = {R.attr.state_selected};

    private boolean selected = false;

    public SILinearLayout(Context context) {
        super(context);
    }

    public SILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelectedState(boolean selected) {
        if (this.selected != selected) {
            this.selected = selected;
            refreshDrawableState();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so mergeDrawableStates has room for the single added state.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (selected) {
            mergeDrawableStates(drawableState, selectedStateSet);
        }
        return drawableState;
    }
}
