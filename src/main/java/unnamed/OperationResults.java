package unnamed;

import com.renlano.client.android.services.userprofile.IOperationResult;

/**
 * Tells whether a profile operation's reply reports success; no reply counts as failure.
 */
public final class OperationResults {
    public static boolean isSuccessful(IOperationResult result) {
        return result != null && UserProfileService.isSuccess(result.message);
    }
}
