// Stand-in for com.nokia.android.gms.common.GooglePlayServicesClient (the HERE gms facade's client interface): the two
// listener types its location client keeps.
package com.nokia.android.gms.common;

import android.os.Bundle;

public interface GooglePlayServicesClient {
    interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);
        void onDisconnected();
    }

    interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
