/*
 * Result listener for a privacy update. On a true result, it copies the fragment's current
 * properties into savedProperties, and PrivacyPropertiesAdapter compares later edits against that
 * copy.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import unnamed.ResultListener;

public final class PrivacyChangeCallback implements ResultListener
{
    public final UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment;
    public PrivacyChangeCallback(UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public boolean isCanceled()
    {
        return true;
    }

    @Override
    public void onResult(Object result)
    {
        // A null or false result leaves savedProperties untouched, so the edited properties still
        // differ from it and the next selection sends them again.
        if (Boolean.TRUE.equals((Boolean) result))
            this.fragment.savedProperties = new IUserPrivacyProperties(this.fragment.properties);
    }
}
