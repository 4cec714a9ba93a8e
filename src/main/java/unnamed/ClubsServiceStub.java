/*
 * Receives Binder calls for the clubs interface, reads each call's arguments from the incoming
 * Parcel, and turns them into requests sent through host. Codes 1 to 12 resolve the caller's
 * binder to a local listener or a proxy. They then add that listener to one of host's event
 * registries or remove it from one; the subscribe methods register first and roll back on failure.
 * Codes 13 to 32 each build one message, wrap it in a ClubMessage envelope, send it with
 * host.sendAndWait, and reply with a wrapped result, a list or a boolean, writing null or false
 * when the request fails. Each case must read its arguments in exactly the order the caller wrote
 * them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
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
 * Abstract local Binder object for the clubs interface. Case 33 and requestClubInfoSubscription
 * both cast this to ClubsServiceImpl, so a live instance must be that subclass, or those two paths
 * throw ClassCastException.
 */
public abstract class ClubsServiceStub extends Binder implements IClubService
{
    /**
     * Service that owns the event registries (memberEvents, tableEvents, tournamentEvents,
     * newsEvents, clubListEvents, infoEvents) and the send methods. Every handler below reaches
     * the network and the registries only through this reference.
     */
    public final ClubsService host;

    public ClubsServiceStub(ClubsService host) {
        this.host = host;
        // attachInterface stores this object under the descriptor, so queryLocalInterface from a
        // caller in the same process returns this instance and its calls skip parceling. The
        // string must match the one enforced and reported in onTransact, or remote callers fail
        // the token check.
        attachInterface(this, "com.renlano.client.android.services.clubs.aidl.IClubsService");
    }

    @Override
    public final IBinder asBinder() {
        // A stub is its own binder, so proxies in other processes reach this very object through
        // it.
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 1 through 16777215 is the range Binder sets aside for user call codes, so every call
        // below must carry this interface's token, and enforceInterface throws SecurityException
        // when it differs. INTERFACE_TRANSACTION lies outside this range, so it is answered
        // without a token check.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.clubs.aidl.IClubsService");
        }

        // Answers a descriptor query with the same string that attachInterface used, writing no
        // exception header, which matches Binder's own handling of this code.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.clubs.aidl.IClubsService");
            return true;
        }

        // Codes 1 to 6 subscribe a listener and reply with a boolean written as an int. Codes 7 to
        // 12 remove one. Codes 13 to 32 send a single request and reply with its outcome. Code 33
        // starts a club-info subscription and replies with no value.
        switch (code) {
        case 1: {
            // A null binder leaves listener null, and it is passed on unchanged to the subscribe
            // method.
            MembersListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                // A listener living in this process is used directly. A binder from another
                // process is wrapped in a proxy that parcels each callback. If the descriptor
                // string differs from the one the listener's own stub attached,
                // queryLocalInterface returns null and even a local listener gets wrapped in a
                // proxy.
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                if (local != null && local instanceof MembersListListener) {
                    listener = (MembersListListener) local;
                } else {
                    MembersListListenerProxy proxy = new MembersListListenerProxy(binder);
                    listener = proxy;
                }
            }
            // The boolean is sent as int 1 or 0 after the exception header. When the subscription
            // fails, subscribeClubMembersList has already removed the listener, so the reply is
            // simply 0.
            boolean result = subscribeClubMembersList(listener);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 2: {
            TablesListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                if (local != null && local instanceof TablesListListener) {
                    listener = (TablesListListener) local;
                } else {
                    TablesListListenerProxy proxy = new TablesListListenerProxy(binder);
                    listener = proxy;
                }
            }
            // One int follows the binder in the parcel. It is passed as visitCount and ends up in
            // the table request's filter field.
            boolean result = subscribeClubTablesList(listener, data.readInt());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 3: {
            ActiveTournamentsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                if (local != null && local instanceof ActiveTournamentsListener) {
                    listener = (ActiveTournamentsListener) local;
                } else {
                    ActiveTournamentsListenerProxy proxy = new ActiveTournamentsListenerProxy(binder);
                    listener = proxy;
                }
            }
            // The int after the binder is a tournament type number. subscribeActiveTournamentsList
            // leaves the type out of the request when Kind.forNumber does not know the number.
            boolean result = subscribeActiveTournamentsList(listener, data.readInt());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 4: {
            NewsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                if (local != null && local instanceof NewsListener) {
                    listener = (NewsListener) local;
                } else {
                    NewsListenerProxy proxy = new NewsListenerProxy(binder);
                    listener = proxy;
                }
            }
            // Java evaluates the two readInt calls left to right, so the first int written becomes
            // limit and the second becomes topId. Example: a caller writing 20 then 0 subscribes
            // with limit 20 and no offset.
            boolean result = subscribeClubNews(listener, data.readInt(), data.readInt());
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 5: {
            ClubInfoCallback listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                // The descriptor string decides the lookup. The instanceof check then requires the
                // local object to implement ClubInfoCallback, and otherwise a proxy is used.
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
                if (local != null && local instanceof ClubInfoCallback) {
                    listener = (ClubInfoCallback) local;
                } else {
                    ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy(binder);
                    listener = proxy;
                }
            }
            // True is also returned when cached club info was delivered to the listener without
            // contacting the server.
            boolean result = subscribeClubInfo(listener);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 6: {
            UserClubsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                if (local != null && local instanceof UserClubsListener) {
                    listener = (UserClubsListener) local;
                } else {
                    UserClubsListenerProxy proxy = new UserClubsListenerProxy(binder);
                    listener = proxy;
                }
            }
            // No int follows the binder here, because the user's club list request carries no club
            // id.
            boolean result = subscribeUserClubsList(listener);
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 7: {
            MembersListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                if (local != null && local instanceof MembersListListener) {
                    listener = (MembersListListener) local;
                } else {
                    MembersListListenerProxy proxy = new MembersListListenerProxy(binder);
                    listener = proxy;
                }
            }
            // Cases 7 to 9 unsubscribe the given listener through the matching unsubscribe method.
            unsubscribeClubMembersList(listener);
            // Unsubscribe cases reply with only the exception header and no success value. A
            // RemoteException from the listener callback propagates out of onTransact before this
            // line is reached.
            reply.writeNoException();
            return true;
        }

        case 8: {
            TablesListListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                if (local != null && local instanceof TablesListListener) {
                    listener = (TablesListListener) local;
                } else {
                    TablesListListenerProxy proxy = new TablesListListenerProxy(binder);
                    listener = proxy;
                }
            }
            // Event type 2 in unsubscribeClubTablesList selects the tables flag of the server
            // message.
            unsubscribeClubTablesList(listener);
            reply.writeNoException();
            return true;
        }

        case 9: {
            ActiveTournamentsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                if (local != null && local instanceof ActiveTournamentsListener) {
                    listener = (ActiveTournamentsListener) local;
                } else {
                    ActiveTournamentsListenerProxy proxy = new ActiveTournamentsListenerProxy(binder);
                    listener = proxy;
                }
            }
            // Event type 3 in unsubscribeClubTournamentsList selects the active-tournaments flag,
            // and tournamentEvents is the registry cleared.
            unsubscribeClubTournamentsList(listener);
            reply.writeNoException();
            return true;
        }

        case 10: {
            NewsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                if (local != null && local instanceof NewsListener) {
                    listener = (NewsListener) local;
                } else {
                    NewsListenerProxy proxy = new NewsListenerProxy(binder);
                    listener = proxy;
                }
            }
            // Follows the same steps as unsubscribeClubMembersList, but inline. Event type 4
            // selects the news flag in sendClubUnsubscribe, and the server is told before the
            // local registry changes.
            sendClubUnsubscribe(4, listener.getClubId());
            // Transaction 2 on the listener runs only when removeListener reports that the
            // listener was present. A second unsubscribe for the same listener still sends the
            // server message but skips the callback.
            if (host.newsEvents.removeListener(listener)) {
                // call transaction 2 on the remote listener
                Parcel listenerData = Parcel.obtain();
                Parcel listenerReply = Parcel.obtain();
                try {
                    listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubNewsListener");
                    // Flags 0 makes this a two-way call. readException rethrows an exception the
                    // listener reported, and the finally block recycles both parcels even then.
                    listener.asBinder().transact(2, listenerData, listenerReply, 0);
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
            UserClubsListener listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                if (local != null && local instanceof UserClubsListener) {
                    listener = (UserClubsListener) local;
                } else {
                    UserClubsListenerProxy proxy = new UserClubsListenerProxy(binder);
                    listener = proxy;
                }
            }
            // Case 11 sends no server message. It only drops the listener from clubListEvents and
            // then notifies it the same way case 10 does.
            if (host.clubListEvents.removeListener(listener)) {
                // call transaction 2 on the remote listener
                Parcel listenerData = Parcel.obtain();
                Parcel listenerReply = Parcel.obtain();
                try {
                    listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.UserClubsListListener");
                    listener.asBinder().transact(2, listenerData, listenerReply, 0);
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
            ClubInfoCallback listener = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface local = binder.queryLocalInterface("com.renlano.client.android.services.clubs.aidl.ClubInfoChangeListener");
                if (local != null && local instanceof ClubInfoCallback) {
                    listener = (ClubInfoCallback) local;
                } else {
                    ClubInfoChangeListenerProxy proxy = new ClubInfoChangeListenerProxy(binder);
                    listener = proxy;
                }
            }
            // Case 12 only removes the listener from infoEvents. The removal result is ignored,
            // and no callback is made on the listener.
            host.infoEvents.removeListener(listener);
            reply.writeNoException();
            return true;
        }

        case 13: {
            // Read order is long club id, int tournament type, then int limit.
            long clubId = data.readLong();
            int tournamentType = data.readInt();
            int topCount = data.readInt();
            // When forNumber yields null for an unknown number, the tournament type is left unset
            // below and the warning prints it as null.
            Kind eventType = Kind.forNumber(tournamentType);

            ArrayList<IClubTournamentInfo> results = null;
            try {
                GetFinishedTournamentsRequest req = new GetFinishedTournamentsRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                if (eventType != null) {
                    req.hasTournamentType = true;
                    req.tournamentType = eventType;
                }
                // topCount 0 means no limit and leaves hasLimit false, while topCount 10 sets
                // limit 10. Any other value, negative included, is sent as the limit.
                if (topCount != 0) {
                    req.hasLimit = true;
                    req.limit = topCount;
                }
                // newClubState supplies the envelope. Each case sets exactly one has-flag and
                // field pair on it, which names the request kind that the server receives.
                ClubMessage request = ClubsService.newClubState();
                request.hasGetFinishedTournamentsRequest = true;
                request.getFinishedTournamentsRequest = req;

                // The reply class passed in and the cast must name the same type, or the cast
                // throws ClassCastException once a reply comes back.
                GetFinishedTournamentsResponse resp = (GetFinishedTournamentsResponse) host.sendAndWait(request, GetFinishedTournamentsResponse.class);
                // results stays null unless the response exists and isResultOk accepts its result.
                // A successful empty response yields an empty list, not null.
                if (resp != null && ClubsService.isResultOk(resp.result)) {
                    // The list is presized to the response's tournament count. Each proto
                    // tournament is wrapped in a parcelable IClubTournamentInfo, keeping response
                    // order.
                    results = new ArrayList<>(resp.tournaments.size());
                    for (ClubTournamentInfo tournament : resp.tournaments) {
                        results.add(new IClubTournamentInfo(tournament));
                    }
                }
            } catch (RequestFailedException e) {
                // A failed request is logged and swallowed. The reply still reports no exception, so
                // the caller sees a null list instead of an error. A null response or a
                // non-success result gives the same null.
                Log.w("uf0", "Can't request the list of finished tournament of the given club #" + clubId + " tournamentType=" + eventType + " limit=" + topCount);
            }
            reply.writeNoException();
            // writeTypedList writes -1 for a null list, so the caller can tell a failed request
            // (null) from a successful empty one (size 0).
            reply.writeTypedList(results);
            return true;
        }

        case 14: {
            long clubId = data.readLong();
            String name = data.readString();
            String shortName = data.readString();
            String description = data.readString();
            // Read order is long id, name, short name, description, then int visibility.
            int visibility = data.readInt();

            ICreateOrUpdateClubResponse result = null;
            try {
                // An unknown visibility number gives null here, and the visibility field is then
                // left unset below.
                ClubVisibility clubVisibility = ClubVisibility.fromValue(visibility);
                CreateOrUpdateClubRequest req = new CreateOrUpdateClubRequest();
                // clubId 0 leaves the id out entirely, and any other value is sent. Example: id 0
                // with name "A" and null short name and description sends only the name plus any
                // known visibility.
                if (clubId != 0) {
                    req.hasClubId = true;
                    req.clubId = clubId;
                }
                // Null or empty names are omitted. shortName and description are skipped only when
                // null, so an empty string is still sent for them.
                if (!StringUtils.isEmpty(name)) {
                    req.hasName = true;
                    req.name = name;
                }
                if (shortName != null) {
                    req.hasShortName = true;
                    req.shortName = shortName;
                }
                if (description != null) {
                    req.hasDescription = true;
                    req.description = description;
                }
                if (clubVisibility != null) {
                    req.hasVisibility = true;
                    req.visibility = clubVisibility;
                }
                ClubMessage request = ClubsService.newClubState();
                request.hasCreateOrUpdateClubRequest = true;
                request.createOrUpdateClubRequest = req;

                CreateOrUpdateClubResponse resp = (CreateOrUpdateClubResponse) host.sendAndWait(request, CreateOrUpdateClubResponse.class);
                // Unlike case 13, any non-null response is returned whatever its result code, so
                // the caller must inspect the wrapped response to learn whether the operation
                // succeeded.
                if (resp != null) {
                    result = new ICreateOrUpdateClubResponse(resp);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't request create/update of the club");
            }
            reply.writeNoException();
            // writeTypedObject writes 0 for null, or 1 followed by the object.
            // PARCELABLE_WRITE_RETURN_VALUE tells the parcelable's writeToParcel that it is
            // writing a return value.
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 15: {
            long clubId = data.readLong();

            IOperationResult result = null;
            try {
                // Only the club id is sent. Just the response's result is wrapped, so the caller
                // learns the outcome but no other field of the response.
                ChangeJoinCodeRequest req = new ChangeJoinCodeRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                ClubMessage request = ClubsService.newClubState();
                request.hasChangeJoinCodeRequest = true;
                request.changeJoinCodeRequest = req;

                // A missing response or a failed request yields null rather than an
                // IOperationResult describing a failure, so callers must handle null separately
                // from an unsuccessful result.
                ChangeJoinCodeResponse resp = (ChangeJoinCodeResponse) host.sendAndWait(request, ChangeJoinCodeResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't change join code of the club #" + clubId);
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 16: {
            long clubId = data.readLong();

            IOperationResult result = null;
            try {
                // The club id travels alone in a LongValue, and the log wording marks this call as
                // destroying the club.
                LongValue req = new LongValue();
                req.setValue(clubId);
                ClubMessage request = ClubsService.newClubState();
                request.hasLongValue = true;
                request.longValue = req;

                // ItemHolderFour is the reply type paired with LongValue here. Its header, not a
                // result field, is what IOperationResult wraps, as with the other ItemHolder
                // replies below.
                ItemHolderFour resp = (ItemHolderFour) host.sendAndWait(request, ItemHolderFour.class);
                if (resp != null) {
                    result = new IOperationResult(resp.header);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't destroy the given club #" + clubId);
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 17: {
            long clubId = data.readLong();
            String joinCode = data.readString();

            IOperationResult result = null;
            try {
                // The club id goes into the field set by setTimestamp and the join code into
                // setLabel. A null or empty join code is left out, so the request then carries
                // only the club id.
                LongAndStringValue req = new LongAndStringValue();
                req.setTimestamp(clubId);
                if (!StringUtils.isEmpty(joinCode)) {
                    req.setLabel(joinCode);
                }
                ClubMessage request = ClubsService.newClubState();
                request.hasLongAndStringValue = true;
                request.longAndStringValue = req;

                ItemHolderSix resp = (ItemHolderSix) host.sendAndWait(request, ItemHolderSix.class);
                if (resp != null) {
                    result = new IOperationResult(resp.header);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't join the given club #" + clubId);
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 18: {
            long clubId = data.readLong();

            IOperationResult result = null;
            try {
                // LeaveClubRequest carries only the club id and no user id.
                LeaveClubRequest req = new LeaveClubRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                ClubMessage request = ClubsService.newClubState();
                request.hasLeaveClubRequest = true;
                request.leaveClubRequest = req;

                LeaveClubResponse resp = (LeaveClubResponse) host.sendAndWait(request, LeaveClubResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't leave the given club #" + clubId);
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 19: {
            long clubId = data.readLong();
            long userId = data.readLong();

            IOperationResult result = null;
            try {
                // The read order fixes the meaning: the first long is the club id and the second
                // is the id of the user being invited, stored as first and second.
                LongPairFour req = new LongPairFour();
                req.setFirst(clubId);
                req.setSecond(userId);
                ClubMessage request = ClubsService.newClubState();
                request.hasLongPairFour = true;
                request.longPairFour = req;

                ItemHolderFive resp = (ItemHolderFive) host.sendAndWait(request, ItemHolderFive.class);
                if (resp != null) {
                    result = new IOperationResult(resp.header);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't invite the given user with id #", " to the given club #").append(clubId).toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 20: {
            long clubId = data.readLong();
            long userId = data.readLong();

            IOperationResult result = null;
            try {
                // LongPairFive keeps the same layout: club id first, then the id of the member
                // being removed according to the log text.
                LongPairFive req = new LongPairFive();
                req.setFirst(clubId);
                req.setSecond(userId);
                ClubMessage request = ClubsService.newClubState();
                request.hasLongPairFive = true;
                request.longPairFive = req;

                ItemHolderSeven resp = (ItemHolderSeven) host.sendAndWait(request, ItemHolderSeven.class);
                if (resp != null) {
                    result = new IOperationResult(resp.header);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't kick the given member with id #", " from the given club #").append(clubId).toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 21: {
            long clubId = data.readLong();
            long userId = data.readLong();
            int role = data.readInt();
            // An unknown role number gives null. The role is then left out of the request, while
            // the club and user ids are still sent.
            ClubRole clubRole = ClubRole.forNumber(role);

            IOperationResult result = null;
            try {
                ChangeMemberRoleRequest req = new ChangeMemberRoleRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                req.hasUserId = true;
                req.userId = userId;
                if (clubRole != null) {
                    req.hasRole = true;
                    req.role = clubRole;
                }
                ClubMessage request = ClubsService.newClubState();
                request.hasChangeMemberRoleRequest = true;
                request.changeMemberRoleRequest = req;

                ChangeMemberRoleResponse resp = (ChangeMemberRoleResponse) host.sendAndWait(request, ChangeMemberRoleResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (RequestFailedException e) {
                // clubRole is appended as it is, so an unknown role appears as null in the
                // warning.
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't change the role of member with id #", " of the given club #").append(clubId).append(" to role: ").append(clubRole).toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 22: {
            long clubId = data.readLong();
            String title = data.readString();
            String text = data.readString();

            IOperationResult result = null;
            try {
                PostNewsRequest req = new PostNewsRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                // title and text are each omitted only when null. Empty strings are sent.
                if (title != null) {
                    req.hasTitle = true;
                    req.title = title;
                }
                if (text != null) {
                    req.hasText = true;
                    req.text = text;
                }
                ClubMessage request = ClubsService.newClubState();
                request.hasPostNewsRequest = true;
                request.postNewsRequest = req;

                PostNewsResponse resp = (PostNewsResponse) host.sendAndWait(request, PostNewsResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't make a post to news of club with id #" + clubId);
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 23: {
            long clubId = data.readLong();
            long postId = data.readLong();

            IOperationResult result = null;
            try {
                // The second long carries the id the operation acts on. Here it is a post id;
                // elsewhere it is a user, table or tournament id.
                LongPairOne req = new LongPairOne();
                req.setFirst(clubId);
                req.setSecond(postId);
                ClubMessage request = ClubsService.newClubState();
                request.hasLongPairOne = true;
                request.longPairOne = req;

                ItemHolderOne resp = (ItemHolderOne) host.sendAndWait(request, ItemHolderOne.class);
                if (resp != null) {
                    result = new IOperationResult(resp.header);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(postId, "Can't delete the post with id #", " from news of the given club #").append(clubId).toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 24: {
            long clubId = data.readLong();
            long postId = data.readLong();

            IOperationResult result = null;
            try {
                // MarkNewsReadRequest uses the same first and second layout as the LongPair
                // messages: club id, then post id.
                MarkNewsReadRequest req = new MarkNewsReadRequest();
                req.setFirst(clubId);
                req.setSecond(postId);
                ClubMessage request = ClubsService.newClubState();
                request.hasMarkNewsReadRequest = true;
                request.markNewsReadRequest = req;

                MarkNewsReadResponse resp = (MarkNewsReadResponse) host.sendAndWait(request, MarkNewsReadResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(postId, "Can't mark the given post with id #", " in news as read (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 25: {
            long clubId = data.readLong();
            long userId = data.readLong();

            IMemberStatisticsResponse result = null;
            try {
                // Club id first, user id second. The whole statistics response is wrapped rather
                // than just its result, so the caller sees every field it carries.
                MemberStatisticsRequest req = new MemberStatisticsRequest();
                req.setFirst(clubId);
                req.setSecond(userId);
                ClubMessage request = ClubsService.newClubState();
                request.hasMemberStatisticsRequest = true;
                request.memberStatisticsRequest = req;

                MemberStatisticsResponse resp = (MemberStatisticsResponse) host.sendAndWait(request, MemberStatisticsResponse.class);
                if (resp != null) {
                    result = new IMemberStatisticsResponse(resp);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(userId, "Can't request the statistics of the given member with id #", " (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 26: {
            // This case reads an int, not a long, so the caller must write the club id as an int.
            // It goes into the request's filter field. Case 29 does the same.
            int clubId = data.readInt();
            ArrayList<IGeneralizedParameters> results = null;
            try {
                TableCreationParamsRequest req = new TableCreationParamsRequest();
                req.hasFilter = true;
                req.filter = clubId;
                ClubMessage request = ClubsService.newClubState();
                request.hasTableCreationParamsRequest = true;
                request.tableCreationParamsRequest = req;

                MessageWithItems resp = (MessageWithItems) host.sendAndWait(request, MessageWithItems.class);
                // Items are returned only when isResultOk accepts the header, so a response with a
                // failing header also gives the caller null.
                if (resp != null && ClubsService.isResultOk(resp.header)) {
                    results = new ArrayList<>(resp.items.size());
                    for (ParameterSet parameter : resp.items) {
                        // Each ParameterSet is wrapped in IGeneralizedParameters, keeping server
                        // order.
                        results.add(new IGeneralizedParameters(parameter));
                    }
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't request the list of club's table creation parameters");
            }
            reply.writeNoException();
            reply.writeTypedList(results);
            return true;
        }

        case 27: {
            long clubId = data.readLong();
            String name = data.readString();
            int maxPlayers = data.readInt();
            // A presence int comes before the profile: 0 means no profile, and any nonzero value
            // means an IClubGameProfile follows in the layout that writeTypedObject produces on
            // the sending side.
            ProtoParcelable gameProfileProto = null;
            if (data.readInt() != 0) {
                gameProfileProto = (IClubGameProfile) IClubGameProfile.CREATOR.createFromParcel(data);
            }

            IOperationResult result = null;
            try {
                CreateTableRequest req = new CreateTableRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                if (!StringUtils.isEmpty(name)) {
                    req.hasName = true;
                    req.name = name;
                }
                // The seat count is always sent, even when it is 0, unlike the name, which is
                // dropped when null or empty.
                req.hasSeats = true;
                req.seats = maxPlayers;
                if (gameProfileProto != null) {
                    // The parcelable holds its proto in the message field. That field must be a
                    // ClubGameProfile, or this cast throws ClassCastException.
                    ClubGameProfile gameProfile = (ClubGameProfile) gameProfileProto.message;
                    req.hasGameProfile = true;
                    req.gameProfile = gameProfile;
                }
                ClubMessage request = ClubsService.newClubState();
                request.hasCreateTableRequest = true;
                request.createTableRequest = req;

                CreateTableResponse resp = (CreateTableResponse) host.sendAndWait(request, CreateTableResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't create the club's table");
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 28: {
            long clubId = data.readLong();
            long tableId = data.readLong();

            IOperationResult result = null;
            try {
                // LongPairTwo carries the club id, then the table id.
                LongPairTwo req = new LongPairTwo();
                req.setFirst(clubId);
                req.setSecond(tableId);
                ClubMessage request = ClubsService.newClubState();
                request.hasLongPairTwo = true;
                request.longPairTwo = req;

                ItemHolderTwo resp = (ItemHolderTwo) host.sendAndWait(request, ItemHolderTwo.class);
                if (resp != null) {
                    result = new IOperationResult(resp.header);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(tableId, "Can't delete the table with id #", " (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 29: {
            int clubId = data.readInt();
            int gameType = data.readInt();

            ITournamentCreationParametersResponse result = null;
            try {
                // This runs inside the try, unlike case 13. The value from forNumber goes to
                // setMode without a null check, and the int club id goes to setValue.
                Kind eventType = Kind.forNumber(gameType);
                ModeValueMessage req = new ModeValueMessage();
                req.setValue(clubId);
                req.setMode(eventType);
                ClubMessage request = ClubsService.newClubState();
                request.hasModeValueMessage = true;
                request.modeValueMessage = req;

                TwoListMessage resp = (TwoListMessage) host.sendAndWait(request, TwoListMessage.class);
                // The two-list reply is wrapped whole into ITournamentCreationParametersResponse,
                // without checking its result.
                if (resp != null) {
                    result = new ITournamentCreationParametersResponse(resp);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't request the list of club's tournament creation parameters");
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 30: {
            long clubId = data.readLong();
            String name = data.readString();
            int tournamentType = data.readInt();
            // Two optional profiles follow, each with its own presence int, then one int for show.
            // The caller must write all of them, using presence 0 for an absent profile, or the
            // later reads shift.
            ProtoParcelable gameProfileProto = null;
            if (data.readInt() != 0) {
                gameProfileProto = (IClubGameProfile) IClubGameProfile.CREATOR.createFromParcel(data);
            }
            ProtoParcelable tournamentProfileProto = null;
            if (data.readInt() != 0) {
                tournamentProfileProto = (IClubTournamentProfile) IClubTournamentProfile.CREATOR.createFromParcel(data);
            }
            // Any nonzero int reads as true and becomes the request's enabled flag.
            boolean show = data.readInt() != 0;

            IOperationResult result = null;
            try {
                Kind eventType = Kind.forNumber(tournamentType);
                CreateTournamentRequest req = new CreateTournamentRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                if (!StringUtils.isEmpty(name)) {
                    req.hasName = true;
                    req.name = name;
                }
                if (gameProfileProto != null) {
                    ClubGameProfile gameProfile = (ClubGameProfile) gameProfileProto.message;
                    req.hasGameProfile = true;
                    req.gameProfile = gameProfile;
                }
                if (tournamentProfileProto != null) {
                    ClubTournamentProfile tournamentProfile = (ClubTournamentProfile) tournamentProfileProto.message;
                    req.hasTournamentProfile = true;
                    req.tournamentProfile = tournamentProfile;
                }
                // Tournament type and enabled are always set, even when forNumber gave null for an
                // unknown type number.
                req.hasTournamentType = true;
                req.tournamentType = eventType;
                req.hasEnabled = true;
                req.enabled = show;
                ClubMessage request = ClubsService.newClubState();
                request.hasCreateTournamentRequest = true;
                request.createTournamentRequest = req;

                CreateTournamentResponse resp = (CreateTournamentResponse) host.sendAndWait(request, CreateTournamentResponse.class);
                if (resp != null) {
                    result = new IOperationResult(resp.result);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't create the club's tournament");
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 31: {
            long clubId = data.readLong();
            long tournamentId = data.readLong();

            IOperationResult result = null;
            try {
                // LongPairThree carries the club id, then the tournament id.
                LongPairThree req = new LongPairThree();
                req.setFirst(clubId);
                req.setSecond(tournamentId);
                ClubMessage request = ClubsService.newClubState();
                request.hasLongPairThree = true;
                request.longPairThree = req;

                ItemHolderThree resp = (ItemHolderThree) host.sendAndWait(request, ItemHolderThree.class);
                if (resp != null) {
                    result = new IOperationResult(resp.header);
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", StringUtils.prefixedBuilder(tournamentId, "Can't delete the tournament with id #", " (club #").append(clubId).append(")").toString());
            }
            reply.writeNoException();
            reply.writeTypedObject(result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            return true;
        }

        case 32: {
            long clubId = data.readLong();
            // createByteArray reads a length-prefixed array written by writeByteArray. The bytes
            // are then wrapped with ByteStringMicro.copyFrom as the image field.
            byte[] imageData = data.createByteArray();

            // Starts false, so every failure path replies 0.
            boolean result = false;
            try {
                UploadArmsRequest req = new UploadArmsRequest();
                req.hasClubId = true;
                req.clubId = clubId;
                ByteStringMicro image = ByteStringMicro.copyFrom(imageData);
                req.hasImage = true;
                req.image = image;
                ClubMessage request = ClubsService.newClubState();
                request.hasUploadArmsRequest = true;
                request.uploadArmsRequest = req;

                UploadArmsResponse resp = (UploadArmsResponse) host.sendAndWait(request, UploadArmsResponse.class);
                // True only when a response arrives and its result passes isResultOk. A failed
                // request, a null response or a failure all give false.
                if (resp != null && ClubsService.isResultOk(resp.result)) {
                    result = true;
                }
            } catch (RequestFailedException e) {
                Log.w("uf0", "Can't upload club's arms image to server");
            }
            reply.writeNoException();
            // Encoded as int 1 or 0, the same way as the subscribe replies.
            reply.writeInt(result ? 1 : 0);
            return true;
        }

        case 33: {
            long clubId = data.readLong();
            try {
                // Fire-and-forget info subscription driven by a ClubInfoChangeListener. A failed
                // request is ignored silently, and the reply carries no result.
                requestClubInfoSubscription(new ClubInfoChangeListener((ClubsServiceImpl) this, clubId), clubId);
            } catch (RequestFailedException ignore) {
            }
            // The reply is written whether or not the subscription request succeeded.
            reply.writeNoException();
            return true;
        }

        }
        // Codes not handled above, including unknown ones, go to Binder's default handling, which
        // returns false for codes it does not recognize.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Builds and sends an unsubscribe request. Callers pass 1 for members, 2 for
     * tables, 3 for tournaments and 4 for news, and the switch acts on the ordinal of that value,
     * cases 0 to 3. A value matching no case sends an unsubscribe that carries only the club id.
     */
    public final void sendClubUnsubscribe(int eventType, long clubId) {
        // The club id is always set, and at most one of the four flags is added, chosen by
        // eventType. Example: eventType 4 maps to ordinal 3 and sets news.
        MemberNotificationRequest event = new MemberNotificationRequest();
        event.hasClubId = true;
        event.clubId = clubId;
        switch (EnumSupport.ordinal(eventType)) {
        case 0:
            event.hasMembers = true;
            event.members = true;
            break;
        case 1:
            event.hasTables = true;
            event.tables = true;
            break;
        case 2:
            event.hasActiveTournaments = true;
            event.activeTournaments = true;
            break;
        case 3:
            event.hasNews = true;
            event.news = true;
            break;
        }
        // sendMessage is called outside any try, and this method declares no exceptions, so
        // nothing is reported back. The unsubscribe callers go on to the local removal regardless.
        ClubMessage request = ClubsService.newClubState();
        request.hasMemberNotificationRequest = true;
        request.memberNotificationRequest = event;
        host.sendMessage(request);
    }

    /**
     * Registers the listener, then asks the server to subscribe to its club's member list.
     * sendAndConvert receives the MembersListEvent reply class and a MembersListNotifier and
     * returns a Boolean. A null or false result, or a RequestFailedException, removes the listener
     * again and returns false after a warning.
     */
    public final boolean subscribeClubMembersList(MembersListListener listener) throws RemoteException {
        EventDispatcher registry = host.memberEvents;
        try {
            SubscribeMembersRequest clubIdRequest = new SubscribeMembersRequest();
            // getClubId runs before the listener is registered, so a RemoteException from a
            // proxied listener leaves the registry unchanged and propagates to the caller.
            long clubId = listener.getClubId();
            clubIdRequest.hasClubId = true;
            clubIdRequest.clubId = clubId;
            // Added before the request is sent, so the listener is already in memberEvents while
            // the request is outstanding. Every failure path below removes it again.
            registry.addListener(listener);
            ClubMessage request = ClubsService.newClubState();
            request.hasSubscribeMembersRequest = true;
            request.subscribeMembersRequest = clubIdRequest;
            Boolean success = (Boolean) host.sendAndConvert(request, MembersListEvent.class, new MembersListNotifier(listener));
            // A null Boolean counts as failure, the same as false.
            if (success != null && success) {
                return true;
            }
            registry.removeListener(listener);
        } catch (RequestFailedException e) {
            registry.removeListener(listener);
        }
        // Reached only on failure, because every success returns earlier.
        Log.w("uf0", "Can't subscribe to club members list events");
        return false;
    }

    /**
     * Uses the same register, send and roll-back sequence as the member list, with visitCount sent
     * as the request's filter and TablesListNotifier handling the reply.
     */
    public final boolean subscribeClubTablesList(TablesListListener listener, int visitCount) throws RemoteException {
        EventDispatcher registry = host.tableEvents;
        try {
            SubscribeTablesRequest req = new SubscribeTablesRequest();
            long clubId = listener.getClubId();
            req.hasClubId = true;
            req.clubId = clubId;
            req.hasFilter = true;
            req.filter = visitCount;
            registry.addListener(listener);
            ClubMessage request = ClubsService.newClubState();
            request.hasSubscribeTablesRequest = true;
            request.subscribeTablesRequest = req;
            Boolean success = (Boolean) host.sendAndConvert(request, TablesListEvent.class, new TablesListNotifier(listener));
            if (success != null && success) {
                return true;
            }
            registry.removeListener(listener);
        } catch (RequestFailedException e) {
            registry.removeListener(listener);
        }
        Log.w("uf0", "Can't subscribe to club tables list events");
        return false;
    }

    /**
     * Registers the listener, and when infoEvents already caches this club's info, delivers it at
     * once and returns true with no server round trip. Otherwise it subscribes through
     * requestClubInfoSubscription and removes the listener again on null, false or
     * RequestFailedException.
     */
    public boolean subscribeClubInfo(ClubInfoCallback listener) throws RemoteException {
        ClubInfoEventHandler registry = host.infoEvents;
        try {
            long clubId = listener.getClubId();
            registry.addListener(listener);
            // clubId is autoboxed to Long for the lookup, so a hit needs the map to be keyed by
            // Long values. clubInfos is cast to a raw HashMap for this call.
            IClubInfo cache = (IClubInfo) ((HashMap) registry.clubInfos).get(clubId);
            if (cache != null) {
                // Have local data, no need to ask server for it.
                try {
                    listener.onClubInfoChanged(cache);
                } catch (RemoteException e) {
                }
                // A RemoteException from delivering the cached info is swallowed, so the call
                // still reports success and the listener stays registered.
                return true;
            }
            Boolean success = requestClubInfoSubscription(listener, clubId);
            if (success != null && success) {
                return true;
            }
            registry.removeListener(listener);
        } catch (RequestFailedException e) {
            registry.removeListener(listener);
        }
        Log.w("uf0", "Can't subscribe to club info");
        return false;
    }

    /**
     * Subscribes to the current user's club list with a request that has no fields set. Unlike the
     * other subscribe methods it declares no RemoteException, since it never calls into the
     * listener before sending.
     */
    public final boolean subscribeUserClubsList(UserClubsListener listener) {
        ListenerList registry = host.clubListEvents;
        try {
            SubscribeUserClubsRequest req = new SubscribeUserClubsRequest();
            registry.addListener(listener);
            ClubMessage request = ClubsService.newClubState();
            request.hasSubscribeUserClubsRequest = true;
            request.subscribeUserClubsRequest = req;
            Boolean success = (Boolean) host.sendAndConvert(request, UserClubsEvent.class, new UserClubsNotifier(listener));
            if (success != null && success) {
                return true;
            }
            registry.removeListener(listener);
        } catch (RequestFailedException e) {
            registry.removeListener(listener);
        }
        Log.w("uf0", "Can't subscribe to user clubs list events");
        return false;
    }

    /**
     * Sends the unsubscribe event to the server first, then drops the listener locally. Only when
     * the listener was registered, so remove returned true, does it call transaction 2 on the
     * listener's binder.
     */
    public final void unsubscribeClubMembersList(MembersListListener listener) throws RemoteException {
        // The server message goes out before the local check, so it is sent even for a listener
        // that was never registered.
        sendClubUnsubscribe(1, listener.getClubId());
        if (host.memberEvents.removeListener(listener)) {
            // call transaction 2 on the remote listener
            Parcel listenerData = Parcel.obtain();
            Parcel listenerReply = Parcel.obtain();
            try {
                listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubMembersListListener");
                // Transaction 2 carries only the interface token. Flags 0 waits for the listener's
                // reply, and readException rethrows any exception the listener wrote.
                listener.asBinder().transact(2, listenerData, listenerReply, 0);
                listenerReply.readException();
            } finally {
                // Recycling in finally returns both parcels to the pool even when transact or
                // readException throws.
                listenerReply.recycle();
                listenerData.recycle();
            }
        }
    }

    public final void unsubscribeClubTablesList(TablesListListener listener) throws RemoteException {
        // Same steps as the member list, using event type 2 and the tableEvents registry.
        sendClubUnsubscribe(2, listener.getClubId());
        if (host.tableEvents.removeListener(listener)) {
            // call transaction 2 on the remote listener
            Parcel listenerData = Parcel.obtain();
            Parcel listenerReply = Parcel.obtain();
            try {
                listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTablesListListener");
                listener.asBinder().transact(2, listenerData, listenerReply, 0);
                listenerReply.readException();
            } finally {
                listenerReply.recycle();
                listenerData.recycle();
            }
        }
    }

    public final void unsubscribeClubTournamentsList(ActiveTournamentsListener listener) throws RemoteException {
        // Same steps again, using event type 3 and the tournamentEvents registry.
        sendClubUnsubscribe(3, listener.getClubId());
        if (host.tournamentEvents.removeListener(listener)) {
            // call transaction 2 on the remote listener
            Parcel listenerData = Parcel.obtain();
            Parcel listenerReply = Parcel.obtain();
            try {
                listenerData.writeInterfaceToken("com.renlano.client.android.services.clubs.aidl.ClubTournamentsListListener");
                listener.asBinder().transact(2, listenerData, listenerReply, 0);
                listenerReply.readException();
            } finally {
                listenerReply.recycle();
                listenerData.recycle();
            }
        }
    }

    /**
     * Registers a news listener and subscribes with optional paging. limit 0 and topId 0 each
     * leave their field out, and topId is sent as the request's offset. Example: limit 20 and
     * topId 0 send the club id and the limit only.
     */
    public final boolean subscribeClubNews(NewsListener listener, int limit, int topId) throws RemoteException {
        EventDispatcher registry = host.newsEvents;
        try {
            SubscribeNewsRequest req = new SubscribeNewsRequest();
            long clubId = listener.getClubId();
            req.hasClubId = true;
            req.clubId = clubId;
            if (limit != 0) {
                req.hasLimit = true;
                req.limit = limit;
            }
            if (topId != 0) {
                req.hasOffset = true;
                req.offset = topId;
            }
            registry.addListener(listener);
            ClubMessage request = ClubsService.newClubState();
            request.hasSubscribeNewsRequest = true;
            request.subscribeNewsRequest = req;
            Boolean success = (Boolean) host.sendAndConvert(request, NewsEvent.class, new NewsNotifier(listener));
            if (success != null && success) {
                return true;
            }
            registry.removeListener(listener);
        } catch (RequestFailedException e) {
            registry.removeListener(listener);
        }
        Log.w("uf0", "Can't subscribe to club news events");
        return false;
    }

    /**
     * Subscribes to a club's active tournaments. Registration and roll-back on failure work as in
     * subscribeClubMembersList, with ActiveTournamentsNotifier handling the reply.
     */
    public final boolean subscribeActiveTournamentsList(ActiveTournamentsListener listener, int tournamentType) throws RemoteException {
        EventDispatcher registry = host.tournamentEvents;
        try {
            // An unknown tournamentType leaves the tournament type unset.
            SubscribeActiveTournamentsRequest req = new SubscribeActiveTournamentsRequest();
            long clubId = listener.getClubId();
            req.hasClubId = true;
            req.clubId = clubId;

            Kind eventType = Kind.forNumber(tournamentType);
            if (eventType != null) {
                req.hasTournamentType = true;
                req.tournamentType = eventType;
            }

            // Registered only after the request fields are built, but still before the request is
            // sent.
            registry.addListener(listener);
            ClubMessage request = ClubsService.newClubState();
            request.hasSubscribeActiveTournamentsRequest = true;
            request.subscribeActiveTournamentsRequest = req;
            Boolean success = (Boolean) host.sendAndConvert(request, ActiveTournamentsEvent.class, new ActiveTournamentsNotifier(listener));
            if (success != null && success) {
                return true;
            }
            registry.removeListener(listener);
        } catch (RequestFailedException e) {
            registry.removeListener(listener);
        }
        Log.w("uf0", "Can't subscribe to club active tournaments list events");
        return false;
    }

    /**
     * Builds and sends the club-info subscribe request. It returns the host's Boolean, which may
     * be null, and callers treat null as failure. RequestFailedException is passed up to the caller.
     */
    public final Boolean requestClubInfoSubscription(ClubInfoCallback listener, long clubId) throws RequestFailedException {
        SubscribeClubInfoRequest idRequest = new SubscribeClubInfoRequest();
        idRequest.hasClubId = true;
        idRequest.clubId = clubId;
        ClubMessage request = ClubsService.newClubState();
        request.hasSubscribeClubInfoRequest = true;
        request.subscribeClubInfoRequest = idRequest;
        // The notifier receives this service and the listener. This method does not touch
        // infoEvents itself, so subscribeClubInfo adds the listener before calling it.
        ClubInfoNotifier callback = new ClubInfoNotifier((ClubsServiceImpl) this, listener);
        return (Boolean) host.sendAndConvert(request, ClubInfoEvent.class, callback);
    }
}
