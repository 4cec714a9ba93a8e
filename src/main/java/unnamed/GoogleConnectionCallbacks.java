/*
 * When the client connects, copies values from the session returned by ccr.a into the application,
 * clears pendingUrl and marks the holder connected. When the connection is suspended, it calls
 * client.b() and marks the holder disconnected.
 */
package unnamed;

import android.os.Bundle;

import com.renlano.client.android.app.BaseApplication;

final class GoogleConnectionCallbacks implements ConnectionCallbacks {
	private GoogleClientHolder holder;

	GoogleConnectionCallbacks(GoogleClientHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onConnected(Bundle connectionHint) {
		BaseApplication application = holder.activity.app;
		GamesApiEntry apiEntry = ccr.c;
		GamesSession session = ccr.a(holder.client);
		session.l();
		application.connectionMonitor = session.e;
		GamesConfig config = ccr.d;
		application.pendingPushName = ccr.a(holder.client).c();
		application.pendingUrl = null;
		
		holder.setConnected(true);
	}

	@Override
	public final void onConnectionSuspended(int cause) {
		holder.client.b();
		holder.setConnected(false);
	}
}
