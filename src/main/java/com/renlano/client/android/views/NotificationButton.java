/*
 * Frame that draws a centered icon with a small notification bubble over its top-right corner. The
 * icon takes android:src and android:tint from the layout, and the bubble takes its text style
 * from the theme. onLayout moves the bubble after the normal frame layout has run.
 * setHasNotification shows or hides the bubble, and with blinking enabled the bubble fades in and
 * out while it is shown.
 */
package com.renlano.client.android.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlano.client.android.app.R;

import unnamed.ViewUtils;

public class NotificationButton extends FrameLayout {

    private ImageView icon;
    private TextView textView;
    private boolean hasNotification = false;
    private Rect textBounds = new Rect();
    private Rect gravityBounds = new Rect();
    private Animation blinkAnimation;

    public NotificationButton(Context context) {
        this(context, null, 0);
    }

    public NotificationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotificationButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The icon is built with the same default style attribute as this view.
        icon = new ImageView(context, null, defStyle);
        icon.setScaleType(ImageView.ScaleType.CENTER);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src, android.R.attr.tint});
        try {
            Drawable drawable = a.getDrawable(0);
            if (drawable != null) {
                icon.setImageDrawable(drawable);
            }
            // A tint of 0 means no tint, so a fully transparent color is never applied as a
            // filter.
            int tintColor = a.getInt(1, 0);
            if (tintColor != 0) {
                icon.setColorFilter(tintColor);
            }
        } finally {
            a.recycle();
        }

        textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.ic_notification_bubble);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setNotificationText("!");
        if (!isInEditMode()) {
            TypedValue textAppearanceAttr = new TypedValue();
            ((Activity)context).getTheme().resolveAttribute(
                    R.attr.notificationButtonTextAppearance, textAppearanceAttr, true);
            textView.setTextAppearance(context, textAppearanceAttr.resourceId);
        }
        // hasNotification starts false, so the bubble starts GONE.
        updateNotificationVisibility();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Starts from the icon's bounds as the frame laid them out.
        textBounds.set(icon.getLeft(), icon.getTop(), icon.getRight(), icon.getBottom());
        // Places a rect of the bubble's measured size relative to the icon's top-right corner.
        ViewUtils.applyGravityInset(
                Gravity.RIGHT | Gravity.TOP, Gravity.CENTER,
                textView.getMeasuredWidth(), textView.getMeasuredHeight(), textBounds, textBounds);

        gravityBounds.set(0, 0, right - left, bottom - top);
        // With no gravity flags, applyDisplay shifts the bubble back inside this view's bounds if
        // it sticks out, without resizing it.
        Gravity.applyDisplay(Gravity.NO_GRAVITY, gravityBounds, textBounds);
        textView.layout(textBounds.left, textBounds.top, textBounds.right, textBounds.bottom);
    }

    private void updateNotificationVisibility() {
        if (hasNotification) {
            textView.setVisibility(View.VISIBLE);
            if (blinkAnimation != null) {
                // The animation restarts every time the bubble is shown.
                textView.startAnimation(blinkAnimation);
            }
        } else {
            textView.setVisibility(View.GONE);
            if (blinkAnimation != null) {
                textView.clearAnimation();
            }
        }
    }

    public void setHasNotification(boolean hasNotification) {
        // Repeated calls with the same value are ignored, so a bubble that is already blinking is
        // not restarted.
        if (this.hasNotification != hasNotification) {
            this.hasNotification = hasNotification;
            updateNotificationVisibility();
        }
    }

    public void setNotificationText(CharSequence text) {
        textView.setText(text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The enabled state also changes the icon's appearance.
        ViewUtils.setImageEnabled(icon, enabled);
    }

    public void setNotificationBlinkingEnabled(boolean enabled) {
        if (enabled && (blinkAnimation == null)) {
            // Fades from opaque to transparent over 500 ms and back again, repeating without end.
            blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
            blinkAnimation.setDuration(500);
            blinkAnimation.setRepeatMode(Animation.REVERSE);
            blinkAnimation.setRepeatCount(Animation.INFINITE);
        } else if (!enabled && (blinkAnimation != null)) {
            textView.clearAnimation();
            blinkAnimation = null;
        }
        // Applies the animation at once if the bubble is already showing.
        updateNotificationVisibility();
    }
}
