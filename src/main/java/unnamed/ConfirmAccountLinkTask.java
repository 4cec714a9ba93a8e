package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Runs while a new account link (linkId) waits for the user's confirmation: it reloads the
 * user's platform account links. A RemoteException yields null.
 */
public final class ConfirmAccountLinkTask extends TaskLoader {
    private final UserProfileService service;

    public ConfirmAccountLinkTask(Context context, UserProfileService service, long linkId) {
        super(context);
        this.service = service;
    }

    @Override
    public final Object loadInBackground() {
        try {
            return service.getPlatformAccountLink();
        } catch (RemoteException e) {
            return null;
        }
    }
}
