// Stand-in for Google Play services (com.google.android.gms.common.ConnectionResult, R8 names: a() = hasResolution, d = resolution).
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    public PendingIntent d;
    public boolean a() { return d != null; }
}
