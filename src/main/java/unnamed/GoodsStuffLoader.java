package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;

/** Finds users by nick (the first 50) through the user profile service. */
public final class GoodsStuffLoader extends AbstractResultLoader<IFindUsersByNickResponse> {
    private final AppService2 appService;
    private final String nick;

    public GoodsStuffLoader(Context context, AppService2 appService, String nick) {
        super(context);
        this.appService = appService;
        this.nick = nick;
    }

    @Override
    public IFindUsersByNickResponse loadInBackground() {
        if (appService == null || StringUtils.isEmpty(nick)) {
            return null;
        }
        try {
            return appService.getUserProfileService().findUsersByNick(nick, 0, 50);
        } catch (RemoteException e) {
            return null;
        }
    }
}
