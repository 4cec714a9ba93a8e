/*
 * Turns a VipStatusInfo result into an IVipStatus and shows it on a VipStatusView. This happens
 * only while the view has a status fetcher and a status service, and the service belongs to the
 * view's own user. Before applying this status, it also asks the fetcher to request a fresh one.
 */
package unnamed;

import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.views.VipStatusView;

public final class VipStatusViewUpdateRunnable implements Runnable {
        public VipStatusViewUpdateRunnable(VipStatusView vsv, Object result) {
            statusView = vsv;
            this.result = result;
        }
        @Override public void run() {
            // The cast runs before the checks, so a result of any other type throws even when the
            // update would have been skipped.
            VipStatusInfo status = (VipStatusInfo) this.result;
            if ((statusView.vipStatusFetcher != null) && (statusView.statusService != null)
                    && (statusView.statusService.userId == statusView.userId)) {
                statusView.vipStatusFetcher.requestStatus();
                VipStatusBuilder builder = new VipStatusBuilder();
                builder.setVipLevel(status.vipLevel);
                builder.setVipPoints(status.vipPoints);
                builder.setRenewalLevel(status.renewalLevel);
                IVipStatus vs = new IVipStatus(builder);
                statusView.updateVipStatus(vs, statusView.userId);
            }
        }

        private VipStatusView statusView;
        private Object result;
    }
