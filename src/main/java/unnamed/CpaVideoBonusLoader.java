/*
 * Background loader that asks the action service for a CPA video bonus by id. It returns the
 * response, or null when no service was obtained or the remote call fails.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGetCpaVideoBonusResponse;

public final class CpaVideoBonusLoader extends AbstractMessageLoader {

    private ActionService2 bonusService;
    private String bonusId;

    @Override
    public Object loadInBackground() {
        return fetchBonusResponse();
    }

    public CpaVideoBonusLoader(Context context, ServiceProvider serviceProvider, String bonusId) {
        super(context);
        this.bonusId = bonusId;
        try {
            // A RemoteException here leaves bonusService null, which fetchBonusResponse turns into
            // a null result instead of an error.
            bonusService = serviceProvider.getActionService();
        } catch (RemoteException e) {
        }
    }

    private IGetCpaVideoBonusResponse fetchBonusResponse() {
        IGetCpaVideoBonusResponse result = null;
        try {
            result = bonusService == null ? null : bonusService.requestCpaBonus(bonusId);
        } catch (RemoteException e) {
        }
        return result;
    }

}
