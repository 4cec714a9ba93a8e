/*
 * Loader callbacks for account deletion in the settings fragment. onCreateLoader builds a
 * ProfileLoader from the fragment's activity, and onLoadFinished shows a long error toast when the
 * loader produced null. A non-null result shows nothing here.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;

import unnamed.AppUtils;

public final class SettingsLoaderCallbacks implements LoaderManager.LoaderCallbacks
{
    public final SettingsActivity.SettingsFragment fragment;

    public SettingsLoaderCallbacks(SettingsActivity.SettingsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        final Activity activity = this.fragment.getActivity();
        // Passes null to ProfileLoader when the activity is not a BaseAppServiceActivity,
        // including when getActivity returns null.
        return new ProfileLoader((activity instanceof BaseAppServiceActivity) ? (BaseAppServiceActivity) activity : null);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data)
    {
        // A null result means the account could not be deleted
        if (data == null)
        {
            // The toast is made with the fragment's app object rather than its activity.
            AppUtils.makeToast(this.fragment.getApp(), R.string.settings_delete_account_error_toast, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
    }
}
