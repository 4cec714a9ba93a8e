package com.renlano.client.android.app.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.DeepLinkCallback;
import unnamed.DeepLinkRunnable;
import unnamed.IGameService;
import unnamed.TableJoinTask;

/**
 * Opens the table a deep link names: DeepLinkCallback hands in the link's table id, DeepLinkRunnable
 * joins it through the game service once that is bound, and the screen closes when the join ends.
 */
public class HandleDeepLinkingActivity extends BaseAppServiceActivity {
    public IGameService joinService;
    public TableJoinTask joinTask;
    private long requestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new DeepLinkCallback(this).onResult(tableId(getIntent().getData()));
    }

    /** The table a link names: ".../table/<id>", game://table/<id> too; null for any other link. */
    static Long tableId(Uri uri) {
        if (uri == null) {
            return null;
        }
        List<String> parts = new ArrayList<>(uri.getPathSegments());
        parts.add(0, String.valueOf(uri.getHost()));
        int i = parts.indexOf("table");
        try {
            return i >= 0 && i + 1 < parts.size() ? Long.valueOf(parts.get(i + 1)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 0 means the link named no table: nothing to join, the screen closes. */
    public void setRequestId(long requestId) {
        this.requestId = requestId;
        if (requestId == 0) {
            finish();
        } else {
            runOnUiThread(new DeepLinkRunnable(this, requestId));
        }
    }

    @Override
    public synchronized void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            joinService = appService.getGameService();
        } catch (RemoteException e) {
            Log.w("HandleDeepLinking", "No game service", e);
        }
        if (requestId != 0) {
            runOnUiThread(new DeepLinkRunnable(this, requestId));
        }
    }

    @Override
    public synchronized void onAppServiceDisconnected() {
        super.onAppServiceDisconnected();
        joinService = null;
    }
}
