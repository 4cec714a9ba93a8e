/*
 * Fetches an application update response off the main thread. The constructor looks up the service
 * once, and loadInBackground forwards to fetchUpdate, which makes a single remote call.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

public final class ApplicationUpdateLoader extends AbstractResultLoader {
    private IApplicationUpdateService service;

    @Override
    public final Object loadInBackground() {
        return fetchUpdate();
    }

    public ApplicationUpdateLoader(Context context, ServiceProvider serviceprovider) {
        super(context);
        // A RemoteException here is swallowed, leaving service null, so every later load returns
        // null.
        try {
            service = serviceprovider.getBonusService();
        } catch (RemoteException _ex) {
        }
    }

    private IApplicationUpdateResponse fetchUpdate() {
        IApplicationUpdateResponse iapplicationupdateresponse = null;
        // Null comes back both when no service was obtained and when the remote call throws, so
        // callers can't tell the two apart.
        if(service != null)
            try {
                iapplicationupdateresponse = service.getUpdateResponse();
            } catch (RemoteException _ex) {
                iapplicationupdateresponse = null;
            }
        return iapplicationupdateresponse;
    }
}
