/*
 * Toggles, in the background, whether a user is ignored, through the MessagingService2 returned by
 * getTournamentService, and returns the Boolean result.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class IgnoreStatusLoader extends AbstractMessageLoader {
    private MessagingService2 service;
    private long userId;
    private String nickname;

    @Override
    public final Object loadInBackground() {
        return queryIgnore();
    }

    public IgnoreStatusLoader(Context context, ServiceProvider serviceProvider, long userId, String nickname) {
        super(context);
        try {
            // If the lookup fails, service stays null and every load returns null.
            service = serviceProvider.getTournamentService();
        } catch (RemoteException _ex) {
        }
        this.userId = userId;
        this.nickname = nickname;
    }

    private Boolean queryIgnore()
    {
        Boolean result;
        if (service == null) {
            return null;
        }
        try {
            // Null is returned both when there is no service and when the call throws;
            // IgnoreResultCallback treats null like FALSE.
            result = service.toggleIgnored(userId, nickname);
        } catch (RemoteException _ex) {
            result = null;
        }
        return result;
    }
}
