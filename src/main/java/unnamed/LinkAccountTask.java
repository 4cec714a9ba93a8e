package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Asks the profile service to link the guest account to a platform account (its id, access token
 * and, for a confirmed link, the confirmation data). A RemoteException yields null.
 */
public final class LinkAccountTask extends TaskLoader {
    private final UserProfileService service;
    private final ModeKind platform;
    private final String accountId;
    private final String token;
    private final String data;

    public LinkAccountTask(Context context, UserProfileService service, ModeKind platform, String accountId, String token, String data) {
        super(context);
        this.service = service;
        this.platform = platform;
        this.accountId = accountId;
        this.token = token;
        this.data = data;
    }

    @Override
    public final Object loadInBackground() {
        try {
            return service.createPlatformAccountLink(platform.getNumber(), accountId, token, data);
        } catch (RemoteException e) {
            return null;
        }
    }
}
