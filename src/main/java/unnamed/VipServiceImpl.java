/*
 * Serves the VipService calls made by other components: handler registration goes through the
 * status cache, while statistics and privileges are requested from the server on the calling
 * thread, blocking until sendAndWait returns. Privilege lists are cached per level in
 * privilegesCache, guarded by this object's lock, which VipService also takes when it drops level
 * 0 after a status change. A locale change reported by the user profile clears the whole cache.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.renlano.client.android.services.vip.IVipStatusPrivilegeRec;
import com.renlano.client.android.services.vip.IVipStatusStatisticRec;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class VipServiceImpl extends VipServiceStub implements UserPropertyListener {
    final VipService service;
    /**
     * Cache for privileges records by vip level.
     */
    SparseArray<List<IVipStatusPrivilegeRec>> privilegesCache = new SparseArray();

    public VipServiceImpl(VipService service) {
        this.service = service;
        // Registration as a profile listener is undone in VipService.onDestroy.
        service.getBaseApplication().getUserProfile().addListener(this);
    }

    /** The VIP service takes no events: it serves status requests only. */
    @Override
    public final void onEvent(EventInfo info) {
    }

    @Override
    public final void onEventChanged(EventInfo info) {
    }

    @Override
    public final void registerCallback(VipStatusHandler vipStatusCallback) {
        // With reload false a cached status reaches the handler at once; otherwise the handler
        // joins the queued request for that user.
        service.statusCache.requestStatus(vipStatusCallback, false);
    }

    @Override
    public final void unregisterCallback(VipStatusHandler vipStatusCallback) {
        service.statusCache.removeItem(null, vipStatusCallback);
    }

    @Override
    public final List<IVipStatusStatisticRec> getStatistics(long dateMs) {
        // Returns null on an exception, a missing response or a non-OK result, and on success a
        // list, possibly empty, of wrapped records.
        List<IVipStatusStatisticRec> result = null;
        try {
            VipStatisticsRequest request = new VipStatisticsRequest();
            request.setDate(dateMs);
            VipStatisticsResponse response = (VipStatisticsResponse) service.sendAndWait(
                    VipService.newVipRequest().withStatisticsRequest(request),
                    VipStatisticsResponse.class);

            if (response != null && response.header.result == ResultCode6.OK) {
                result = new ArrayList(response.records.size());
                for (VipStatisticRecord record : response.records)
                    result.add(new IVipStatusStatisticRec(record));
            }
        } catch (RequestFailedException ex) {
            Log.w(VipService.LOG_TAG, "Can't request the vip status statistics for the given date " + new Date(dateMs));
        }
        return result;
    }

    @Override
    public final List<IVipStatusPrivilegeRec> getPrivileges(int level) {
        List<IVipStatusPrivilegeRec> result;
        // The lock covers only cache reads and writes, not the network request, so two concurrent
        // misses for one level both ask the server and the later put replaces the earlier list.
        synchronized (this) {
            result = privilegesCache.get(level);
        }
        if (result == null) {
            try {
                Log.d(VipService.LOG_TAG, "Requesting privileges for vip level #" + level + " from server");
                VipPrivilegesRequest request = new VipPrivilegesRequest();
                // A level of 0 or below sends the request without a level; its answer is still
                // cached under the given number, such as 0.
                if (level > 0)
                    request.setLevel(level);
                VipPrivilegesResponse response = (VipPrivilegesResponse) service.sendAndWait(
                        VipService.newVipRequest().withPrivilegesRequest(request),
                        VipPrivilegesResponse.class);

                // Only OK responses are cached; a failure returns null and the next call asks the
                // server again.
                if (response != null && response.header.result == ResultCode6.OK) {
                    result = new ArrayList(response.records.size());
                    for (VipPrivilegeRecord record : response.records)
                        result.add(new IVipStatusPrivilegeRec(record));
                    synchronized (this) {
                        privilegesCache.put(level, result);
                    }
                }
            } catch (RequestFailedException ex) {
                Log.w(VipService.LOG_TAG, "Can't request the vip status privileges");
            }
        } else {
            Log.d(VipService.LOG_TAG, "Got privileges for vip level #" + level + " from cache");
        }
        return result;
    }

    @Override
    public final void onUserPropertyChanged(String propName, Object value) {
        if ("locale".equals(propName)) { // invalidate privileges cache on locale change
            synchronized (this) {
                privilegesCache.clear();
            }
        }
    }
}
