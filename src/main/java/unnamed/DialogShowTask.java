/*
 * Posted task that registers the fragment with ViewUtils.addStateListener on its activity. When
 * the fragment is no longer attached, getActivity returns null and nothing happens.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;

public final class DialogShowTask implements Runnable {
    private AppServiceDialogFragment fragment;

    public DialogShowTask(AppServiceDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            ViewUtils.addStateListener(activity, this.fragment);
        }
    }
}
