/*
 * Background task that sends a changed name and email to UserProfileService2 and sums up the
 * outcome in a ProfileUpdateResult. The constructor compares both values with the current profile
 * to decide which calls to make; with no profile, both count as changed. updateProfile then calls
 * changeNickname for the name and changeSlogan for the email as needed, and fills in either
 * success or an error message.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Sends the changed profile fields to the server
 */
public final class ProfileUpdateTask extends AbstractMessageLoader {
	private ServiceProvider serviceProvider;
	private String name;
	private String email;

	/**
	 * Defaults to true, so a missing profile sends both fields.
	 */
	private boolean hasChanges = true;
	private boolean nameChanged = true;
	private boolean emailChanged = true;

	public ProfileUpdateTask(Context context, ServiceProvider serviceProvider, String name,
		String email, IUserProfile profile)
	{
		super(context);
		this.serviceProvider = serviceProvider;
		this.name = name;
		this.email = email;

		this.hasChanges = true;

		if (profile != null) {
			// The name is compared with profile.message.title and the email with
			// profile.message.code.
			nameChanged = !AppUtils.objectsEqual(profile.message.title, name);
			emailChanged = !AppUtils.objectsEqual(profile.message.code, email);
			// Example: an unchanged name with a changed email gives hasChanges true, and only
			// changeSlogan is called.
			this.hasChanges = this.nameChanged || this.emailChanged;
		}
	}

	@Override
	public final Object loadInBackground() {
		return updateProfile();
	}

	private ProfileUpdateResult updateProfile() {
		Context context = getContext();
		ProfileUpdateResult result = new ProfileUpdateResult();
		try {
			UserProfileService2 service = this.serviceProvider.getWalletService();
			if (service != null) {
				ProtoParcelable operationResult = null;
				// Set when either remote call throws. That fails the whole update even if the
				// other call succeeded.
				boolean remoteFailed = false;
				if (this.hasChanges) {
					// When both change, operationResult holds the first call's result unless it
					// succeeded, otherwise the second call's result, and that one decides success.
					// Either call sets both flags: the caller toasts on nameUpdated and reloads the
					// profile on emailUpdated.
					if (this.nameChanged) {
						try {
							operationResult = service.changeNickname(this.name);
							result.nameUpdated = true;
							result.emailUpdated = true;
						}
						catch (RemoteException e) {
							remoteFailed = true;
						}
					}
					if (this.emailChanged) {
						try {
							ProtoParcelable emailResult = service.changeSlogan(this.email);
							if (!this.nameChanged || (operationResult != null
								&& UserProfileService.isSuccess((StatusResponse2) operationResult.message))) {
								operationResult = emailResult;
							}
							result.nameUpdated = true;
							result.emailUpdated = true;
						}
						catch (RemoteException e) {
							remoteFailed = true;
						}
					}
				}

				// With no changes, success is reported without any call. Otherwise there must be a
				// result and neither call may have thrown; a failed status puts the server message
				// into errorMessage.
				if (!this.hasChanges || (operationResult != null && !remoteFailed)) {
					if (!this.hasChanges
						|| UserProfileService.isSuccess((StatusResponse2) operationResult.message)) {
						result.success = true;
					}
					else {
						result.errorMessage = context.getString(R.string.user_profile_update_err,
							((StatusResponse2) operationResult.message).message);
					}
				}
			}
		} catch (RemoteException e) {
		}
		// Every other failure, such as a missing service or a thrown call, gets the error text
		// with an empty detail.
		if (!result.success && result.errorMessage == null)
			result.errorMessage = context.getString(R.string.user_profile_update_err, "");

		return result;
	}
}
