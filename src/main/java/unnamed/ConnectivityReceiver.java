/*
 * Reacts to connectivity broadcasts by comparing current network availability with the service's
 * isStarted flag, which serves as the last known state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.renlano.client.android.app.AppService;

/**
 * Tracks changes of internet availability and reconnects when it becomes available.
 */
public final class ConnectivityReceiver extends BroadcastReceiver
{
    private AppService service;

    public ConnectivityReceiver(AppService service)
    {
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        boolean isConnected = IntentFactory.isNetworkAvailable(context);
        AppService service = this.service;
        // Only a change acts, so repeated broadcasts with the same state are ignored; losing the
        // network just records false, and regaining it triggers reconnect2(false).
        if(service.isStarted != isConnected)
        {
            Log.d(AppService.TAG, (new StringBuilder()).append("Internet connection is changed, isAvailableNow=").append(isConnected).toString());
            service.isStarted = isConnected;
            if(isConnected)
                ((ConnectionManager)service.connectionManager).reconnect2(false);
        }
    }
}
