/*
 * Callbacks for ad load success or failure, clicks, opening and closing.
 */
package unnamed;

public interface AdListener2 {

    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String message);

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
