package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Background loader that toggles a user's ignore state. It returns the service's Boolean, or null
 * on a remote failure.
 */
public final class IgnoreStatusLoader extends AbstractMessageLoader {
    private MessagingService2 service;
    private long userId;
    private String nickname;

    @Override
    public final Object loadInBackground() {
        return queryIgnore();
    }

    public IgnoreStatusLoader(Context context, ServiceProvider serviceprovider, long l, String s) {
        super(context);
        try {
            service = serviceprovider.getTournamentService();
        } catch (RemoteException _ex) {
        }
        userId = l;
        nickname = s;
    }

    private Boolean queryIgnore()
    {
        Boolean boolean1;
        if (service == null) {
            return null;
        }
        try {
            // A RemoteException gives null, which IgnoreResultCallback treats as no change.
            boolean1 = service.toggleIgnored(userId, nickname);
        } catch (RemoteException _ex) {
            boolean1 = null;
        }
        return boolean1;
    }
}
