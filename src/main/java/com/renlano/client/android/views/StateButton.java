/*
 * Button subclass that otherwise acts as a plain Button; the one-argument constructor passes no
 * attributes, and the two-argument one keeps the default button style.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import unnamed.OnDrawableStateChangedListener;

public class StateButton extends Button {

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnDrawableStateChangedListener(OnDrawableStateChangedListener listener) {
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
