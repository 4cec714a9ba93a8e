/*
 * Host activity for the game ads dialog. It finishes when the dialog is dismissed, and while the
 * app service is connected it keeps its ads callback registered with the ads service.
 */
package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IGameAdsInfo;

import unnamed.AdsCallback;
import unnamed.AppService2;
import unnamed.GameCallback;

public class GameAdsActivity extends BaseAppServiceActivity
        implements DialogInterface.OnDismissListener {

    public IGameAdsInfo adsInfo;
    public GameCallback adsService;

    public final AdsCallback adsCallback = new AdsCallback(this);

    /** The ads dialog closed: so does this host. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppService2 service = appService;
        if (service != null) {
            try {
                // Re-enables the service's dialogs; a RemoteException is ignored.
                service.enableDialogs();
            } catch (RemoteException e) {}
        }
    }

    @Override
    public final synchronized void onAppServiceDisconnected() {
        if (adsService != null) {
            try {
                adsService.onSeatLeft(adsCallback);
            } catch (RemoteException ignored) {}
            adsService = null;
        }
        super.onAppServiceDisconnected();
    }

    @Override
    public final synchronized void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            adsService = (GameCallback) appService.getAdsService();
            adsService.onSeatJoined(adsCallback);
            // When there is no ads info, the ads service is asked to reset after the callback is
            // registered.
            if (adsInfo == null) {
                adsService.onReset();
            }
        } catch (RemoteException ignored) {}
    }
}
