// Stand-in for com.nokia.android.gms.common.ConnectionResult (the HERE gms facade's connection result; only the constructor is called).
package com.nokia.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public ConnectionResult(int statusCode, PendingIntent resolution) { }
}
