/*
 * Forwards club member events to the member-list listeners of the event's club, keyed by club id;
 * each listener reports its own club id and whether it is global. The dispatch method returns true
 * for the four member event types it recognizes and false for any other type.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.clubs.IClubMemberInfo;

import java.util.List;

final class ClubMembersEventHandler extends EventDispatcher {

    @Override
    protected long getKey(Object value) {
        return ClubsService.getClubId((ClubEvent)value);
    }

    @Override
    protected boolean notifyListeners(Object aValue, List aListeners) {
        return dispatchMemberEvent((ClubEvent)aValue, aListeners);
    }

    @Override
    protected long getKeyOf(Object aListener) throws RemoteException {
        return ((MembersListListener) aListener).getClubId();
    }

    @Override
    protected boolean isGlobal(Object aListener) throws RemoteException {
        return ((MembersListListener) aListener).isGlobal();
    }

    private static boolean dispatchMemberEvent(ClubEvent clubEvent, List<MembersListListener> listeners) {
        long userId;
        boolean onLine;
        int roleId;
        try {
            switch (clubEvent.type) {
            case MEMBER_SHOW:
                IClubMemberInfo clubMemberInfo = new IClubMemberInfo(clubEvent.member);
                for (MembersListListener listener : listeners) {
                    listener.onMemberAdded(clubMemberInfo);
                }
                return true;
            case MEMBER_HIDE:
                userId = clubEvent.userId;
                for (MembersListListener listener : listeners) {
                    listener.onMemberRemoved(userId);
                }
                return true;
            case MEMBER_ROLE_CHANGED:
                // Role changes take the user id from the member record, while hide and
                // online-status events use the event's own userId field.
                userId = clubEvent.member.userId;
                // A role is passed to getEnumNumber only when hasRole is set; otherwise null is
                // passed.
                roleId = AppUtils.getEnumNumber(clubEvent.member.hasRole ? clubEvent.member.role : null);
                for (MembersListListener listener : listeners) {
                    listener.onMemberRoleChanged(userId, roleId);
                }
                return true;
            case MEMBER_ONLINE_STATUS_CHANGED:
                userId = clubEvent.userId;
                onLine = clubEvent.online;
                for (MembersListListener listener : listeners) {
                    listener.onMemberOnlineStatusChanged(userId, onLine);
                }
                return true;
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Error during handling club members list event: " + AppUtils.nameOf(clubEvent.type), e); //$NON-NLS-1$
            // Still true after a remote failure, so the event counts as handled; a throwing
            // listener stops the remaining listeners in that loop.
            return true;
        }
        return false;
    }

}
