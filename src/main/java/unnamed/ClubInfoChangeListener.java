/*
 * Internal ClubInfoCallback used by subscribeClubInfoChanges. It turns each non-null changed club
 * info into a CLUB_PARAMETERS_CHANGED ClubEvent and dispatches it through the service's
 * infoEvents. Its other callbacks do nothing, and getClubId returns the id given at construction.
 */
package unnamed;

import android.os.IBinder;

import com.renlano.client.android.services.clubs.IClubInfo;

final class ClubInfoChangeListener implements ClubInfoCallback {

    private long clubId;
    private ClubsServiceImpl impl;

    ClubInfoChangeListener(ClubsServiceImpl impl, long clubId) {
        this.impl = impl;
        this.clubId = clubId;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onClubInfoLoaded(IClubInfo info) {}

    @Override
    public void onClubInfoChanged(IClubInfo info) {
        if (info != null) {
            ClubEvent event = new ClubEvent().setClub(info.message).setType(ClubEventType.CLUB_PARAMETERS_CHANGED);
            impl.service.infoEvents.dispatch(event);
        }
    }

    @Override
    public void onDisconnected() {}

    @Override
    public long getClubId() {
        return clubId;
    }
}
