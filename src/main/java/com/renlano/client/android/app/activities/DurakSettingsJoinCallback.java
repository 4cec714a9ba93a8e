/*
 * Result listener that reports the outcome of joining the game group with a long toast on the
 * settings fragment's activity. A true result shows the success string and a false result shows
 * the error string.
 */
package com.renlano.client.android.app.activities;

import android.widget.Toast;

import com.valvoro.client.android.app.durak.R;

import unnamed.ResultListener;
import unnamed.AppUtils;

@SuppressWarnings("rawtypes")
public final class DurakSettingsJoinCallback implements ResultListener
{
    public final DurakSettingsActivity.DurakSettingsFragment fragment;
    public DurakSettingsJoinCallback(DurakSettingsActivity.DurakSettingsFragment fragment)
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
        // The result is unboxed directly, so it must be a non-null Boolean; a null result throws
        // NullPointerException before any toast is shown.
        if (!((Boolean) result).booleanValue())
            messageId = R.string.vk_join_game_group_err;
        else
            messageId = R.string.vk_join_game_group_success;
        AppUtils.makeToast(fragment.getActivity(), messageId, Toast.LENGTH_LONG).show();
    }
}
