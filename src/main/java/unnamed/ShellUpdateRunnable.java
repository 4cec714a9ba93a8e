/*
 * Applies one keyed value to the shell activity's header views. "nick" sets the nick text, while
 * "totalchips" and "totaljm" set formatted amounts. It touches views, so it has to run on the UI
 * thread.
 */
package unnamed;

import com.renlano.client.android.app.activities.ShellActivity;

public final class ShellUpdateRunnable implements Runnable {

    private ShellActivity activity;
    private String key;
    private Object value;

    public ShellUpdateRunnable(ShellActivity activity, String key, Object value) {
        this.activity = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        ShellActivity shellActivity = activity;
        String k = key;
        Object v = value;
        // Putting the constant first tolerates a null key; unknown keys are ignored.
        if ("nick".equals(k)) {
            shellActivity.nickView.setText(String.valueOf(v));
        } else if ("totalchips".equals(k)) {
            shellActivity.totalChipsView.setText(StringUtils.formatAmount(v));
        } else if ("totaljm".equals(k) && shellActivity.totalJmView != null) {
            shellActivity.totalJmView.setText(StringUtils.formatAmount(v));
        }
    }

}
