/*
 * Background task that registers an account in two remote steps: generateNickname for the login,
 * then registerByEmail with the returned nickname, password and email. login and password stay
 * package-visible because RegistrationResultHandler saves them after success. Null is returned
 * when the service is missing, nickname generation fails, or either call throws.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.registration.IOperationResult;

/**
 * Checks the login and registers a new account
 */
public final class RegistrationTask extends AbstractMessageLoader {
	String login;
	String password;
	private String email;

	private NotificationService service;

	public RegistrationTask(Context context, ServiceProvider serviceProvider,
		String login, String password, String email)
	{
		super(context);
		this.login = login;
		this.password = password;
		this.email = email;

		try {
			this.service = serviceProvider.getNotificationService();
		} catch (RemoteException e) {
		}
	}

	@Override
	public final Object loadInBackground() {
		return register();
	}

	private IOperationResult register() {
		IOperationResult result = null;
		ItemAndTextMessage response = null;
		if (this.service != null) {
			try {
				ProtoParcelable pp = this.service.generateNickname(this.login, null);
				// The nickname step must report success through its item before registerByEmail
				// runs, and its text is used as the nickname.
				if (pp != null && RatingModule.isSuccessful((response = (ItemAndTextMessage) pp.message).item)) {
					String nickname = response.text;
					result = this.service.registerByEmail(this.login, nickname, this.password, this.email);
				}
			}
			catch (RemoteException e) { }
		}
		return result;
	}
}
