/*
 * Background task that saves edited privacy properties through UserProfileService2. When
 * SHOW_IN_JM_TOP differs from the tracked state, it also toggles hiding JM cash in the top through
 * IMoneyService. Both services are fetched once in the constructor, and if either is missing
 * nothing is sent and null is returned. The returned IOperationResult combines both outcomes, and
 * only a successful one is written back with setPrivacyProperties.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * Updates user privacy properties and the visibility in the JM top
 */
public final class PrivacyPropertiesLoader extends AbstractMessageLoader {
	private IUserPrivacyProperties privacyProperties;
	private UserProfileService2 service;
	private IMoneyService registry;
	private UserPropertyTracker state;

	public PrivacyPropertiesLoader(Context context, ServiceProvider serviceProvider,
		IUserPrivacyProperties privacyProperties, UserPropertyTracker state)
	{
		super(context);
		this.privacyProperties = privacyProperties;
		this.state = state;

		try {
			this.service = serviceProvider.getWalletService();
			this.registry = serviceProvider.getAchievementService();
		} catch (RemoteException e) {
		}
	}

	@Override
	public final Object loadInBackground() {
		return performUpdate();
	}

	private IOperationResult performUpdate() {
		IOperationResult result = null;
		// Both services are required, even when SHOW_IN_JM_TOP needs no money-service call.
		if (this.service != null && this.registry != null) {
			// A RemoteException from any call ends the work early: result keeps its last value and
			// setPrivacyProperties is skipped.
			try {
				result = this.service.updatePrivacyProperties(this.privacyProperties);
				// A null update result still lets the money step run, so that step can supply the
				// result.
				if (result == null || UserProfileService.isSuccess(result)) {
					AccessLevel show =
						this.privacyProperties.getPropertyValue(PrivacyOption2.SHOW_IN_JM_TOP);
					if (show != null) {
						// FORBID means hide and any other level means show. The money service is
						// called only when this differs from state.hideCashInJmTop.
						boolean hide = show == AccessLevel.FORBID;
						if (hide != this.state.hideCashInJmTop) {
							com.renlano.client.android.services.money.IOperationResult result2 =
								this.registry.setHideCashInTop(hide,
									AppUtils.getEnumNumber(Currency.JM));
							if (!MoneyService.isSuccessful(result2)) {
								// no result unless the money service reported an error code
								result = null;
								if (result2 != null) {
									StatusResponse2 status = new StatusResponse2();
									status.setStatus(result2.message.errorCode);
									result = new IOperationResult(status);
								}
							}
							else if (result == null) {
								StatusResponse2 status = new StatusResponse2();
								status.setStatus(ErrorCode.OK);
								result = new IOperationResult(status);
							}
						}
					}
				}

				if (result != null && UserProfileService.isSuccess(result.message))
					this.service.setPrivacyProperties(this.privacyProperties);
			}
			catch (RemoteException e) {
			}
		}
		return result;
	}
}
