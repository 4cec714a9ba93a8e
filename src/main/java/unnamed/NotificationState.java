package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Push notification state of the app. mode is 2 while pushes are wanted (consent and permission
 * given) and 3 otherwise; status is the result of the last registration change. While suspended,
 * mode changes are recorded but not applied. Registration work runs on EXECUTOR, one task at a
 * time.
 */
public final class NotificationState {
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    /** Status when a registration change failed. */
    public static final int failureStatus = 4;
    public static int mode;
    public static boolean suspended;
    public static int status;

    /**
     * Applies the wanted state. This build has no push service to register with, so turning
     * pushes on fails and turning them off succeeds (status 3).
     */
    public static void update(Context context, UserProfileService service, boolean enabled) {
        updateStatus(enabled ? failureStatus : 3, context, service);
    }

    public static void updateStatus(int newStatus, Context context, UserProfileService service) {
        status = newStatus;
    }
}
