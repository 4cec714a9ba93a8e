/*
 * PopupWindow whose showAtLocation and four-argument showAsDropDown add the window while it is not
 * focusable. If the popup was focusable before, they then restore focusability, call update() so
 * the already shown window picks up the flag, and pass the content view to AppUtils.applyToView.
 * Popups that were not focusable are shown unchanged.
 */
package com.renlano.client.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

import unnamed.AppUtils;

public class ImmersivePopupWindow extends PopupWindow {

    public ImmersivePopupWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImmersivePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImmersivePopupWindow(Context context) {
        super(context);
    }

    public ImmersivePopupWindow() {
        super();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Remembering the original flag lets the popup end up focusable exactly when the caller
        // had asked for it.
        boolean needHack = isFocusable();
        if (needHack) {
            setFocusable(false);
        }
        super.showAtLocation(parent, gravity, x, y);
        if (needHack) {
            setFocusable(true);
            update();
            AppUtils.applyToView(getContentView());
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        boolean needHack = isFocusable();
        if (needHack) {
            setFocusable(false);
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        if (needHack) {
            setFocusable(true);
            update();
            AppUtils.applyToView(getContentView());
        }
    }
}
