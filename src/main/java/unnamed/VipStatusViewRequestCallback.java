/*
 * Links one VipStatusView to VIP status updates for one user. requestStatus registers this
 * callback with the view's vipService, cancelStatusRequest unregisters it, and onStatusReceived
 * passes each status on to the view. These methods share the view's vipService, uiThread and
 * uiHandler fields rather than holding copies.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.views.VipStatusView;

public final class VipStatusViewRequestCallback extends VipStatusHandlerStub {

        public VipStatusViewRequestCallback(VipStatusView vcv, long userId) {
            super();
            this.statusView = vcv;
            this.userId = userId;
        }

        @Override public void onStatusReceived(IVipStatus status) {
            Log.d(VipStatusView.TAG, "vip status received for user #" + userId);
            // A call that is already on the view's UI thread updates the view directly. From any
            // other thread, the update is posted through uiHandler instead.
            if (Thread.currentThread() == statusView.uiThread) {
                statusView.updateVipStatus(status, userId);
            } else {
                statusView.uiHandler.post(new VipStatusViewDispatchRunnable(this, status)); 
            }
        }


        @Override 
        public long getUserId() {
            return userId;
        }

        /**
         * Request vip status by object userId
         */
        public void requestStatus() {
            // With no vipService present, the request is skipped without any notice.
            if (statusView.vipService != null) {
                try {
                    Log.d(VipStatusView.TAG, "requesting vip status for user #" + userId);
                    statusView.vipService.registerCallback(this);
                } catch (RemoteException e) {
                    // A failed remote call is only printed, and the caller is not told.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Cancel request vip status by user id.
         */
        public void cancelStatusRequest() {
            if (statusView.vipService != null) {
                try {
                    Log.d(VipStatusView.TAG, "canceling vip status request for user #" + userId);
                    statusView.vipService.unregisterCallback(this);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Both fields are fixed at construction. userId is what getUserId reports, and every
         * update passed to the view is tagged with it.
         */
        final VipStatusView statusView;
        final long userId;
    }
