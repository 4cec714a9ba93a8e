// Stand-in for the rewarded-video SDK's ad listener (Supersonic, renamed into unnamed), with the
// callbacks the app's SupersonicAdListener implements. The stand-in API (RewardedVideoApi) never
// shows a video, so none is called.
package unnamed;

public interface VideoAdListener {
    void onAdStarted();

    void onAdShowSucceeded();

    void setPendingCount(int pendingCount);

    void onAdClicked();

    void onAdRewarded();

    void onConsumingChanged(boolean consuming);

    void onAdError(VideoAdError error);

    void onAdEnded();
}
