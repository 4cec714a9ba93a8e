package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Binder implementation behind ApplicationUpdateService. getUpdateResponse waits for the server's
 * reply inside sendAndWait.
 */
final class ApplicationUpdateServiceImpl extends IApplicationUpdateServiceStub {

    private ApplicationUpdateService service;

    public ApplicationUpdateServiceImpl(ApplicationUpdateService service) {
        this.service = service;
    }

    @Override
    public final IApplicationUpdateResponse getUpdateResponse() {
        // Stays null when the connection is down, the app service is not ready, the request fails,
        // or no result arrives.
        IApplicationUpdateResponse response = null;
        // isConnected may start a connection attempt as a side effect before the readiness check.
        if (isConnected() && service.service.getModule1().hasOptionalService()) {
            try {
                Context context = service.service.getBaseContext();
                String appId = AppUtils.getAppNameId(context);
                String version = AppUtils.getVersionName(context);
                String platform = AppUtils.getPlatform(context);
                String appKey = IConnectionConfiguration.load(service.getBaseApplication()).getAppKey();
                ApplicationUpdateInfoBuilder info = new ApplicationUpdateInfoBuilder();
                info.setPackageName(appId)
                    .setVersion(version)
                    .setDeviceId(platform)
                    .setLocale(appKey);
                // The request carries app id, version name, platform and app key.
                ApplicationUpdateResult result = service.sendAndWait(
                        service.createSubmitRequest().setHeader(info), ApplicationUpdateResult.class);
                if (result != null) {
                    response = new IApplicationUpdateResponse(result);
                }
            } catch (RequestFailedException e) {
                Log.w(ApplicationUpdateService.TAG, "Can't request application update information");
            }
        }
        return response;
    }

    /**
     * Returns true if already connected. Otherwise it returns the result of one connect attempt
     * with the loaded configuration. A missing connection manager or a RemoteException gives
     * false.
     */
    private boolean isConnected() {
        ConnectionManager connectionManager = (ConnectionManager) service.service.connectionManager;
        if (connectionManager != null) {
            if (connectionManager.connection != null && connectionManager.connection.connected) {
                return true;
            } else {
                try {
                    return connectionManager.connect(
                            IConnectionConfiguration.load(service.getBaseApplication()));
                } catch (RemoteException e) {
                }
            }
        }
        return false;
    }
}
