/*
 * An EditText that shows a clear icon as its right compound drawable while it holds text, and
 * empties the text when that icon is tapped. Each text change updates the icon, and onTouchEvent
 * checks whether the touch hits the icon's strip.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import unnamed.OnCheckedChangeListener;

public class ClearableEditText extends EditText {

    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        initClearButton();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearButton();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearButton();
    }

    private void initClearButton() {
        // The icon must exist before updateClearIcon runs, since that method places it.
        setClearDrawable(android.R.drawable.presence_offline);
        updateClearIcon(getText());
    }

    public void setClearDrawable(int drawableId) {
        clearIcon = getResources().getDrawable(drawableId);
        // Bounds are set here because setCompoundDrawables draws a drawable only at the bounds it
        // already has.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
                clearIcon.getIntrinsicHeight());
    }

    /**
     * Kept so callers compile; the argument is ignored.
     */
    public void setListener(OnCheckedChangeListener checkedListener) {
        // The listener is ignored.
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches are only checked while the icon is shown, that is, while there is text.
        if (getCompoundDrawables()[2] != null) {
            final float touchX = event.getX();
            final int action = event.getAction();
            final boolean tapped = action == MotionEvent.ACTION_UP;
            final boolean tap = tapped || action == MotionEvent.ACTION_DOWN;
            if (tap) {
                // The hit area is a strip as wide as the icon, inside the right padding: a 400
                // wide view with 16 right padding and a 48 wide icon accepts x above 336.
                final boolean tappedX = touchX > (getWidth() - getPaddingRight() - clearIcon
                        .getIntrinsicWidth());
                if (tappedX) {
                    // The down event is also consumed so the following up event reaches this view;
                    // only the up event clears the text.
                    if (tapped) {
                        // Clearing the text triggers onTextChanged, which removes the icon again.
                        getEditableText().clear();
                    }
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon(CharSequence text) {
        Drawable icon = null;
        // Set clear icon
        if (!TextUtils.isEmpty(text))
            icon = clearIcon;

        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], // left and top not
                                                         // changed
                icon, // set clear icon
                drawables[3]); // keep bottom compound drawable
    }

    @Override
    protected void onTextChanged(CharSequence text, int start,
            int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon(text);
    }
}
