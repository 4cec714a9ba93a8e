/*
 * Background loader that asks the user profile service to start account deletion and returns the
 * response's message as a UserAccountDeleteResponse. A null response, or any exception including a
 * failed cast, yields null, and SettingsLoaderCallbacks treats null as failure.
 */
package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.ProtoParcelable;

import unnamed.TaskLoader;
import unnamed.AppService2;
import unnamed.UserAccountDeleteResponse;
import unnamed.UserProfileService;

public final class ProfileLoader extends TaskLoader
{
    public final AppService2 service;

    public ProfileLoader(final BaseAppServiceActivity activity)
    {
        super(activity);
        this.service = activity.appService;
    }

    @Override
    public Object loadInBackground()
    {
        try
        {
            // The service from getUserProfileService is cast to UserProfileService; if that cast
            // fails, the catch below turns it into a null result.
            final ProtoParcelable response = ((UserProfileService) this.service.getUserProfileService()).startAccountDeletion();
            // A null response yields null. Otherwise the message is cast to
            // UserAccountDeleteResponse.
            return (response != null) ? (UserAccountDeleteResponse) response.message : null;
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
