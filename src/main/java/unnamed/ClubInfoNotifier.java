/*
 * Converter for the ClubInfoEvent reply in requestClubInfo. On an ok result it wraps the info,
 * stores it in infoEvents.clubInfos keyed by club id, and then passes it to the callback's
 * onClubInfoChanged.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.clubs.IClubInfo;

final class ClubInfoNotifier implements ResponseConverter {

    private ClubInfoCallback callback;
    private ClubsServiceImpl impl;

    ClubInfoNotifier(ClubsServiceImpl impl, ClubInfoCallback callback) {
        this.impl = impl;
        this.callback = callback;
    }

    @Override
    public Object convert(Object message) {
        return handleEvent((ClubInfoEvent) message);
    }

    /**
     * The cache is written before delivery, so a RemoteException from the callback still leaves
     * the entry for later subscribeClubInfo calls; in that case the result is false.
     */
    private Boolean handleEvent(ClubInfoEvent event) {
        if (event != null && ClubsService.isResultOk(event.header)) {
            IClubInfo info = new IClubInfo(event.clubInfo);
            // cache the received info by its club id
            impl.service.infoEvents.clubInfos.put(info.message.id, info);
            try {
                callback.onClubInfoChanged(info);
                return true;
            } catch (RemoteException ex) {}
        }
        return false;
    }
}
