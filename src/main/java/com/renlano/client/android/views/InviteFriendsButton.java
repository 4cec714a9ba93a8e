/*
 * A button that shares an invite for the current user through AppUtils.shareInvite, passing a
 * percent-encoded referrer parameter. The activity and user id are read on attach, and only when
 * the context is a BaseActivity; otherwise clicks do nothing.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.renlano.client.android.app.activities.BaseActivity;

import unnamed.AppUtils;

public class InviteFriendsButton
    extends Button
{
    public BaseActivity baseActivity;
    public long ownerId;

    public InviteFriendsButton(Context context)
    {
        this(context, null, 0);
    }

    public InviteFriendsButton(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public InviteFriendsButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (getContext() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getContext();
            // The user id is captured at attach time and is not refreshed at click time.
            ownerId = baseActivity.getUserId();
        }
    }

    @Override
    public final boolean performClick()
    {
        // No OnClickListener runs, since super.performClick is not called; the click always
        // reports as handled.
        if (baseActivity != null) {
            AppUtils.shareInvite(baseActivity, ownerId,
                    null,
                    "&referrer=utm_source%3Dshare%26utm_medium%3Dbtn_invite",
                    null);
        }
        return true;
    }
}
