package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.clubs.IClubGameProfile;
import com.renlano.client.android.services.clubs.IClubInfo;
import com.renlano.client.android.services.clubs.IClubTournamentInfo;
import com.renlano.client.android.services.clubs.IClubTournamentProfile;
import com.renlano.client.android.services.clubs.ICreateOrUpdateClubResponse;
import com.renlano.client.android.services.clubs.IMemberStatisticsResponse;
import com.renlano.client.android.services.clubs.IOperationResult;
import com.renlano.client.android.services.clubs.ITournamentCreationParametersResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Server side of IClubsService. Each transaction code reads its arguments in the caller's order
 * and builds one ClubServiceRequest with a single has-flag set. It then sends the request through
 * host and writes a reply.
 */
public final class ClubsServiceStub extends Binder implements IInterface
{
    public final ClubsServiceHost host;

    public ClubsServiceStub(ClubsServiceHost host) {
        this.host = host;
        // Registering this object under the descriptor makes queryLocalInterface in the same
        // process return it directly.
        attachInterface(this, "com.renlano.client.android.services.clubs.aidl.IClubsService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 16777215 are the user transaction range, so only these must start with the
        // interface token the caller wrote. The check runs before any argument is read because the
        // token comes first in the parcel. INTERFACE_TRANSACTION falls outside the range and is
        // answered without a token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.clubs.aidl.IClubsService");
        }

        // Answers the descriptor query with the interface name only.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.clubs.aidl.IClubsService");
            return true;
        }

        switch (code) {
        case 1: {
            ClubMembersListListener listener = null;
            // A null binder leaves listener null. A binder from this process yields the local
            // object. Any other binder is wrapped in a new listener that forwards calls through
            // remote.
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                if (local != null && local instanceof ClubMembersListListener) {
                    listener = (ClubMembersListListener) local;
                } else {
                    listener = new ClubMembersListListener();
                    listener.remote = binder;
                }
            }
            // writeNoException must precede the result, because the caller reads the exception
            // header first. The boolean travels as an int, 1 or 0.
            boolean result = subscribeClubMembersList(listener);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 2: {
            ClubTablesListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                if (local != null && local instanceof ClubTablesListListener) {
                    listener = (ClubTablesListListener) local;
                } else {
                    listener = new ClubTablesListListener();
                    listener.remote = binder;
                }
            }
            // The binder is read before the int argument, matching the order the caller wrote
            // them.
            boolean result = subscribeClubTablesList(listener, data.readInt());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 3: {
            ClubTournamentsListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                if (local != null && local instanceof ClubTournamentsListListener) {
                    listener = (ClubTournamentsListListener) local;
                } else {
                    listener = new ClubTournamentsListListener();
                    listener.remote = binder;
                }
            }
            boolean result = subscribeActiveTournamentsList(listener, data.readInt());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 4: {
            ClubNewsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                if (local != null && local instanceof ClubNewsListener) {
                    listener = (ClubNewsListener) local;
                } else {
                    listener = new ClubNewsListener();
                    listener.remote = binder;
                }
            }
            // The two ints are read in the order limit, then topId, as subscribeClubNews expects.
            boolean result = subscribeClubNews(listener, data.readInt(), data.readInt());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 5: {
            ClubInfoChangeListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
                if (local != null && local instanceof ClubInfoChangeListener) {
                    listener = (ClubInfoChangeListener) local;
                } else {
                    ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy();
                    proxy.remote = binder;
                    listener = proxy;
                }
            }
            boolean result = subscribeClubInfo(listener);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 6: {
            UserClubsListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                if (local != null && local instanceof UserClubsListListener) {
                    listener = (UserClubsListListener) local;
                } else {
                    listener = new UserClubsListListener();
                    listener.remote = binder;
                }
            }
            boolean result = subscribeUserClubsList(listener);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 7: {
            ClubMembersListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                if (local != null && local instanceof ClubMembersListListener) {
                    listener = (ClubMembersListListener) local;
                } else {
                    listener = new ClubMembersListListener();
                    listener.remote = binder;
                }
            }
            // Cases 7 to 9 unsubscribe the given listener through the matching notify method.
            notifyClubMembersList(listener);
            reply.writeNoException();
            return true;
        }

        case 8: {
            ClubTablesListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                if (local != null && local instanceof ClubTablesListListener) {
                    listener = (ClubTablesListListener) local;
                } else {
                    listener = new ClubTablesListListener();
                    listener.remote = binder;
                }
            }
            notifyClubTablesList(listener);
            reply.writeNoException();
            return true;
        }

        case 9: {
            ClubTournamentsListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                if (local != null && local instanceof ClubTournamentsListListener) {
                    listener = (ClubTournamentsListListener) local;
                } else {
                    listener = new ClubTournamentsListListener();
                    listener.remote = binder;
                }
            }
            notifyClubTournamentsList(listener);
            reply.writeNoException();
            return true;
        }

        case 10: {
            ClubNewsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                if (local != null && local instanceof ClubNewsListener) {
                    listener = (ClubNewsListener) local;
                } else {
                    listener = new ClubNewsListener();
                    listener.remote = binder;
                }
            }
            // Unsubscribe from club news: the server gets event 4, then a registered listener is
            // removed and receives transaction 2. A listener that was not registered gets no
            // callback.
            broadcastClubEvent(4, listener.getClubId());
            if (host.newsListeners.remove(listener)) {
                // call transaction 2 on the remote listener
                Parcel listenerData = Parcel.obtain();
                Parcel listenerReply = Parcel.obtain();
                try {
                    listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                    listener.remote.transact(2, listenerData, listenerReply, 0);
                    listenerReply.readException();
                } finally {
                    listenerReply.recycle();
                    listenerData.recycle();
                }
            }
            reply.writeNoException();
            return true;
        }

        case 11: {
            UserClubsListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                if (local != null && local instanceof UserClubsListListener) {
                    listener = (UserClubsListListener) local;
                } else {
                    listener = new UserClubsListListener();
                    listener.remote = binder;
                }
            }
            // Unlike the other unsubscribe cases, no message goes to the server here. Only the
            // local registry changes, and transaction 2 is sent when the listener was present.
            if (host.userClubsListeners.remove(listener)) {
                // call transaction 2 on the remote listener
                Parcel listenerData = Parcel.obtain();
                Parcel listenerReply = Parcel.obtain();
                try {
                    listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                    listener.remote.transact(2, listenerData, listenerReply, 0);
                    listenerReply.readException();
                } finally {
                    listenerReply.recycle();
                    listenerData.recycle();
                }
            }
            reply.writeNoException();
            return true;
        }

        case 12: {
            ClubInfoChangeListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
                if (local != null && local instanceof ClubInfoChangeListener) {
                    listener = (ClubInfoChangeListener) local;
                } else {
                    ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy();
                    proxy.remote = binder;
                    listener = proxy;
                }
            }
            // Info listeners are only dropped from the local registry. No server message and no
            // listener callback follow.
            host.clubInfoRegistry.remove(listener);
            reply.writeNoException();
            return true;
        }

        case 13: {
            long clubId = data.readLong();
            int tournamentType = data.readInt();
            int topCount = data.readInt();
            // An unknown tournamentType maps to null here, and the request is then sent without a
            // type.
            EventType2 eventType = EventType2.forNumber(tournamentType);

            ArrayList<IClubTournamentInfo> results = null;
            try {
                FinishedTournamentsRequest req = new FinishedTournamentsRequest(0);
                req.hasClubId = true;
                req.clubId = clubId;
                if (eventType != null) {
                    req.hasTournamentType = true;
                    req.tournamentType = eventType;
                }
                // A topCount of 0 sends no limit.
                if (topCount != 0) {
                    req.hasLimit = true;
                    req.limit = topCount;
                }
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasFinishedTournaments = true;
                request.finishedTournaments = req;

                FinishedTournamentsResponse resp = (FinishedTournamentsResponse) host.request(request, FinishedTournamentsResponse.class);
                // results stays null unless the response exists and isSuccess accepts its result.
                // A successful empty response yields an empty list, not null.
                if (resp != null && ClubsServiceHost.isSuccess(resp.result)) {
                    results = new ArrayList<>(resp.tournaments.size());
                    for (ClubTournamentInfo tournament : (List<ClubTournamentInfo>) resp.tournaments) {
                        results.add(new IClubTournamentInfo(tournament));
                    }
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                // A busy channel is logged and swallowed. The reply still reports no exception, so
                // the caller sees a null list instead of an error. A null response or a
                // non-success result gives the same null.
                Log.w("uf0", "Can't request the list of finished tournament of the given club #" + clubId + " tournamentType=" + eventType + " limit=" + topCount);
            }
            reply.writeNoException();
            ParcelWriter.writeTypedList(reply, results);
            return true;
        }

        case 14: {
            long clubId = data.readLong();
            String name = data.readString();
            String joinCode = data.readString();
            String img = data.readString();
            int type = data.readInt();

            ICreateOrUpdateClubResponse result = null;
            try {
                ClubTypeEnum clubType = ClubTypeEnum.forNumber(type);
                CreateOrUpdateClubRequest req = new CreateOrUpdateClubRequest();
                // A clubId of 0 leaves the id field out of the request, and any other value is
                // sent.
                if (clubId != 0) {
                    req.hasClubId = true;
                    req.clubId = clubId;
                }
                // Null or empty names are omitted. joinCode and img are skipped only when null, so
                // an empty string is still sent for them.
                if (!StringUtils.isEmpty(name)) {
                    req.hasName = true;
                    req.name = name;
                }
                if (joinCode != null) {
                    req.hasJoinCode = true;
                    req.joinCode = joinCode;
                }
                if (img != null) {
                    req.hasImage = true;
                    req.image = img;
                }
                if (clubType != null) {
                    req.hasClubType = true;
                    req.clubType = clubType;
                }
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasCreateOrUpdateClub = true;
                request.createOrUpdateClub = req;

                CreateOrUpdateClubResponse resp = (CreateOrUpdateClubResponse) host.request(request, CreateOrUpdateClubResponse.class);
                if (resp != null) {
                    result = new ICreateOrUpdateClubResponse(resp);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't request create/update of the club");
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 15: {
            long clubId = data.readLong();

            IOperationResult result = null;
            try {
                ClubIdRequest req = new ClubIdRequest(0);
                req.hasClubId = true;
                req.clubId = clubId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasChangeJoinCode = true;
                request.changeJoinCode = req;

                ClubJoinCodeResponse resp = (ClubJoinCodeResponse) host.request(request, ClubJoinCodeResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't change join code of the club #" + clubId);
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 16: {
            long clubId = data.readLong();

            IOperationResult result = null;
            try {
                ClubIdRequest req = new ClubIdRequest(3);
                req.hasClubId = true;
                req.clubId = clubId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasDestroyClub = true;
                request.destroyClub = req;

                ClubDestroyResponse resp = (ClubDestroyResponse) host.request(request, ClubDestroyResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't destroy the given club #" + clubId);
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 17: {
            long clubId = data.readLong();
            String joinCode = data.readString();

            IOperationResult result = null;
            try {
                JoinClubRequest req = new JoinClubRequest(0);
                req.hasClubId = true;
                req.clubId = clubId;
                // A null or empty join code is omitted, so the club id is sent alone.
                if (!StringUtils.isEmpty(joinCode)) {
                    req.hasJoinCode = true;
                    req.joinCode = joinCode;
                }
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasJoinClub = true;
                request.joinClub = req;

                JoinClubResponse resp = (JoinClubResponse) host.request(request, JoinClubResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't join the given club #" + clubId);
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 18: {
            long clubId = data.readLong();

            IOperationResult result = null;
            try {
                ClubIdRequest req = new ClubIdRequest(4);
                req.hasClubId = true;
                req.clubId = clubId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasLeaveClub = true;
                request.leaveClub = req;

                LeaveClubResponse resp = (LeaveClubResponse) host.request(request, LeaveClubResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't leave the given club #" + clubId);
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 19: {
            long clubId = data.readLong();
            long userId = data.readLong();

            IOperationResult result = null;
            try {
                ClubMemberRequest req = new ClubMemberRequest(3);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasTargetId = true;
                req.targetId = userId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasInviteMember = true;
                request.inviteMember = req;

                InviteMemberResponse resp = (InviteMemberResponse) host.request(request, InviteMemberResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't invite the given user with id #", " to the given club #").append(clubId).toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 20: {
            long clubId = data.readLong();
            long userId = data.readLong();

            IOperationResult result = null;
            try {
                ClubMemberRequest req = new ClubMemberRequest(4);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasTargetId = true;
                req.targetId = userId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasKickMember = true;
                request.kickMember = req;

                KickMemberResponse resp = (KickMemberResponse) host.request(request, KickMemberResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't kick the given member with id #", " from the given club #").append(clubId).toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 21: {
            long clubId = data.readLong();
            long userId = data.readLong();
            int role = data.readInt();
            ClubRole clubRole = ClubRole.forNumber(role);

            IOperationResult result = null;
            try {
                ChangeRoleRequest req = new ChangeRoleRequest(0, false);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasUserId = true;
                req.userId = userId;
                // An unknown role number leaves the role unset, but the club and user ids are
                // still sent.
                if (clubRole != null) {
                    req.hasRole = true;
                    req.role = clubRole;
                }
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasChangeMemberRole = true;
                request.changeMemberRole = req;

                ChangeRoleResponse resp = (ChangeRoleResponse) host.request(request, ChangeRoleResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't change the role of member with id #", " of the given club #").append(clubId).append(" to role: ").append(clubRole).toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 22: {
            long clubId = data.readLong();
            String content = data.readString();
            String uri = data.readString();

            IOperationResult result = null;
            try {
                ClubNewsPostRequest req = new ClubNewsPostRequest(0);
                req.hasClubId = true;
                req.clubId = clubId;
                // content and uri are each omitted only when null. Empty strings are sent.
                if (content != null) {
                    req.hasContent = true;
                    req.content = content;
                }
                if (uri != null) {
                    req.hasUri = true;
                    req.uri = uri;
                }
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasPostNews = true;
                request.postNews = req;

                ClubNewsPostResponse resp = (ClubNewsPostResponse) host.request(request, ClubNewsPostResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't make a post to news of club with id #" + clubId);
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 23: {
            long clubId = data.readLong();
            long postId = data.readLong();

            IOperationResult result = null;
            try {
                ClubMemberRequest req = new ClubMemberRequest(0);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasTargetId = true;
                // ClubMemberRequest is reused across operations, and targetId carries whatever id
                // the operation acts on. Here it is a post id; elsewhere it is a user, table or
                // tournament id.
                req.targetId = postId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasDeleteNewsPost = true;
                request.deleteNewsPost = req;

                DeleteNewsPostResponse resp = (DeleteNewsPostResponse) host.request(request, DeleteNewsPostResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(postId, "Can't delete the post with id #", " from news of the given club #").append(clubId).toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 24: {
            long clubId = data.readLong();
            long postId = data.readLong();

            IOperationResult result = null;
            try {
                ClubMemberRequest req = new ClubMemberRequest(5);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasTargetId = true;
                req.targetId = postId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasMarkNewsPostRead = true;
                request.markNewsPostRead = req;

                PayloadMessageCopy resp = (PayloadMessageCopy) host.request(request, PayloadMessageCopy.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(postId, "Can't mark the given post with id #", " in news as read (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 25: {
            long clubId = data.readLong();
            long userId = data.readLong();

            IMemberStatisticsResponse result = null;
            try {
                ClubMemberRequest req = new ClubMemberRequest(6);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasTargetId = true;
                req.targetId = userId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasMemberStatistics = true;
                request.memberStatistics = req;

                MemberStatisticsResponse resp = (MemberStatisticsResponse) host.request(request, MemberStatisticsResponse.class);
                if (resp != null) {
                    result = new IMemberStatisticsResponse(resp);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't request the statistics of the given member with id #", " (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 26: {
            // This case reads an int, not a long, so the caller must write the club id as an int.
            // It goes into the request's number field. Case 29 does the same.
            int clubId = data.readInt();
            ArrayList<IGeneralizedParameters> results = null;
            try {
                TableCreationParametersRequest req = new TableCreationParametersRequest(4);
                req.hasNumber = true;
                req.number = clubId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasTableCreationParameters = true;
                request.tableCreationParameters = req;

                TableCreationParametersResponse resp = (TableCreationParametersResponse) host.request(request, TableCreationParametersResponse.class);
                if (resp != null && ClubsServiceHost.isSuccess(resp.result)) {
                    results = new ArrayList<>(resp.parameters.size());
                    for (ParameterSet parameter : resp.parameters) {
                        results.add(new IGeneralizedParameters(parameter));
                    }
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't request the list of club's table creation parameters");
            }
            reply.writeNoException();
            ParcelWriter.writeTypedList(reply, results);
            return true;
        }

        case 27: {
            long clubId = data.readLong();
            String name = data.readString();
            int maxPlayers = data.readInt();
            ProtoParcelable gameProfileProto = null;
            // Parcelable arguments are preceded by a presence int. Nonzero means the object
            // follows, and zero means nothing follows and the value stays null.
            if (data.readInt() != 0) {
                gameProfileProto = (IClubGameProfile) IClubGameProfile.CREATOR.createFromParcel(data);
            }

            IOperationResult result = null;
            try {
                CreateClubTableRequest req = new CreateClubTableRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                if (!StringUtils.isEmpty(name)) {
                    req.hasName = true;
                    req.name = name;
                }
                // maxPlayers is always sent, including 0.
                req.hasMaxPlayers = true;
                req.maxPlayers = maxPlayers;
                ClubGameProfile gameProfile = (ClubGameProfile) gameProfileProto.message;
                req.hasGameProfile = true;
                req.gameProfile = gameProfile;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasCreateTable = true;
                request.createTable = req;

                CreateClubTableResponse resp = (CreateClubTableResponse) host.request(request, CreateClubTableResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't create the club's table");
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 28: {
            long clubId = data.readLong();
            long tableId = data.readLong();

            IOperationResult result = null;
            try {
                ClubMemberRequest req = new ClubMemberRequest(1);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasTargetId = true;
                req.targetId = tableId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasDeleteTable = true;
                request.deleteTable = req;

                DeleteTableResponse resp = (DeleteTableResponse) host.request(request, DeleteTableResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(tableId, "Can't delete the table with id #", " (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 29: {
            int clubId = data.readInt();
            int gameType = data.readInt();

            ITournamentCreationParametersResponse result = null;
            try {
                EventType2 eventType = EventType2.forNumber(gameType);
                UserPlaceArgs req = new UserPlaceArgs(2);
                req.hasNumber = true;
                req.number = clubId;
                req.hasType = true;
                req.type = eventType;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasTournamentCreationParameters = true;
                request.tournamentCreationParameters = req;

                TournamentCreationParametersResponse resp = (TournamentCreationParametersResponse) host.request(request, TournamentCreationParametersResponse.class);
                if (resp != null) {
                    result = new ITournamentCreationParametersResponse(resp);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't request the list of club's tournament creation parameters");
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 30: {
            long clubId = data.readLong();
            String name = data.readString();
            int tournamentType = data.readInt();
            ProtoParcelable gameProfileProto = null;
            if (data.readInt() != 0) {
                gameProfileProto = (IClubGameProfile) IClubGameProfile.CREATOR.createFromParcel(data);
            }
            ProtoParcelable tournamentProfileProto = null;
            if (data.readInt() != 0) {
                tournamentProfileProto = (IClubTournamentProfile) IClubTournamentProfile.CREATOR.createFromParcel(data);
            }
            // The show flag is read last, after both optional profiles. The caller must write the
            // fields in exactly this order: id, name, type, game profile, tournament profile,
            // show.
            boolean show = data.readInt() != 0;

            IOperationResult result = null;
            try {
                EventType2 eventType = EventType2.forNumber(tournamentType);
                CreateClubTournamentRequest req = new CreateClubTournamentRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                if (!StringUtils.isEmpty(name)) {
                    req.hasName = true;
                    req.name = name;
                }
                ClubGameProfile gameProfile = (ClubGameProfile) gameProfileProto.message;
                req.hasGameProfile = true;
                req.gameProfile = gameProfile;
                ClubTournamentProfile tournamentProfile = (ClubTournamentProfile) tournamentProfileProto.message;
                req.hasTournamentProfile = true;
                req.tournamentProfile = tournamentProfile;
                req.hasTournamentType = true;
                req.tournamentType = eventType;
                req.hasShow = true;
                req.show = show;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasCreateTournament = true;
                request.createTournament = req;

                CreateClubTournamentResponse resp = (CreateClubTournamentResponse) host.request(request, CreateClubTournamentResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't create the club's tournament");
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 31: {
            long clubId = data.readLong();
            long tournamentId = data.readLong();

            IOperationResult result = null;
            try {
                ClubMemberRequest req = new ClubMemberRequest(2);
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasTargetId = true;
                req.targetId = tournamentId;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasDeleteTournament = true;
                request.deleteTournament = req;

                DeleteTournamentResponse resp = (DeleteTournamentResponse) host.request(request, DeleteTournamentResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(tournamentId, "Can't delete the tournament with id #", " (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            ParcelWriter.writeTypedObject(reply, result);
            return true;
        }

        case 32: {
            long clubId = data.readLong();
            byte[] imageData = data.createByteArray();

            boolean result = false;
            try {
                TypedValueMessage req = new TypedValueMessage();
                req.hasFirst = true;
                req.longValue = clubId;
                ByteStringMicro image = ByteStringMicro.copyFrom(imageData);
                req.hasSecond = true;
                req.objectValue = image;
                ClubServiceRequest request = new ClubServiceRequest();
                request.hasUploadArms = true;
                request.uploadArms = req;

                ClubArmsUploadResponse resp = (ClubArmsUploadResponse) host.request(request, ClubArmsUploadResponse.class);
                // True only when a response arrives and its result passes isSuccess. A busy
                // channel, a null response or a failure all give false.
                if (resp != null && ClubsServiceHost.isSuccess(resp.result)) {
                    result = true;
                }
            } catch (JagServiceBase.ChannelBusyException e) {
                Log.w("uf0", "Can't upload club's arms image to server");
            }
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 33: {
            long clubId = data.readLong();
            try {
                // Fire-and-forget info subscription driven by a ClubInfoSubscribeRunnable. A busy
                // channel is ignored silently, and the reply carries no result.
                requestClubInfoSubscription(new ClubInfoSubscribeRunnable(this, clubId), clubId);
            } catch (JagServiceBase.ChannelBusyException ignore) {
            }
            reply.writeNoException();
            return true;
        }

        }
        // Codes no case handles go to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * This builds an unsubscribe request, not a broadcast. Callers pass 1 for members, 2 for
     * tables, 3 for tournaments and 4 for news, and the switch acts on the ordinal of that value,
     * cases 0 to 3. A value matching no case sends an unsubscribe that carries only the club id.
     */
    public final void broadcastClubEvent(int eventType, long clubId) {
        ClubEventData event = new ClubEventData();
        event.hasClubId = true;
        event.clubId = clubId;
        switch (EnumSupport.ordinal(eventType)) {
        case 0:
            event.hasMembersList = true;
            event.membersList = true;
            break;
        case 1:
            event.hasTablesList = true;
            event.tablesList = true;
            break;
        case 2:
            event.hasTournamentsList = true;
            event.tournamentsList = true;
            break;
        case 3:
            event.hasNews = true;
            event.news = true;
            break;
        }
        ClubServiceRequest request = new ClubServiceRequest();
        request.hasUnsubscribe = true;
        request.unsubscribe = event;
        host.send(request);
    }

    /**
     * The listener is registered before the request goes out, so callbacks for the response find
     * it in the registry. It is removed again only when the send returns null or false. getClubId
     * runs before add, so if it throws, the registry is left untouched.
     */
    public final boolean subscribeClubMembersList(ClubMembersListListener listener) throws RemoteException {
        ListenerRegistry registry = host.membersListeners;
        try {
            ClubIdRequest clubIdRequest = new ClubIdRequest(1);
            long clubId = listener.getClubId();
            clubIdRequest.hasClubId = true;
            clubIdRequest.clubId = clubId;
            registry.add(listener);
            ClubServiceRequest request = new ClubServiceRequest();
            request.hasSubscribeClubMembersList = true;
            request.subscribeClubMembersList = clubIdRequest;
            Boolean success = (Boolean) host.sendRequestWithCallback(request, ClubMembersListResponse.class, new MultiRoleAdapter(listener, 14));
            if (success != null && success) {
                return true;
            }
            registry.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        Log.w("uf0", "Can't subscribe to club members list events");
        return false;
    }

    public final boolean subscribeClubTablesList(ClubTablesListListener listener, int visitCount) throws RemoteException {
        ListenerRegistry registry = host.tablesListeners;
        try {
            TableListRequest req = new TableListRequest(0);
            long clubId = listener.getClubId();
            req.hasClubId = true;
            req.clubId = clubId;
            req.hasVisitCount = true;
            req.visitCount = visitCount;
            registry.add(listener);
            ClubServiceRequest request = new ClubServiceRequest();
            request.hasSubscribeClubTablesList = true;
            request.subscribeClubTablesList = req;
            Boolean success = (Boolean) host.sendRequestWithCallback(request, PayloadMessage.class, new ChangeRoleRequestHolder(listener, 15));
            if (success != null && success) {
                return true;
            }
            registry.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        Log.w("uf0", "Can't subscribe to club tables list events");
        return false;
    }

    /**
     * A cached IClubInfo for the club is delivered straight to the listener, and no server request
     * is made. The listener stays registered in that case. True is returned even when that
     * delivery throws RemoteException.
     */
    public final boolean subscribeClubInfo(ClubInfoChangeListener listener) throws RemoteException {
        ClubInfoRegistry registry = host.clubInfoRegistry;
        try {
            long clubId = listener.getClubId();
            registry.add(listener);
            // clubInfos is read as a HashMap keyed by the boxed club id. Its keys must be Long for
            // this lookup to match, since an Integer key with the same value would not be found.
            IClubInfo cache = (IClubInfo) ((HashMap) registry.clubInfos).get(clubId);
            if (cache != null) {
                // Have local data, no need to ask server for it.
                try {
                    listener.onClubInfoChanged(cache);
                } catch (RemoteException e) {
                }
                return true;
            }
            Boolean success = requestClubInfoSubscription(listener, clubId);
            if (success != null && success) {
                return true;
            }
            registry.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        Log.w("uf0", "Can't subscribe to club info");
        return false;
    }

    /**
     * There is no club id here: the subscription covers the current user's clubs. Registration and
     * rollback follow the same pattern as the other subscribe methods.
     */
    public final boolean subscribeUserClubsList(UserClubsListListener listener) {
        ListenerList registry = host.userClubsListeners;
        try {
            FriendsListRequest req = new FriendsListRequest(7);
            registry.add(listener);
            ClubServiceRequest request = new ClubServiceRequest();
            request.hasSubscribeUserClubsList = true;
            request.subscribeUserClubsList = req;
            Boolean success = (Boolean) host.sendRequestWithCallback(request, ItemsMessage.class, new MultiRoleAdapter(listener, 15));
            if (success != null && success) {
                return true;
            }
            registry.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        Log.w("uf0", "Can't subscribe to user clubs list events");
        return false;
    }

    /**
     * Despite the name, this unsubscribes. It sends the unsubscribe event to the server first,
     * then drops the listener locally. Only when the listener was registered, so remove returned
     * true, does it call transaction 2 on the listener's binder.
     */
    public final void notifyClubMembersList(ClubMembersListListener listener) throws RemoteException {
        broadcastClubEvent(1, listener.getClubId());
        if (host.membersListeners.remove(listener)) {
            // call transaction 2 on the remote listener
            Parcel listenerData = Parcel.obtain();
            Parcel listenerReply = Parcel.obtain();
            try {
                listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                listener.remote.transact(2, listenerData, listenerReply, 0);
                // readException rethrows any exception the listener side wrote into its reply, so
                // it reaches this method's caller. The finally block recycles both pooled parcels
                // on that path too.
                listenerReply.readException();
            } finally {
                listenerReply.recycle();
                listenerData.recycle();
            }
        }
    }

    public final void notifyClubTablesList(ClubTablesListListener listener) throws RemoteException {
        broadcastClubEvent(2, listener.getClubId());
        if (host.tablesListeners.remove(listener)) {
            // call transaction 2 on the remote listener
            Parcel listenerData = Parcel.obtain();
            Parcel listenerReply = Parcel.obtain();
            try {
                listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                listener.remote.transact(2, listenerData, listenerReply, 0);
                listenerReply.readException();
            } finally {
                listenerReply.recycle();
                listenerData.recycle();
            }
        }
    }

    public final void notifyClubTournamentsList(ClubTournamentsListListener listener) throws RemoteException {
        broadcastClubEvent(3, listener.getClubId());
        if (host.tournamentsListeners.remove(listener)) {
            // call transaction 2 on the remote listener
            Parcel listenerData = Parcel.obtain();
            Parcel listenerReply = Parcel.obtain();
            try {
                listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                listener.remote.transact(2, listenerData, listenerReply, 0);
                listenerReply.readException();
            } finally {
                listenerReply.recycle();
                listenerData.recycle();
            }
        }
    }

    public final boolean subscribeClubNews(ClubNewsListener listener, int limit, int topId) throws RemoteException {
        ListenerRegistry registry = host.newsListeners;
        try {
            NewsSubscribeRequest req = new NewsSubscribeRequest(0);
            long clubId = listener.getClubId();
            req.hasClubId = true;
            req.clubId = clubId;
            // Zero means "not set" for both limit and topId, so a real value of 0 can never be
            // sent. For example, limit=20 with topId=0 sends only the limit.
            if (limit != 0) {
                req.hasLimit = true;
                req.limit = limit;
            }
            if (topId != 0) {
                req.hasTopId = true;
                req.topId = topId;
            }
            registry.add(listener);
            ClubServiceRequest request = new ClubServiceRequest();
            request.hasSubscribeClubNews = true;
            request.subscribeClubNews = req;
            Boolean success = (Boolean) host.sendRequestWithCallback(request, NewsSubscribeResponse.class, new TypedDelegate(listener, 17));
            if (success != null && success) {
                return true;
            }
            registry.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        Log.w("uf0", "Can't subscribe to club news events");
        return false;
    }

    public final boolean subscribeActiveTournamentsList(ClubTournamentsListListener listener, int tournamentType) throws RemoteException {
        ListenerRegistry registry = host.tournamentsListeners;
        try {
            // In this message, hasSecond flags the club id held in longValue, and hasFirst flags
            // the event type held in objectValue. An unknown tournamentType leaves hasFirst unset.
            TypedValueMessage req = new TypedValueMessage(1);
            long clubId = listener.getClubId();
            req.hasSecond = true;
            req.longValue = clubId;

            EventType2 eventType = EventType2.forNumber(tournamentType);
            if (eventType != null) {
                req.hasFirst = true;
                req.objectValue = eventType;
            }

            registry.add(listener);
            ClubServiceRequest request = new ClubServiceRequest();
            request.hasSubscribeClubTournamentsList = true;
            request.subscribeClubTournamentsList = req;
            Boolean success = (Boolean) host.sendRequestWithCallback(request, ClubTournamentsListResponse.class, new ClubInfoChangeListenerHolder(listener, 16));
            if (success != null && success) {
                return true;
            }
            registry.remove(listener);
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        Log.w("uf0", "Can't subscribe to club active tournaments list events");
        return false;
    }

    /**
     * Builds and sends the club-info subscribe request. It returns the host's Boolean, which may
     * be null, and callers treat null as failure. ChannelBusyException is passed up to the caller.
     */
    public final Boolean requestClubInfoSubscription(ClubInfoChangeListener listener, long clubId) throws JagServiceBase.ChannelBusyException {
        ClubIdRequest idRequest = new ClubIdRequest(2);
        idRequest.hasClubId = true;
        idRequest.clubId = clubId;
        ClubServiceRequest request = new ClubServiceRequest();
        request.hasSubscribeClubInfo = true;
        request.subscribeClubInfo = idRequest;
        // The callback keeps both this stub and the listener, so the response can be routed back
        // to that listener.
        ClubInfoSubscribeCallback callback = new ClubInfoSubscribeCallback(24, this, listener);
        return (Boolean) host.sendRequestWithCallback(request, ClubInfoSubscribeResponse.class, callback);
    }
}
