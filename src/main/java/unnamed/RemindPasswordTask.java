/*
 * Background task that asks the notification service to send a password reminder to the given
 * email and returns its result. Null is returned when the service could not be obtained or the
 * remote call throws.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.registration.IOperationResult;

/**
 * Requests a password reminder for the given address
 */
public final class RemindPasswordTask extends AbstractMessageLoader {
	private NotificationService service;
	private String email;

	public RemindPasswordTask(Context context, ServiceProvider serviceProvider, String email) {
		super(context);
		this.email = email;

		try {
			this.service = serviceProvider.getNotificationService();
		} catch (RemoteException e) {
		}
	}

	@Override
	public final Object loadInBackground() {
		return remindPassword();
	}

	private IOperationResult remindPassword() {
		IOperationResult result = null;
		if (this.service != null) {
			try {
				result = this.service.remindPassword(this.email);
			}
			catch (RemoteException e) { }
		}
		return result;
	}
}
