/*
 * Makes the keyboard's Done action on the registration form click the register button, so
 * submitting from the keyboard takes the same path as a tap.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.activities.registration.RegistrationActivity;

public final class RegistrationEnterKeyListener implements TextView.OnEditorActionListener {
	private RegistrationActivity activity;

	public RegistrationEnterKeyListener(RegistrationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Other actions return false, leaving them to the editor's default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			this.activity.registerButton.performClick();
			handled = true;
		}
		return handled;
	}
}
