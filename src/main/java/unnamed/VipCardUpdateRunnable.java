/*
 * Applies a VIP status result to a VipCardView when run. The stored result must be a VipStatusInfo
 * or null, otherwise the cast in run throws.
 */
package unnamed;

import com.renlano.client.android.views.VipCardView;

public final class VipCardUpdateRunnable implements Runnable {
        public VipCardUpdateRunnable(VipCardView vc, Object result) {
            vipCardView = vc;
            this.result = result;
        }
        @Override public void run() { 
            VipStatusInfo status = (VipStatusInfo) this.result;
            vipCardView.applyVipStatus(status);
        }

        private VipCardView vipCardView;
        private Object result;
    }
