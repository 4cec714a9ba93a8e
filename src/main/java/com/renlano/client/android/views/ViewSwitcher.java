/*
 * A ViewAnimator that holds at most two children; an attempt to add a third is reported through
 * Diagnostics and dropped. Accessibility events and node info report this class name.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import unnamed.ViewFactory;
import unnamed.Diagnostics;

public class ViewSwitcher extends ViewAnimator {

    public ViewSwitcher(Context context) {
        super(context);
    }

    public ViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The check runs before super.addView, so a rejected child is never attached and the base
        // class does no index bookkeeping for it.
        if (getChildCount() >= 2) {
            Diagnostics.report("Can't add more than 2 views to a ViewSwitcher");
            return;
        }

        super.addView(child, index, params);
    }

    public void setFactory(ViewFactory factory) {
        throw null;
    }
    
    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        event.setClassName(ViewSwitcher.class.getName());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        info.setClassName(ViewSwitcher.class.getName());
    }
}
