/*
 * Background loader that asks the notification service for a captcha and returns the response. It
 * returns null when the service could not be obtained or the remote call throws.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.ICaptchaResponse;

/**
 * Performs loading a captcha from server
 */
public final class CaptchaLoader extends AbstractResultLoader {
	private NotificationService registrationService;

	public CaptchaLoader(Context context, ServiceProvider serviceProvider) {
		super(context);
		try {
			// A RemoteException here leaves registrationService null, and loadCaptcha then returns
			// null without calling the service.
			this.registrationService = serviceProvider.getNotificationService();
		} catch (RemoteException e) {
		}
	}

	@Override
	public final Object loadInBackground() {
		return loadCaptcha();
	}

	private ICaptchaResponse loadCaptcha() {
		ICaptchaResponse result = null;
		if (this.registrationService == null) {
			return result;
		}
		try {
			// A RemoteException from this call is swallowed, so result stays null.
			result = this.registrationService.requestCaptcha(0);
		}
		catch (RemoteException e) {
		}
		return result;
	}
}
