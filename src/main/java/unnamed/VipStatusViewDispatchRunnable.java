/*
 * Posted by VipStatusViewRequestCallback when a status arrives off the UI thread. run hands the
 * status and the callback's user id to the status view's updateVipStatus.
 */
package unnamed;

import com.renlano.client.android.services.vip.IVipStatus;

final class VipStatusViewDispatchRunnable implements Runnable {
        VipStatusViewDispatchRunnable(VipStatusViewRequestCallback handler, IVipStatus status) {
            this.callback = handler;
            this.status = status;
        }
        @Override
        public void run() {
            callback.statusView.updateVipStatus(status, callback.userId);
        }

        private VipStatusViewRequestCallback callback;
        private IVipStatus status;
    }
