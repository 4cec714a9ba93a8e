/*
 * Wraps a result listener. On a TRUE result it rebuilds the fragment's properties from
 * privacyProperties, then forwards the Boolean to the inner callback.
 */
package unnamed;

import com.renlano.client.android.app.activities.UserPrivacyPropertiesActivity.UserPrivacyPropertiesFragment;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

public final class PrivacyPropertiesCallback implements ResultListener {
	private UserPrivacyPropertiesFragment fragment;
	private ResultListener callback;

	public PrivacyPropertiesCallback(UserPrivacyPropertiesFragment fragment,
		ResultListener callback)
	{
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public final void onResult(Object data) {
		Boolean result = (Boolean) data;
		// Boolean.TRUE.equals treats a null result as failure without unboxing it.
		if (Boolean.TRUE.equals(result))
			this.fragment.properties = new IUserPrivacyProperties(this.fragment.privacyProperties);
		if (this.callback != null)
			this.callback.onResult(result);
	}

	@Override
	public final boolean isCanceled() {
		// Without an inner callback, this listener reports itself canceled.
		return this.callback != null ? this.callback.isCanceled() : true;
	}
}
