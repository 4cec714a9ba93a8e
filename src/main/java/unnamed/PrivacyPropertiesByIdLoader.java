/*
 * Background loader that fetches one user's privacy properties by id from UserProfileService2. It
 * returns null when no service was given or the remote call throws.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * Performs loading user privacy properties by user id
 */
public final class PrivacyPropertiesByIdLoader extends AbstractResultLoader {
	private long userId;
	private UserProfileService2 service;

	public PrivacyPropertiesByIdLoader(Context context, UserProfileService2 service, long userId)
	{
		super(context);
		this.userId = userId;
		this.service = service;
	}

	@Override
	public final Object loadInBackground() {
		return loadProperties();
	}

	private IUserPrivacyProperties loadProperties() {
		IUserPrivacyProperties result = null;
		// A null service skips the call, and the caller gets the same null as for a failed call.
		if (this.service != null) {
			try {
				result = this.service.getPrivacyProperties(this.userId);
			}
			catch (RemoteException e) {
			}
		}
		return result;
	}
}
