/*
 * Turns a VipStatusInfo result into an IVipStatus and shows it on a VipStatusProgressView. This
 * happens only while the view has a status fetcher and a status service, and the service belongs
 * to the view's own user. Before applying this status, it also asks the fetcher to request a fresh
 * one.
 */
package unnamed;

import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.views.VipStatusProgressView;

public final class VipStatusProgressUpdateRunnable implements Runnable {
        public VipStatusProgressUpdateRunnable(VipStatusProgressView vpv, Object result) {
            progressView = vpv;
            this.result = result;
        }
        @Override public void run() {
            // The cast runs before the checks, so a result of any other type throws even when the
            // update would have been skipped.
            VipStatusInfo status = (VipStatusInfo) this.result;
            if ((progressView.vipStatusFetcher != null) && (progressView.statusService != null)
                    && (progressView.statusService.userId == progressView.userId)) {
                progressView.vipStatusFetcher.requestStatus();
                VipStatusBuilder builder = new VipStatusBuilder();
                builder.setVipLevel(status.vipLevel);
                builder.setVipPoints(status.vipPoints);
                builder.setRenewalLevel(status.renewalLevel);
                IVipStatus vs = new IVipStatus(builder);

                progressView.updateVipStatus(vs, progressView.userId);
            }
        }

        private VipStatusProgressView progressView;
        private Object result;
    }
