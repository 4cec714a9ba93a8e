/*
 * Passes video ad events back to the owning SupersonicCpaNetwork and its dialog queue.
 * setPendingCount arms a counter, and the next successful show posts an EnqueueRunnable for the
 * activity that last started a video. Consuming changes are stored on the network and, like ad
 * errors, trigger a posted showNext.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

final class SupersonicAdListener implements VideoAdListener {
    private SupersonicCpaNetwork network;
    private int pendingShows;

    SupersonicAdListener(SupersonicCpaNetwork network) {
        this.network = network;
    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onAdShowSucceeded() {
        if (pendingShows > 0) {
            if (network.activity != null) {
                final DialogQueue owner = network.owner;
                final BaseAppServiceActivity activity = network.activity;
                final SupersonicCpaNetwork network = this.network;
                // View.post runs the enqueue on the UI thread; the counter is reset even when no
                // activity is set, so one armed count enqueues at most once.
                activity.getWindow().getDecorView().post(new EnqueueRunnable(owner, activity, network));
            }

            pendingShows = 0;
        }
    }

    @Override
    public void setPendingCount(int pendingCount) {
        pendingShows = pendingCount;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdRewarded() {
    }

    @Override
    public void onConsumingChanged(boolean consuming) {
        network.consuming = consuming;
        if (consuming) {
            network.owner.postShowNext();
        } else {
            network.owner.postShowNext();
        }
    }

    @Override
    public void onAdError(VideoAdError error) {
        network.owner.postShowNext();
    }

    @Override
    public void onAdEnded() {
    }
}
