/*
 * Runs the client side of the VIP protocol: it parses incoming VIP messages, keeps the own
 * VipStatusInfo and publishes it to the user profile. When the service becomes ready it starts a
 * VipStatusLoader thread, which fetches the own status and the level table and stores the first
 * vipStatus; later status responses and card notifications then update that object through
 * onStatusChanged. Other players' statuses live in statusCache, and VipServiceImpl exposes the
 * requests to callers. The lock field guards vipStatus and statusLoader between message handling
 * and the loader thread.
 */
package unnamed;

import android.content.res.Resources;
import android.text.format.Time;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.VipCardReceivedCongratulationsDialogFragment;
import com.renlano.client.android.services.vip.IVipStatus;

import java.util.Date;

/**
 * Service for client-side VIP levels and statuses processing.
 */
public class VipService extends AuthAwareService {
    public static final String LOG_TAG = VipService.class.getSimpleName();

    /**
     * Null until a loader has stored the first status; onStatusChanged changes it only once it is
     * set.
     */
    VipStatusInfo vipStatus;
    // Mutex to synchronize statusLoader operations.
    Object lock = new Object();
    /**
     * References at most one loader; that loader clears this field when it finishes, but only if
     * it is still the one referenced.
     */
    VipStatusLoader statusLoader = null;
    VipStatusCache statusCache;

    @Override
    protected final ProtoMessage parseMessage(CallParams callParams) {
        return VipMessage.parseFrom(callParams.getBytes());
    }

    @Override
    protected final Object createValue() {
        return new VipServiceImpl(this);
    }

    public VipService(AppService service) {
        super(service, 9, "Vip Service", true);
        statusCache = new VipStatusCache(this);
    }

    @Override
    protected final void onReadyChanged(boolean isReady) {
        synchronized (lock) {
            // Becoming ready starts a loader only if none is referenced; becoming not ready drops
            // the reference so the next ready event starts a fresh one, while a loader already
            // running still finishes.
            if (isReady) {
                if (statusLoader == null) {
                    statusLoader = new VipStatusLoader(this);
                    runInThread(statusLoader);
                }
            } else {
                statusLoader = null;
            }
        }
    }

    @Override
    protected final boolean isReady() {
        return true;
    }

    protected static VipMessage newVipRequest() {
        return new VipMessage();
    }

    @Override
    protected final ProtoMessage sendAndWait(ProtoMessage request, Class responseClass) throws RequestFailedException {
        return super.sendAndWait(request, responseClass);
    }

    @Override
    protected final boolean handleMessage(ProtoMessage message) {
        VipMessage vipMessage = (VipMessage) message;
        if (vipMessage.hasCardNotification) { // vip card received notification (not response to the request)
            VipCardNotification notification = vipMessage.cardNotification;
            if (notification.hasStatusInfo)
                onStatusChanged(notification.statusInfo, true);
        } else if (vipMessage.hasStatus) { // vip status response to the request
            VipStatusResponse statusResponse = vipMessage.statusResponse;
            // Only an OK response whose userId equals getUserId() updates the own
            // status. Every status response, matching or not, still goes to the listener.
            if (statusResponse.hasStatus
                    && statusResponse.hasUserId
                    && statusResponse.header.result == ResultCode6.OK
                    && statusResponse.userId == getUserId())
            {
                onStatusChanged(statusResponse.statusBuilder, false);
            }
            dispatchToListener(statusResponse);
        } else if (vipMessage.hasLevelsResponse) {
            dispatchToListener(vipMessage.levelsResponse);
        } else if (vipMessage.hasStatisticsResponse) {
            dispatchToListener(vipMessage.statisticsResponse);
        } else if (vipMessage.hasPrivilegesResponse) {
            dispatchToListener(vipMessage.privilegesResponse);
        } else {
            // Messages with none of the VIP parts go to the base class and its answer is returned;
            // each VIP part handled above counts as handled.
            return super.handleMessage(message);
        }
        return true;
    }

    /**
     * Calculate vip level for current vip points and fill another fields
     */
    static void applyStatusInfo(VipStatusInfo target, VipStatusBuilder vipStatusBuilder) {
        // A null builder gives the defaults of 0 points and level 1 for both vipLevel and
        // renewalLevel.
        int vipPoints;
        int vipLevel;
        int renewalLevel;
        if (vipStatusBuilder != null) {
            vipPoints = vipStatusBuilder.vipPoints;
            vipLevel = vipStatusBuilder.vipLevel;
            renewalLevel = vipStatusBuilder.renewalLevel;
        } else {
            vipPoints = 0;
            vipLevel = 1;
            renewalLevel = 1;
        }
        target.vipPoints = vipPoints;
        target.vipLevel = vipLevel;
        target.renewalLevel = renewalLevel;

        // privilegeLevel is the level of the last listed entry whose positive pointsRequired the
        // points reach, else 1; entries needing 0 points are skipped. Example: levels 1/0, 2/100
        // and 3/500 with 250 points give 2.
        int currentLevel = 1;
        if (target.levels != null) {
            for (VipLevelInfo level : target.levels) {
                if (level.pointsRequired > 0 && target.vipPoints >= level.pointsRequired)
                    currentLevel = level.level;
            }
        }

        target.privilegeLevel = currentLevel;
        // expiryDate is the last day of a month in GMT, keeping the current time of day: the
        // current month, or the next one once privilegeLevel has reached renewalLevel. Example: on
        // 10 March with privilegeLevel 2 and renewalLevel 2 it is 30 April; with renewalLevel 3 it
        // is 31 March.
        if (target.vipLevel > 0) {
            Time expiryTime = new Time("GMT");
            expiryTime.setToNow();

            boolean nextMonth = target.privilegeLevel >= target.renewalLevel;
            if (nextMonth) {
                // The day is set to 1 before the month moves so that, e.g., 31 January does not
                // become 31 February and normalize into March; a month past December normalizes
                // into January of the next year.
                expiryTime.monthDay = 1;
                expiryTime.month++;
                expiryTime.normalize(false);
            }
            // getActualMaximum reads the length of the normalized month, so the day becomes 28 to
            // 31 as fits.
            expiryTime.monthDay = expiryTime.getActualMaximum(Time.MONTH_DAY);
            expiryTime.normalize(false);
            target.expiryDate = new Date(expiryTime.toMillis(false));
        } else { // Non-VIP status
            target.expiryDate = null;
        }
    }

    /**
     * Called every time when the own status came, calculates current vip level and notifies listeners
     * about status changes.
     */
    private void onStatusChanged(VipStatusBuilder vipStatusBuilder, boolean showNotification) {
        VipServiceImpl serviceImpl = (VipServiceImpl) getValue();
        // The level 0 entry is what getPrivileges caches for a request sent without a level, so it
        // is fetched again after a status change; the lock is the same one getPrivileges holds on
        // the cache.
        synchronized (serviceImpl) {
            serviceImpl.privilegesCache.delete(0); // Drop the privileges cached for level 0
        }

        synchronized (lock) {
            // Before the loader has set vipStatus, a change only clears that cache entry and is
            // logged.
            if (vipStatus != null) {
                int oldLevel = vipStatus.vipLevel;
                applyStatusInfo(vipStatus, vipStatusBuilder);
                long playerId = getUserId();
                // The own status is cached under the getUserId() value, the same id
                // StatusWaiter reports. An existing entry is updated, otherwise a new one is
                // cached.
                IVipStatus status = statusCache.cache.get(playerId);
                if (status != null) {
                    status.update(vipStatusBuilder);
                } else {
                    status = new IVipStatus(vipStatusBuilder);
                }
                statusCache.cache.put(playerId, status);
                // Runs under lock, so the profile receives the object after both vipStatus and the
                // cache entry are updated.
                saveStatus();

                // The dialog is queued only for card notifications that raise vipLevel, e.g. from
                // 2 to 3; a status response, or an unchanged or lower level, shows nothing.
                if (showNotification && vipStatus.vipLevel > oldLevel) {
                    Resources resources = service.getResources();
                    service.appHelper.enqueueDialog(
                        VipCardReceivedCongratulationsDialogFragment.class,
                        null,
                        resources.getString(R.string.vip_card_received_congratulations_dialog_title),
                        resources.getString(R.string.vip_card_received_congratulations_dialog_msg, vipStatusBuilder.vipLevel),
                        Integer.MAX_VALUE - DialogType.VIP_CARD_RECEIVED_DIALOG.ordinal(),
                        Long.MAX_VALUE);
                }
            }
        }
        Log.d(LOG_TAG, "VIP-status changed:\n" + ConnectionUtils.describe(vipStatusBuilder));
    }

    /**
     * Stores the current status in the user profile.
     */
    final void saveStatus() {
        // The same vipStatus object is stored in the profile field and passed to the profile
        // listeners under the name vipStatus.
        UserPropertyTracker userProperties = ((BaseApplication) service.getApplication()).getUserProfile();
        userProperties.notifyUserProperty("vipStatus", userProperties.vipStatus = vipStatus);
    }

    /**
     * Request vip levels info unconditionally.
     */
    final VipLevelsResponse requestLevels() {
        // Returns null when the request throws, when no response arrives or when its result is not
        // OK; the loader treats null as no level table.
        VipLevelsResponse result = null;
        try {
            VipLevelsRequest request = new VipLevelsRequest();
            result = (VipLevelsResponse) sendAndWait(
                    new VipMessage().withLevelsRequest(request),
                    VipLevelsResponse.class);
            if (result == null || result.header.result != ResultCode6.OK)
                result = null;
        } catch (RequestFailedException ex) {
            Log.w(LOG_TAG, "Can't request the vip status levels");
        }
        return result;
    }

    @Override
    public final void onDestroy() {
        // Removes the profile listener that VipServiceImpl added in its constructor.
        VipServiceImpl service = (VipServiceImpl) getValue();
        service.service.getBaseApplication().getUserProfile().removeListener(service);
    }
}
