/*
 * Result listener for a friend invite that shows a long toast on the given fragment's activity. It
 * chooses the invite success string for true and the error string for false.
 */
package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import unnamed.ResultListener;
import unnamed.AppUtils;

@SuppressWarnings("rawtypes")
public final class InviteFriendsCallback implements ResultListener
{
    /** The VK friends-invite list; only its activity is used. */
    public final android.app.Fragment fragment;

    public InviteFriendsCallback(android.app.Fragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean isCanceled()
    {
        return false;
    }

    @Override
    public void onResult(Object result)
    {
        int messageId;
        // The result is unboxed, so a null result throws NullPointerException before any toast is
        // made.
        if (!((Boolean) result).booleanValue())
            messageId = R.string.vk_invite_friend_err;
        else
            messageId = R.string.vk_invite_friend_success;
        AppUtils.makeToast(fragment.getActivity(), messageId, Toast.LENGTH_LONG).show();
    }
}
