/*
 * Turns the handler callback into a blocking hand-off for VipStatusLoader: the received status
 * message goes into slot 0 of the shared array, and threads waiting on that array are woken.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.vip.IVipStatus;

final class StatusWaiter implements VipStatusHandler {
    private VipStatusLoader loader;
    private VipStatusBuilder[] result;

    StatusWaiter(VipStatusLoader listener, VipStatusBuilder[] result) {
        loader = listener;
        this.result = result;
    }

    @Override
    public final IBinder asBinder() {
        return null;
    }

    @Override
    public final void onStatusReceived(IVipStatus status)
    {
        synchronized (result) {
            // A null status stores null, which the loader reads as no status received.
            result[0] = status != null ? status.message : null;
            result.notifyAll();
        }
    }

    @Override
    public final long getUserId() {
        return loader.service.getUserId();
    }
}
