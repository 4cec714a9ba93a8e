/*
 * Loads the own VIP status once, on its own thread: it requests the status for the service's user
 * with a reload, waits up to 15 seconds for StatusWaiter to deliver it, then fetches the level
 * table and builds a VipStatusInfo from both. The result replaces service.vipStatus under
 * service.lock and is saved to the user profile; if either step fails, nothing is stored.
 */
package unnamed;

import java.util.List;

final class VipStatusLoader implements Runnable {
    final VipService service;

    VipStatusLoader(VipService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        VipStatusInfo newStatus = null;

        // Wait for VIP-status from the server
        VipStatusBuilder[] statusHolder = new VipStatusBuilder[1];
        // The holder's lock is taken before the request, so a status delivered from another thread
        // cannot notify until wait has released the lock.
        synchronized (statusHolder) {
            StatusWaiter waiter = new StatusWaiter(this, statusHolder);
            service.statusCache.requestStatus(waiter, true);

            try {
                statusHolder.wait(15 * 1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // The waiter is removed from the queue after the wait, so a late result is not
            // delivered to it.
            service.statusCache.removeItem(null, waiter);
        }

        if (statusHolder[0] != null) {
            VipLevelsResponse response = service.requestLevels();
            if (response != null) {
                List<VipLevelInfo> levels = response.levels;
                newStatus = new VipStatusInfo();
                newStatus.levels = levels;
                // maxLevel is the highest level number in the table, at least 1; e.g. levels 1, 2
                // and 5 give 5.
                newStatus.maxLevel = 1;
                if (levels != null)
                    for (VipLevelInfo level : levels)
                        if (level.level > newStatus.maxLevel)
                            newStatus.maxLevel = level.level;
                // Without a balance in the response, pointsBalance is 0.
                newStatus.pointsBalance = response.hasBalance ? response.balance.pointsBalance : 0;

                VipService.applyStatusInfo(newStatus, statusHolder[0]);
            }
        }

        if (newStatus != null)
            synchronized (service.lock) {
                // The reference is cleared only if the service still points to this loader, so a
                // newer loader started meanwhile stays registered.
                if (service.statusLoader == this)
                    service.statusLoader = null;
                service.vipStatus = newStatus;
                service.saveStatus();
            }
    }
}
