/*
 * Routes each received broadcast to the service whose class name is held in a string resource,
 * keeping a wake lock until that service releases it.
 */
package com.renlano.client.android.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class GcmBroadcastReceiver extends android.support.v4.content.WakefulBroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName comp = new ComponentName(context.getPackageName(),
                context.getString(R.string.name_gcmintentservice));
        startWakefulService(context, (intent.setComponent(comp)));
    }
}
