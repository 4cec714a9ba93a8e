/*
 * Links one VipStatusProgressView to VIP status updates for one user. requestStatus registers this
 * callback with the view's vipService, cancelStatusRequest unregisters it, and onStatusReceived
 * passes each status on to the view. These methods share the view's vipService, uiThread and
 * uiHandler fields rather than holding copies.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.vip.IVipStatus;
import com.renlano.client.android.views.VipStatusProgressView;

/**
     * Callback for the answer on vip status request for user. 
     */
    public final class VipStatusProgressRequestCallback extends VipStatusHandlerStub {
        /**
         * Both fields are fixed at construction. userId is what getUserId reports, and every
         * update passed to the view is tagged with it.
         */
        final VipStatusProgressView progressView;
        final long userId;

        public VipStatusProgressRequestCallback(VipStatusProgressView vpv, long userId) {
            progressView = vpv;
            this.userId = userId;
        }

        @Override
        public void onStatusReceived(IVipStatus status) {
            Log.d(VipStatusProgressView.TAG, "vip status received for user #" + userId);
            // A call that is already on the view's UI thread updates the view directly. From any
            // other thread, the update is posted through uiHandler instead.
            if (Thread.currentThread() == progressView.uiThread) {
                progressView.updateVipStatus(status, userId);
            } else {
                progressView.uiHandler.post(new VipStatusProgressDispatchRunnable(this, status));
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
            if (progressView.vipService != null) {
                try {
                    Log.d(VipStatusProgressView.TAG, "requesting vip status for user #" + userId);
                    progressView.vipService.registerCallback(this);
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
            if (progressView.vipService != null) {
                try {
                    Log.d(VipStatusProgressView.TAG, "canceling vip status request for user #" + userId);
                    progressView.vipService.unregisterCallback(this);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }
