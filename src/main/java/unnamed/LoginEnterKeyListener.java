/*
 * Makes the keyboard's Done action press the login button, so submitting from the keyboard takes
 * the same path as a tap.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renlano.client.android.app.activities.registration.LoginDataActivity;

public final class LoginEnterKeyListener implements TextView.OnEditorActionListener {
	private LoginDataActivity activity;

	public LoginEnterKeyListener(LoginDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		// Only IME_ACTION_DONE is consumed; returning false for other actions leaves them to the
		// editor's default handling.
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			this.activity.loginButton.performClick();
			handled = true;
		}
		return handled;
	}
}
