package unnamed;

import com.renlano.client.android.app.activities.AppServiceFragment;

/**
 * A task that calls {@link #onReady()} only when the fragment can handle posted tasks.
 */
public abstract class ServiceReadyTask implements Runnable {

    private AppServiceFragment fragment;

    public ServiceReadyTask(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    public abstract void onReady();

    @Override
    public final void run() {
        // When the fragment cannot handle posted tasks, the task is dropped silently without a
        // retry.
        if (this.fragment.canHandlePosted()) {
            onReady();
        }
    }
}
