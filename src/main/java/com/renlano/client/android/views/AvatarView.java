/*
 * An avatar image view that asks the image service for a user's avatar at a square size,
 * optionally drawing a foreground drawable on top. The requested size and user id are recorded
 * when a request is made, and matchesImage compares results against them, so answers for a
 * previous user or size are dropped. While attached, a broadcast receiver listens for the
 * avatar-changed action. The foreground comes from android:foreground or setForegroundDrawable; it
 * is sized in onLayout and drawn after the image.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;

import unnamed.ActionReceiver;
import unnamed.IntentFactory;
import unnamed.ImageCallback2;

public class AvatarView extends AbstractImageServiceView {

    /**
     * Starts at -1, so the view is not ready until a positive id is set.
     */
    public long userId = -1;
    private long loadedUserId;
    private Drawable foregroundDrawable;
    private int loadedSize;
    private int avatarSize;
    private ActionReceiver avatarReceiver;

    public AvatarView(Context context) {
        this(context, null, 0);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] { android.R.attr.foreground }, defStyle, 0);

        try {
            Drawable drawable = a.getDrawable(0);
            if (drawable != null) {
                setForegroundDrawable(drawable);
            }
        } finally {
            a.recycle();
        }
    }

    public void setUserId(long userId) {
        if (this.userId != userId) {
            // The old image goes without a refresh; the next draw requests the new user's avatar.
            clearImage(false);
            this.userId = userId;
        }
    }

    @Override
    protected final boolean isReady() {
        return userId > 0;
    }

    @Override
    protected final void requestImage(ImageCallback2 imageReceiver) throws RemoteException {
        // Resetting the recorded id means any pending result no longer matches, since real ids are
        // positive.
        loadedUserId = 0;
        imageService.requestAvatar(userId, getRequestedSize(), imageReceiver);
    }

    @Override
    protected final void requestImageAndRefresh(ImageCallback2 imageCallback, boolean refresh)
            throws RemoteException {
        loadedUserId = userId;
        loadedSize = getRequestedSize();
        imageService.requestAvatarRefresh(loadedUserId, loadedSize, imageCallback, refresh);
    }

    // Explicit avatar size if set, otherwise the smaller measured dimension.
    private int getRequestedSize() {
        // Example: with no avatar size set, a 120 by 80 view asks for 80; a positive avatarSize
        // always wins.
        return avatarSize <= 0 ? Math.min(getMeasuredWidth(), getMeasuredHeight()) : avatarSize;
    }

    public void setAvatarSize(int avatarSize) {
        // No redraw is triggered; the value is used by the next request.
        this.avatarSize = avatarSize;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (avatarReceiver == null) {
            // The receiver is made once and reused on later attaches; it is registered on each
            // attach and unregistered on each detach.
            avatarReceiver = new ActionReceiver(this, 5);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(IntentFactory.getActionName("ACTION_USER_AVATAR_CHANGED"));
        Log.d(TAG, "register receiver " + avatarReceiver + " in context " + getContext());
        getContext().registerReceiver(avatarReceiver, intentFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.d(TAG, "unregister receiver " + avatarReceiver + " in context " + getContext());
        getContext().unregisterReceiver(avatarReceiver);
    }

    @Override
    protected final boolean isSizeValid() {
        return getRequestedSize() > 0;
    }

    @Override
    protected final boolean matchesImage(long imageId, int width, int height) {
        // Avatars are square, so width and height must both equal the recorded size.
        return imageId == loadedUserId && width == loadedSize && height == loadedSize;
    }

    public void setForegroundDrawable(Drawable foregroundDrawable) {
        if (this.foregroundDrawable != foregroundDrawable) {
            this.foregroundDrawable = foregroundDrawable;
            // A new layout pass is requested so onLayout sets the drawable's bounds before it is
            // drawn.
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (foregroundDrawable != null) {
            // Bounds cover the whole view, including padding.
            foregroundDrawable.setBounds(0, 0, r-l, b-t);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (foregroundDrawable != null) {
            foregroundDrawable.draw(canvas);
        }
    }

    public static final String TAG = AvatarView.class.getSimpleName();
}
