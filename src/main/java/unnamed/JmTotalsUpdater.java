/*
 * When run, and only while the activity is active, shows one updated total. Key totaljm sets the
 * total view and totalchips sets the chips view; other keys are ignored. The value is shown via
 * String.valueOf.
 */
package unnamed;

import com.renlano.client.android.app.activities.JmTransferActivity;

public final class JmTotalsUpdater implements Runnable {
	private JmTransferActivity activity;
	private String key;
	private Object value;

	public JmTotalsUpdater(JmTransferActivity activity, String key, Object value) {
		this.activity = activity;
		this.key = key;
		this.value = value;
	}

	@Override
	public final void run() {
		if (activity.isActive()) {
			if ("totaljm".equals(key)) {
				activity.totalJmView.setText(String.valueOf(value));
			} else if ("totalchips".equals(key)) {
				activity.totalChipsView.setText(String.valueOf(value));
			}

		}
	}
}
