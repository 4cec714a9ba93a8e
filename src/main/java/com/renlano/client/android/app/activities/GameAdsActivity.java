package com.renlano.client.android.app.activities;

import android.content.DialogInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IGameAdsInfo;

import unnamed.AdsCallback;
import unnamed.AppService2;
import unnamed.GameCallback;

/**
 * Hosts the ads dialog and keeps an ads callback registered with the game callback while the
 * service is connected.
 */
public class GameAdsActivity extends BaseAppServiceActivity
        implements DialogInterface.OnDismissListener {

    public IGameAdsInfo adsInfo;
    public GameCallback adsService;

    public final AdsCallback adsCallback = new AdsCallback(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppService2 s = appService;
        if (s != null) {
            try {
                s.release();
            } catch (RemoteException e) {}
        }
    }

    @Override
    public final void onServiceDisconnected4() {
        // The callback is removed before the reference is dropped, and super runs last.
        if (adsService != null) {
            try {
                adsService.removeAdsCallback(adsCallback);
            } catch (RemoteException ignored) {}
            adsService = null;
        }
        super.onServiceDisconnected4();
    }

    @Override
    public final void onServiceConnected5(AppService2 appService) {
        // Super runs first. onReset is requested only while no ads info has been received.
        super.onServiceConnected5(appService);
        try {
            adsService = appService.getGameCallback();
            adsService.addAdsCallback(adsCallback);
            if (adsInfo == null) {
                adsService.onReset();
            }
        } catch (RemoteException ignored) {}
    }
}
