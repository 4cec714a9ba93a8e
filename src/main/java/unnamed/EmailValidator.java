package unnamed;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.registration.RegistrationActivity;

public final class EmailValidator extends ButtonEnabler {
	private RegistrationActivity activity;

	public EmailValidator(RegistrationActivity activity, View button, TextView... sources) {
		super(button, sources);
		this.activity = activity;
	}

	@Override
	protected final boolean isInputValid(TextView view) {
		// Only the email editor gets the pattern check; every other field uses the base rule.
		// activity is still null during super(): the first check (password empty) disables anyway
		if (this.activity != null && view == this.activity.emailEditor) {
            String email = view.getEditableText().toString();
			return !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
		}
		return super.isInputValid(view);
	}
}
