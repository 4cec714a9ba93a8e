/*
 * Supplies the VIP statuses of players by user id: hits come from an LRU cache, and misses become
 * queued background requests that collect every handler waiting for the same user. executeItem
 * sends one status request to the server and caches an OK answer, then onItemFinished hands the
 * result, or null, to each handler attached to that request. VipService also writes the own status
 * into the cache.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.util.LruCache;

import com.renlano.client.android.services.vip.IVipStatus;

final class VipStatusCache extends BackgroundTaskQueue<StatusKey, VipStatusHandler> {
    /**
     * One reusable key for lookups, guarded by its own lock because its userId is overwritten for
     * each search.
     */
    private StatusKey lookupKey = new StatusKey();
    private VipService service;

    /**
     * Statuses cache for recent players (userId, status).
     */
    LruCache<Long, IVipStatus> cache;

    public VipStatusCache(VipService service) {
        this.service = service;
        // Holds at most 100 players' statuses; the least recently used entry is dropped first.
        cache = new LruCache(100);
    }

    public final void requestStatus(VipStatusHandler vipStatusCallback, boolean reload) {
        try {
            // getUserId may be a binder call; a RemoteException from it or from delivery is logged
            // and the request is dropped.
            long userId = vipStatusCallback.getUserId();
            // With reload the cached entry is removed first, so the server is asked again.
            if (reload)
                cache.remove(userId);
            IVipStatus status = cache.get(userId);
            if (status != null) { // Found in cache
                Log.d(logTag, "VIP-status for user #" + userId + " has been taken from cache");
                // A hit is delivered on the calling thread before requestStatus returns.
                vipStatusCallback.onStatusReceived(status);
            } else {
                // A pending request for the same user is reused, so several handlers share one
                // server call.
                StatusKey request = findRequest(userId);
                if (request == null) {
                    request = new StatusKey();
                    request.userId = userId;
                }
                addItem(request, vipStatusCallback);
            }
        } catch (RemoteException ex) {
            Log.d(logTag, "Can't request VIP-status");
        }
    }

    private StatusKey findRequest(long userId) {
        StatusKey result;
        synchronized (lookupKey) {
            lookupKey.userId = userId;
            result = (StatusKey) findItem(lookupKey);
        }
        return result;
    }

    @Override
    protected final Object executeItem(QueueItem<VipStatusHandler> request) {
        StatusKey statusRequest = (StatusKey) request;
        IVipStatus result = null;
        try {
            VipStatusRequest vipRequest = new VipStatusRequest();
            vipRequest.setUserId(statusRequest.userId);
            VipStatusResponse response = (VipStatusResponse) service.sendAndWait(
                    VipService.newVipRequest().withStatusRequest(vipRequest),
                    VipStatusResponse.class);

            // A failure leaves the cache unchanged and yields null, which the handlers receive as
            // the status.
            if (response != null && response.header.result == ResultCode6.OK) {
                result = new IVipStatus(response.statusBuilder);
                cache.put(statusRequest.userId, result);
            }
        } catch (RequestFailedException ex) {
            Log.w(logTag, "Can't request the vip status for player with id #" + statusRequest.userId);
        }
        return result;
    }

    @Override
    protected final void onItemFinished(QueueItem<VipStatusHandler> request, Object result)
    {
        IVipStatus record = (IVipStatus) result;
        // A RemoteException from one handler is ignored so the remaining handlers still get the
        // record.
        for (VipStatusHandler callback: request.items) {
            try {
                callback.onStatusReceived(record);
            } catch (RemoteException ex) {}
        }
    }
}
