package unnamed;

/**
 * Listens to AdManager's rewarded-video state: told whether a video can be shown and of each
 * video event (AdManager.state).
 */
public interface BillingListener {
    void onVideoEvent(int event);

    void setCpaVideoAvailable(boolean available);
}
