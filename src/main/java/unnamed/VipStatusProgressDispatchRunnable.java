/*
 * Posted by VipStatusProgressRequestCallback when a status arrives off the UI thread. run hands
 * the status and the callback's user id to the progress view's updateVipStatus.
 */
package unnamed;

import com.renlano.client.android.services.vip.IVipStatus;

final class VipStatusProgressDispatchRunnable implements Runnable {
        VipStatusProgressDispatchRunnable(VipStatusProgressRequestCallback handler, IVipStatus status) {
            this.callback = handler;
            this.status = status;
        }
        @Override
        public void run() {
            callback.progressView.updateVipStatus(status, callback.userId);
        }

        private VipStatusProgressRequestCallback callback;
        private IVipStatus status;
    }
