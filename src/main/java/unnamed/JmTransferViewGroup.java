/*
 * Ties a view to amount fields through ButtonEnabler. A field passes isInputValid when parseAmount
 * reads zero or less from it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.JmTransferActivity;

public final class JmTransferViewGroup extends ButtonEnabler {
	public JmTransferViewGroup(JmTransferActivity activity, View view,
			TextView... views) {
		super(view, views);
	}

	@Override
	protected final boolean isInputValid(TextView view) {
		return JmTransferActivity.parseAmount(view) <= 0L;
	}
}
