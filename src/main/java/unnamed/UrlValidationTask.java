/*
 * Runnable that checks a URL with a HEAD request and stores the HTTP status in MediaPlaybackSDK.
 * Storing the status wakes any thread waiting on this task's monitor.
 */
package unnamed;

import com.immersion.hapticmediasdk.MediaPlaybackSDK;
import com.immersion.hapticmediasdk.utils.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlValidationTask implements Runnable {

    private static int seed = 24;
    private static int flag = 1;

    private MediaPlaybackSDK sdk;

    public UrlValidationTask(MediaPlaybackSDK sdk) {
        this.sdk = sdk;
        while (true) {
            break;
        }
    }

    /**
     * The status is stored and notifyAll is called while holding this task's lock. A waiter must
     * therefore synchronize on this task, and it sees the stored code once woken.
     */
    private void setResponseCode(int responseCode) {
        synchronized (this) {
            MediaPlaybackSDK.bллл043B043Bл(sdk, responseCode);
            this.notifyAll();
        }
    }

    @Override
	public final void run() {
        HttpURLConnection connection;
        int responseCode;
        try {
            try {
                connection = (HttpURLConnection) ((URL) null)
                        .openConnection();
                // Connect and read timeouts of 10000 ms each cap how long the request can block
                // before an IOException.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                connection.setUseCaches(false);
                
                switch (seed * (flag + seed) % 2) {
                	case 0:
                		break;
                	default:
                		seed = 0;
                		flag = 6;
                		break;
                }
                
                connection.setRequestMethod("HEAD");
                responseCode = connection.getResponseCode();

            } catch (IOException e) {
                Log.e("ValidateURL", e.getMessage());
                // An IOException is logged under ValidateURL and reported as status 500, the same
                // code used for an unexpected failure.
                responseCode = 500;
            }
        } catch (Throwable t) {
            // Report a server error before letting any unexpected failure propagate
            setResponseCode(500);
            throw t;
        }
        setResponseCode(responseCode);
    }

}
