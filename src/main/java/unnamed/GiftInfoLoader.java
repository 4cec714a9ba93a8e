/*
 * Takes a gift through the action service and returns the resulting gift info, or null. The
 * service is fetched once in the constructor; loadInBackground then calls takeGift, and
 * GiftInfoResultCallback treats null as nothing to show.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

public final class GiftInfoLoader extends PagedServiceLoader {
    private ActionService2 actionService;
    private IGiftInfo giftInfo;

    public GiftInfoLoader(Context context, ServiceProvider userService, IGiftInfo giftInfo) {
        super(context);
        this.giftInfo = giftInfo;
        try {
            // A RemoteException leaves actionService null, which makes every later load return
            // null instead of throwing.
            this.actionService = userService.getActionService();
        } catch (RemoteException e) {
        }
    }

    @Override
    public final Object loadInBackground() {
        return fetchGiftInfo();
    }

    private IGiftInfo fetchGiftInfo() {
        IGiftInfo iGiftInfo = null;
        if (this.actionService == null) {
            return iGiftInfo;
        }
        try {
            // A RemoteException here also yields null, so callers cannot tell a failed call from a
            // null reply.
            iGiftInfo = this.actionService.takeGift(this.giftInfo);
        } catch (RemoteException e) {
        }
        return iGiftInfo;
    }
}
