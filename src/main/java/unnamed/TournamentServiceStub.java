package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.JagServiceBase.ChannelBusyException;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.tournaments.IAwardsHistoryRec;
import com.renlano.client.android.services.tournaments.IGameProfile;
import com.renlano.client.android.services.tournaments.ILeaderboardInfo;
import com.renlano.client.android.services.tournaments.ILeaderboardPointsRec;
import com.renlano.client.android.services.tournaments.IOperationResult;
import com.renlano.client.android.services.tournaments.IRatingPointsTableResponse;
import com.renlano.client.android.services.tournaments.IRatingTournamentTableRec;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.services.tournaments.IUserTicketInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binder side of ITournamentService. onTransact decodes each call, turns it into a channel request
 * to the tournament service, and writes the reply. A busy channel generally yields false, null or
 * zero instead of an exception.
 */
public final class TournamentServiceStub extends Binder implements AppService2 {
    public static final int TRANSACTION_VERSION = 0;

    public final TournamentServiceImpl service;

    public TournamentServiceStub(TournamentServiceImpl service) {
        super();
        this.service = service;
        // The descriptor must equal the one enforced and returned in onTransact. attachInterface
        // lets queryLocalInterface with this descriptor return this object inside the same
        // process, so those callers skip parceling.
        this.attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.ITournamentService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Drops every tournament list listener at once, both on the server and locally.
     */
    public void unsubscribeAllTournamentListeners() {
        ChannelClient cc = service;
        RequestEnvelope request = new RequestEnvelope();
        EmptyProtoMessage emptyRequest = new EmptyProtoMessage(0);
        request.hasTournamentListUnsubscribe = true;
        request.tournamentListUnsubscribe = emptyRequest;
        // The server unsubscribe is sent first and unconditionally, even when no local listeners
        // are registered.
        cc.sendMessage(request);

        TournamentListenerRegistry listenersTable = service.listenerHolder;
        // Listeners are notified and cleared under the registry lock, so a concurrent register
        // cannot slip in between the notification and the clear.
        synchronized (listenersTable) {
            ArrayList listeners = (ArrayList) listenersTable.listeners;
            int count = listeners.size();
            for (int idx = 0; idx < count; idx++) {
                TournamentListEventsListener listener = (TournamentListEventsListener) listeners.get(idx);
                // A RemoteException from one listener is only logged, so the remaining listeners
                // are still notified and the list is still cleared.
                try {
                    listener.onUnsubscribed();
                } catch (RemoteException e) {
                    Log.w("b45", "Error when unsubscribing tournament list listener", e);
                }
            }
            ((ArrayList) listenersTable.listeners).clear();
        }
    }

    /* Get the unique ID of the tournament */
    @Override
    public long getTournamentId(int param1, int param2, String param3) {
        // Zero is what the caller gets when the channel is busy, no response arrives, or the
        // status is not success.
        long tournamentId = 0;
        try {
            StatusField statusField = new StatusField(0);
            // Game type and kind are sent only when positive. The name is always marked present,
            // even when it is null.
            if (param1 > 0) {
                statusField.hasGameType = true;
                statusField.gameType = param1;
            }
            if (param2 > 0) {
                statusField.hasGameKind = true;
                statusField.gameKind = param2;
            }
            statusField.hasName = true;
            statusField.name = param3;

            ChannelClient cc = service;
            RequestEnvelope request = new RequestEnvelope();
            request.hasTournamentIdRequest = true;
            request.tournamentIdRequest = statusField;
            TournamentRegistrationResult response = (TournamentRegistrationResult) cc.sendRequest(request, TournamentRegistrationResult.class);

            // A response with a failure status is treated the same as no response.
            if (response != null && TournamentServiceImpl.isSuccess(response.status))
                tournamentId = response.tournamentId;
        } catch (ChannelBusyException e) {
        }
        return tournamentId;
    }

    @Override
    public void subscribeTournamentWithReason(long tournamentId, long playerId, String reason) {
        this.sendTournamentRequest(tournamentId, playerId, true, reason);
    }

    @Override
    public void unsubscribeTournament(long tournamentId, long playerId) {
        this.sendTournamentRequest(tournamentId, playerId, false, null);
    }

    /** Subscribe/Unsubscribe current connection to/from tournament */
    public void sendTournamentRequest(long tournamentId, long playerId, boolean subscribe, String reason) {
        try {
            TournamentSubscribeParams subParams = new TournamentSubscribeParams();
            subParams.hasTournamentId = true;
            subParams.tournamentId = tournamentId;
            subParams.hasPlayerId = true;
            subParams.playerId = playerId;
            subParams.hasSubscribe = true;
            subParams.subscribe = subscribe;
            // A null reason is left out of the request, not sent as an empty value.
            if (reason != null) {
                subParams.hasReason = true;
                subParams.reason = reason;
            }

            ChannelClient cc = service;
            RequestEnvelope request = new RequestEnvelope();
            request.hasTournamentSubscribe = true;
            request.tournamentSubscribe = subParams;
            // The response is not inspected. A busy channel is ignored silently, so the caller
            // cannot tell whether the request was applied.
            TournamentSubscribeResponse response = (TournamentSubscribeResponse) cc.sendRequest(request, TournamentSubscribeResponse.class);
        } catch (ChannelBusyException e) {
        }
    }

    /**
     * Returns true only when the callback reports success for the listener's tournament.
     */
    @Override
    public boolean subscribeTournamentEvents(TournamentEventsListener listener) throws RemoteException {
        ChannelClient cc = service;
        try {
            RequestEnvelope request = new RequestEnvelope();
            // getTournamentId is a call into the listener and may throw RemoteException before
            // anything is sent.
            long tournamentId = listener.getTournamentId();
            ContactInfo tournamentSubscribeRequest = new ContactInfo(23);
            tournamentSubscribeRequest.hasId = true;
            tournamentSubscribeRequest.id = tournamentId;
            request.hasTournamentEventsSubscribe = true;
            request.tournamentEventsSubscribe = tournamentSubscribeRequest;
            SubscribeCallback callback = new SubscribeCallback(4, this, listener);
            Boolean result = (Boolean) cc.sendRequestWithCallback(request, TournamentEventsResponse.class, callback);
            // A null or false callback result, like a busy channel, ends in the warning and a
            // false return.
            if (result != null && result.booleanValue()) {
                return true;
            }
        } catch (ChannelBusyException e) {
            // fall
        }
        Log.w("b45", "Can't subscribe to tournament events");
        return false;
    }

    @Override
    public void unregisterTournamentListener(TournamentEventsListener listener) throws RemoteException {
        // Nothing happens unless the listener was actually registered, so a second unregister of
        // the same listener sends no message and gives no callback.
        if (service.eventSink.unregister(listener)) {
            long tournamentId = listener.getTournamentId();

            // The server is told to stop only when the last local listener for this tournament is
            // gone. Other listeners on the same id keep receiving events.
            if (service.eventSink.listenerCount(tournamentId) == 0) {
                RequestEnvelope request = new RequestEnvelope();
                ContactInfo unsubscribeRequest = new ContactInfo(24);
                unsubscribeRequest.hasId = true;
                unsubscribeRequest.id = tournamentId;
                request.hasTournamentEventsUnsubscribe = true;
                request.tournamentEventsUnsubscribe = unsubscribeRequest;

                // The pending subscription entry for this id is dropped before the unsubscribe is
                // sent.
                synchronized (service.pendingSubscriptions) {
                    service.pendingSubscriptions.remove(Long.valueOf(tournamentId));
                }

                // Tell the server to stop sending events for this tournament
                service.sendMessage(request);
            }

            // Notify the listener that it has been unsubscribed
            listener.onUnsubscribed();
        }
    }

    @Override
    public long[] getUserTournamentIds(int param1, int param2) {
        // Returns null on a busy channel or failure, and an empty array on success with no ids.
        // Parcel.writeLongArray encodes null as length -1, so the caller can still tell the two
        // apart.
        long[] tournamentIds = null;
        try {
            TournamentListParams tournamentListParams = new TournamentListParams(4);
            tournamentListParams.hasGameType = true;
            tournamentListParams.gameType = param1;
            tournamentListParams.hasGameKind = true;
            tournamentListParams.gameKind = param2;

            ChannelClient cc = service;
            RequestEnvelope request = new RequestEnvelope();
            request.hasUserTournaments = true;
            request.userTournaments = tournamentListParams;
            UserTournamentsResponse response = (UserTournamentsResponse) cc.sendRequest(request, UserTournamentsResponse.class);
            if (response != null && TournamentServiceImpl.isSuccess(response.status)) {
                int count = response.tournamentIds.size();
                tournamentIds = new long[count];
                for (int idx = 0; idx < count; idx++)
                    tournamentIds[idx] = (Long) response.tournamentIds.get(idx);
            }
        } catch (ChannelBusyException e) {
            Log.w("b45", "Can't request the list of user tournaments");
        }
        return tournamentIds;
    }

    @Override
    public void updateTournamentState(int param1, int param2, int param3, long playerId) {
        RequestEnvelope request = new RequestEnvelope();
        // An unknown status code throws NullPointerException before anything is sent.
        // setTournamentStatus instead sends the message without a status code.
        StatusCode statusCode = StatusCode.fromValue(param1);
        TournamentStateParams stateParams = new TournamentStateParams();
        stateParams.hasPlayerId = true;
        stateParams.playerId = playerId;
        if (statusCode == null) {
            throw new NullPointerException();
        }
        stateParams.hasStatusCode = true;
        stateParams.statusCode = statusCode;
        stateParams.hasPrimaryValue = true;
        stateParams.primaryValue = param2;
        stateParams.hasSecondaryValue = true;
        stateParams.secondaryValue = param3;
        request.hasTournamentState = true;
        request.tournamentState = stateParams;
        service.sendMessage(request);
    }

    @Override
    public void setTournamentStatus(int status, long playerId) {
        RequestEnvelope request = new RequestEnvelope();
        StatusCode statusCode = StatusCode.fromValue(status);
        TournamentStatusParams statusParams = new TournamentStatusParams(8);
        statusParams.hasPlayerId = true;
        statusParams.playerId = playerId;
        // An unknown status code is left out of the message rather than rejected.
        if (statusCode != null) {
            statusParams.hasStatusCode = true;
            statusParams.statusCode = statusCode;
        }
        request.hasTournamentStatus = true;
        request.tournamentStatus = statusParams;
        service.sendMessage(request);
    }

    @Override
    public ITournamentRegistrationResponse registerForTournament(int action, long tourId, long playerId) {
        // Outgoing parameters are built before the action is validated. An unknown action code
        // still throws NullPointerException before any request goes out.
        RegistrationAction regAction = RegistrationAction.fromValue(action);
        RegistrationParams registrationParams = new RegistrationParams(3, false);
        registrationParams.hasTournamentId = true;
        registrationParams.tournamentId = tourId;
        // A playerId of zero or less is left out of the request.
        if (playerId > 0) {
            registrationParams.hasPlayerId = true;
            registrationParams.playerId = playerId;
        }
        if (regAction == null) {
            throw new NullPointerException();
        }
        registrationParams.hasAction = true;
        registrationParams.action = regAction;
        RegistrationResponse response = null;
        try {
            ChannelClient cc = service;
            RequestEnvelope request = new RequestEnvelope();
            request.hasRegistration = true;
            request.registration = registrationParams;
            response = (RegistrationResponse) cc.sendRequest(request, RegistrationResponse.class);
        } catch (ChannelBusyException e) {
        }
        // Local bookkeeping changes only on a successful status. A failed response is still
        // wrapped and returned, and the caller gets null only when nothing came back.
        if (response != null && TournamentServiceImpl.isSuccess(response.status)) {
            if (regAction == RegistrationAction.CANCEL) {
                TournamentServiceImpl impl = service;
                HashMap registered = impl.registeredTournaments;
                // The entry is removed and unregistered under the registeredTournaments lock, so a
                // concurrent registration for the same id cannot interleave.
                synchronized (registered) {
                    TournamentEventsListener listener = (TournamentEventsListener) impl.registeredTournaments.remove(Long.valueOf(tourId));
                    if (listener != null) {
                        try {
                            ((AppService2) impl.getServiceInterface()).unregisterTournamentListener(listener);
                        } catch (RemoteException e) {
                        }
                    } else {
                        Log.w("b45", "Exit tournament locally has been called for unregistered tournament with id #" + tourId);
                    }
                }
            } else if (regAction == RegistrationAction.REQUEST) {
                // A successful join request also subscribes this service to the tournament.
                service.subscribe(tourId);
            }
        }
        return response != null ? new ITournamentRegistrationResponse(response) : null;
    }

    /* Get awards history information */
    @Override
    public ArrayList<IAwardsHistoryRec> getAwardsHistory(int param1, int param2, long playerId) {
        ArrayList<IAwardsHistoryRec> awardsHistory = null;
        try {
            AwardsHistoryParams params = new AwardsHistoryParams(3);
            // Zero in any argument means that field is omitted from the request.
            if (playerId != 0) {
                params.hasPlayerId = true;
                params.playerId = playerId;
            }
            if (param1 != 0) {
                params.hasGameType = true;
                params.gameType = param1;
            }
            if (param2 != 0) {
                params.hasGameKind = true;
                params.gameKind = param2;
            }

            ChannelClient cc = service;
            RequestEnvelope request = new RequestEnvelope();
            request.hasAwardsHistory = true;
            request.awardsHistory = params;
            AwardsHistoryResponse response = (AwardsHistoryResponse) cc.sendRequest(request, AwardsHistoryResponse.class);
            // The result is null on a busy channel or failure, and an empty list on success with
            // no records.
            if (response != null && TournamentServiceImpl.isSuccess(response.status)) {
                List<RecRandomPrizesWin> list = response.records;
                awardsHistory = new ArrayList<IAwardsHistoryRec>(list.size());
                for (RecRandomPrizesWin winRecord : list)
                    awardsHistory.add(new IAwardsHistoryRec(winRecord));
            }
        } catch (ChannelBusyException e) {
            Log.w("b45", "Can't request the awards history of user with the given id # " + playerId);
        }
        return awardsHistory;
    }

    // code selects the call, data carries its arguments, reply receives the result
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int parfile) throws RemoteException {
        // Only transaction codes in the user call range carry the interface token, so only those
        // are checked. System codes such as INTERFACE_TRANSACTION have no token and must skip
        // enforceInterface, or they would fail.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
            return true;
        }

        switch (code) {

        // A binder from this process is used directly. Any other binder is wrapped with remote set
        // to it, and a null binder leaves the listener null.
        case 1: { // subscribe to tournament list events
            TournamentListEventsListener param1 = null;
            IBinder param1Binder = data.readStrongBinder();
            if (param1Binder != null) {
                IInterface param1Iface = param1Binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");

                if ((param1Iface == null) || !(param1Iface instanceof TournamentListEventsListener)) {
                    param1 = new TournamentListEventsListener();
                    param1.remote = param1Binder;
                } else {
                    param1 = (TournamentListEventsListener) param1Iface;
                }
            }

            int param2 = data.readInt();
            int param3 = data.readInt();
            ArrayList<IParameter> paramFilters = data.createTypedArrayList(IParameter.CREATOR);

            boolean returnVal = false;
            TournamentServiceImpl impl = service;
            try {
                TournamentListSubscribeParams params = new TournamentListSubscribeParams();
                params.hasGameType = true;
                params.gameType = param2;
                params.hasGameKind = true;
                params.gameKind = param3;
                if (paramFilters != null && !paramFilters.isEmpty()) {
                    for (IParameter filter : paramFilters) {
                        ParameterProto value = (ParameterProto) filter.message;
                        // A filter without a proto throws NullPointerException.
                        // ChannelBusyException is the only exception caught here, so the failure
                        // escapes onTransact. The binder framework then reports it to the caller
                        // instead of a result.
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        // A new list is installed only while the filter list is still empty, which
                        // means before the first add. Every later filter goes into that same list.
                        if (params.filters.isEmpty()) {
                            params.filters = new ArrayList<>();
                        }
                        params.filters.add(value);
                    }
                }
                // The listener is registered before the request is sent, so events that arrive
                // while the callback runs already find it. If the result is anything but true, it
                // is removed again.
                impl.listenerHolder.register(param1);
                RequestEnvelope request = new RequestEnvelope();
                request.hasTournamentListSubscribe = true;
                request.tournamentListSubscribe = params;
                Boolean result = (Boolean) impl.sendRequestWithCallback(request, TournamentListSubscribeResponse.class, new SimpleResponseCallback(7));
                if (result != null && result) {
                    returnVal = true;
                } else {
                    impl.listenerHolder.unregister(param1);
                }
            } catch (ChannelBusyException e) {
            }
            if (!returnVal) {
                Log.w("b45", "Can't subscribe to tournament list events");
            }

            reply.writeNoException();
            reply.writeInt(returnVal ? 1 : 0);
            return true;
        }

        case 2: { // unsubscribe all tournament list listeners
            unsubscribeAllTournamentListeners();

            reply.writeNoException();
            return true;
        }

        case 3: { // request tournament list filters
            int param1 = data.readInt();
            int param2 = data.readInt();
            // Unlike the other list calls, this reply always carries a list: empty on failure
            // instead of null.
            ArrayList<IGeneralizedParameters> tournamentListFilters = new ArrayList<>();
            try {
                TournamentListParams params = new TournamentListParams(1);
                // Type and kind are sent only when positive.
                if (param1 > 0) {
                    params.hasGameType = true;
                    params.gameType = param1;
                }
                if (param2 > 0) {
                    params.hasGameKind = true;
                    params.gameKind = param2;
                }

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasTournamentListFilters = true;
                request.tournamentListFilters = params;
                TournamentListFiltersResponse response = (TournamentListFiltersResponse) cc.sendRequest(request, TournamentListFiltersResponse.class);
                // Only filters from a successful response are copied. A failure status leaves the
                // list empty.
                if (response != null && TournamentServiceImpl.isSuccess(response.status)) {
                    for (GeneralizedParametersProto filter : (List<GeneralizedParametersProto>) response.filters)
                        tournamentListFilters.add(new IGeneralizedParameters(filter));
                }
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't request the list of Tournament List Filters");
            }

            reply.writeNoException();
            StringUtils2.writeTypedList(reply, tournamentListFilters);
            return true;
        }

        case 4: { // boolean subscribeTournamentEvents(TournamentEventsListener listener);
            boolean returnVal = subscribeTournamentEvents(TournamentEventsListenerStub.asInterface(data.readStrongBinder()));

            reply.writeNoException();
            reply.writeInt(returnVal ? 1 : 0);
            return true;
        }

        case 5: { // void updateTournamentState(int param1, int param2, int param3, long playerId);
            // Wire order is the long playerId first, then the three ints. Java evaluates arguments
            // left to right, so the ints become param1, param2 and param3 in the order they were
            // written.
            long playerId = data.readLong();
            updateTournamentState(data.readInt(), data.readInt(), data.readInt(), playerId);

            reply.writeNoException();
            return true;
        }

        case 6: { // void setTournamentStatus(int param1, long playerId);
            // Wire order is the long playerId first, then the status int. The sender must write
            // them in the same order.
            long playerId = data.readLong();
            setTournamentStatus(data.readInt(), playerId);

            reply.writeNoException();
            return true;
        }

        case 7: { // void unregisterTournamentListener(TournamentEventsListener listener);
            unregisterTournamentListener(TournamentEventsListenerStub.asInterface(data.readStrongBinder()));

            reply.writeNoException();
            return true;
        }

        case 8: { // ITournamentRegistrationResponse registerForTournament(int action, long tourId, long playerId);
            // Wire order is tourId, then playerId, then the action int, which is read last even
            // though it is the first argument.
            long tourId = data.readLong();
            long playerId = data.readLong();
            ITournamentRegistrationResponse returnVal = registerForTournament(data.readInt(), tourId, playerId);

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, returnVal);
            return true;
        }

        case 9: { // change a tournament option
            long id = data.readLong();
            int param1 = data.readInt();
            int param2 = data.readInt();
            boolean returnVal = false;
            // Locking on the stub means option changes from concurrent binder threads reach the
            // channel one at a time. Unknown kind or value codes throw inside the lock before
            // anything is sent.
            synchronized (this) {
                StampInfo stampInfo = new StampInfo(1);
                stampInfo.hasId = true;
                stampInfo.id = id;
                TournamentOptionKind optionKind = TournamentOptionKind.fromValue(param1);
                if (optionKind == null) {
                    throw new NullPointerException();
                }
                stampInfo.hasOptionKind = true;
                stampInfo.optionKind = optionKind;
                TournamentOptionValue optionValue = TournamentOptionValue.fromValue(param2);
                if (optionValue == null) {
                    throw new NullPointerException();
                }
                stampInfo.hasOptionValue = true;
                stampInfo.optionValue = optionValue;

                try {
                    ChannelClient cc = service;
                    RequestEnvelope request = new RequestEnvelope();
                    request.hasTournamentOption = true;
                    request.tournamentOption = stampInfo;
                    TournamentOptionResponse response = (TournamentOptionResponse) cc.sendRequest(request, TournamentOptionResponse.class);
                    if (response != null && TournamentServiceImpl.isSuccess(response.status))
                        returnVal = true;
                } catch (ChannelBusyException e) {
                }
            }

            reply.writeNoException();
            reply.writeInt(returnVal ? 1 : 0);
            return true;
        }

        // Every argument is still read so the parcel is fully consumed. No reply is written, and
        // returning false reports the code as not handled.
        case 10: { // arguments are read, but the call is not handled here
            data.readInt();
            data.readInt();
            data.createTypedArrayList(IParameter.CREATOR);
            Parcelable.Creator creator = IGameProfile.CREATOR;
            IGameProfile profile = (IGameProfile) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
            NotSupported.report();
            return false;
        }

        case 11: { // subscribe to tournament table
            long tournamentId = data.readLong();
            long placeNumber = data.readLong();
            ITournamentTableInfo tournamentTable = null;

            try {
                ClubMemberRequest clubMemberRequest = new ClubMemberRequest(12);
                clubMemberRequest.hasPrimaryId = true;
                clubMemberRequest.primaryId = tournamentId;
                clubMemberRequest.hasSecondaryId = true;
                // The second id sent is the place number read from the parcel.
                clubMemberRequest.secondaryId = placeNumber;

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasTournamentTable = true;
                request.tournamentTable = clubMemberRequest;
                TournamentTableResponse response = (TournamentTableResponse) cc.sendRequest(request, TournamentTableResponse.class);
                // The table info is wrapped only on success, otherwise null is written.
                if (response != null && TournamentServiceImpl.isSuccess(response.status))
                    tournamentTable = new ITournamentTableInfo(response.tableInfo);
            } catch (ChannelBusyException e) {
            }

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, tournamentTable);
            return true;
        }

        case 12: { // void unsubscribeTournament(long tourId, long playerId);
            unsubscribeTournament(data.readLong(), data.readLong());

            // Reads tourId, then playerId, left to right.
            reply.writeNoException();
            return true;
        }

        case 13: { // void subscribeTournamentWithReason(long tourId, long playerId, String reason);
            // The reason is read last and may be null. In that case sendTournamentRequest omits
            // it.
            sendTournamentRequest(data.readLong(), data.readLong(), true, data.readString());

            reply.writeNoException();
            return true;
        }

        case 14: { // request tournament list
            int param1 = data.readInt();
            int param2 = data.readInt();
            TournamentEventsListener param3 = TournamentEventsListenerStub.asInterface(data.readStrongBinder());

            Boolean result = null;
            try {
                TournamentListParams params = new TournamentListParams(3);
                if (param1 > 0) {
                    params.hasGameType = true;
                    params.gameType = param1;
                }
                if (param2 > 0) {
                    params.hasGameKind = true;
                    params.gameKind = param2;
                }
                // Same pattern as case 1: the listener is registered before the request. It is
                // unregistered unless the callback result is exactly Boolean.TRUE, so a null
                // result also rolls back.
                service.eventSink.register(param3);
                RequestEnvelope request = new RequestEnvelope();
                request.hasTournamentList = true;
                request.tournamentList = params;
                result = (Boolean) service.sendRequestWithCallback(request, TournamentListResponse.class, new ListenerCallback(param3, 26));
                if (!Boolean.TRUE.equals(result)) {
                    service.eventSink.unregister(param3);
                }
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't request the list of Tournament List Filters");
            }
            // A null result, from a busy channel or no answer, is reported as false.
            boolean returnVal = (result == null ? Boolean.FALSE : result).booleanValue();

            reply.writeNoException();
            reply.writeInt(returnVal ? 1 : 0);
            return true;
        }

        case 15: { // play ShootOut round
            int param1 = data.readInt();
            int param2 = data.readInt();
            int shootRound = data.readInt();
            IBinder handlerBinder = data.readStrongBinder();
            ISyncResponseHandler handlerStruct = null;
            // Same local-or-proxy handler resolution as case 1. A null binder leaves the handler
            // null.
            if (handlerBinder != null) {
                IInterface iinterface = handlerBinder.queryLocalInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
                if ((iinterface == null) || !(iinterface instanceof ISyncResponseHandler)) {
                    handlerStruct = new ISyncResponseHandler();
                    handlerStruct.remote = handlerBinder;
                } else {
                    handlerStruct = (ISyncResponseHandler) iinterface;
                }
            }

            try {
                ShootOutPlayParams params = new ShootOutPlayParams();
                if (param1 > 0) {
                    params.hasGameType = true;
                    params.gameType = param1;
                }
                if (param2 > 0) {
                    params.hasGameKind = true;
                    params.gameKind = param2;
                }
                params.hasRound = true;
                params.round = shootRound;

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasShootOutPlay = true;
                request.shootOutPlay = params;
                // The outcome reaches the handler through the callback, so the reply carries no
                // result value.
                cc.sendRequestWithCallback(request, ShootOutPlayResponse.class, new ShootOutPlayCallback(handlerStruct, 24));
            } catch (ChannelBusyException e) {
                // Only a busy channel is caught here. The round number is included in the warning.
                LogUtils.warn(shootRound, "Can't play the given ShootOut round: ", "b45");
            }

            reply.writeNoException();
            return true;
        }

        case 16: { // cancel ShootOut play
            int param1 = data.readInt();
            int param2 = data.readInt();
            IBinder param3Binder = data.readStrongBinder();
            ISyncResponseHandler param3 = null;
            if (param3Binder != null) {
                IInterface param3Iface = param3Binder.queryLocalInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
                if ((param3Iface == null) || !(param3Iface instanceof ISyncResponseHandler)) {
                    param3 = new ISyncResponseHandler();
                    param3.remote = param3Binder;
                } else {
                    param3 = (ISyncResponseHandler) param3Iface;
                }
            }

            try {
                TournamentListParams cancelParams = new TournamentListParams(2);
                if (param1 > 0) {
                    cancelParams.hasGameType = true;
                    cancelParams.gameType = param1;
                }
                if (param2 > 0) {
                    cancelParams.hasGameKind = true;
                    cancelParams.gameKind = param2;
                }

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasShootOutCancel = true;
                request.shootOutCancel = cancelParams;
                // As with play, the result goes to the handler through the callback and nothing
                // but the no-exception marker is written.
                cc.sendRequestWithCallback(request, ShootOutCancelResponse.class, new ShootOutCancelCallback(param3));
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't cancel ShootOut play");
            }

            reply.writeNoException();
            return true;
        }

        case 17: { // rating table of a tournament
            long tournamentId = data.readLong();
            // Booleans travel as ints, and any nonzero value means true.
            boolean flag = data.readInt() != 0;
            ArrayList<IRatingTournamentTableRec> ratingTable = null;
            try {
                RatingTableParams tableParams = new RatingTableParams(2);
                tableParams.hasTournamentId = true;
                tableParams.tournamentId = tournamentId;
                tableParams.hasFlag = true;
                tableParams.flag = flag;

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasRatingTable = true;
                request.ratingTable = tableParams;
                RatingTableResponse response = (RatingTableResponse) cc.sendRequest(request, RatingTableResponse.class);
                // Null is written on a busy channel or failure, and an empty list on success
                // without records.
                if (response != null && TournamentServiceImpl.isSuccess(response.status)) {
                    ratingTable = new ArrayList<IRatingTournamentTableRec>(response.records.size());
                    for (RatingTableRecord elem : (List<RatingTableRecord>) response.records)
                        ratingTable.add(new IRatingTournamentTableRec(elem));
                }
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't request the rating table of the given tournament: " + tournamentId);
            }

            reply.writeNoException();
            StringUtils2.writeTypedList(reply, ratingTable);
            return true;
        }

        case 18: { // rating points table of a tournament
            long tournamentId = data.readLong();
            IRatingPointsTableResponse pointsTableResponse = null;
            try {
                ContactInfo params = new ContactInfo(25);
                params.hasId = true;
                params.id = tournamentId;

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasRatingPointsTable = true;
                request.ratingPointsTable = params;
                RatingPointsTableResponse response = (RatingPointsTableResponse) cc.sendRequest(request, RatingPointsTableResponse.class);
                // Unlike the other calls, the status is not checked: any response that arrived is
                // wrapped and returned.
                if (response != null)
                    pointsTableResponse = new IRatingPointsTableResponse(response);
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't request the rating points table of the given tournament: " + tournamentId);
            }

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, pointsTableResponse);
            return true;
        }

        case 19: { // ArrayList<IAwardsHistoryRec> getAwardsHistory(int param1, int param2, long playerId);
            // Wire order is playerId first, then gameType and gameKind as two ints, read left to
            // right.
            long playerId = data.readLong();
            ArrayList<IAwardsHistoryRec> mass = getAwardsHistory(data.readInt(), data.readInt(), playerId);

            reply.writeNoException();
            StringUtils2.writeTypedList(reply, mass);
            return true;
        }

        case 20: { // leaderboard information of the given type
            int param1 = data.readInt();
            boolean flag = data.readInt() != 0;
            ILeaderboardInfo leaderboardInfo = null;
            LeaderboardType type = LeaderboardType.fromValue(param1);

            try {
                GiftTakeRequest param = new GiftTakeRequest(2);
                // An unknown leaderboard type code throws NullPointerException. Only
                // ChannelBusyException is caught, so the exception escapes the transaction.
                if (type == null) {
                    throw new NullPointerException();
                }
                param.hasLeaderboardType = true;
                param.leaderboardType = type;
                param.hasFlag = true;
                param.flag = flag;

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasLeaderboardInfo = true;
                request.leaderboardInfo = param;
                LeaderboardInfoResponse response = (LeaderboardInfoResponse) cc.sendRequest(request, LeaderboardInfoResponse.class);
                if (response != null && TournamentServiceImpl.isSuccess(response.status))
                    leaderboardInfo = new ILeaderboardInfo(response.leaderboardInfo);
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't request the leaderboard information of the given type: " + type);
            }

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, leaderboardInfo);
            return true;
        }

        case 21: { // leaderboard table of the given type
            int param1 = data.readInt();
            boolean param2 = data.readInt() != 0;
            int param3 = data.readInt();
            int param4 = data.readInt();
            ArrayList<ILeaderboardPointsRec> leaderboardTable = null;
            LeaderboardType type = LeaderboardType.fromValue(param1);

            try {
                LeaderboardPointsParams params = new LeaderboardPointsParams();
                // Same unknown-type rule as case 20.
                if (type == null) {
                    throw new NullPointerException();
                }
                params.hasLeaderboardType = true;
                params.leaderboardType = type;
                params.hasFlag = true;
                params.flag = param2;
                // Zero start or count is omitted from the request.
                if (param3 != 0) {
                    params.hasStart = true;
                    params.start = param3;
                }
                if (param4 != 0) {
                    params.hasCount = true;
                    params.count = param4;
                }

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasLeaderboardPoints = true;
                request.leaderboardPoints = params;
                LeaderboardPointsResponse response = (LeaderboardPointsResponse) cc.sendRequest(request, LeaderboardPointsResponse.class);
                // Null is written on a busy channel or failure, and an empty list on success
                // without records.
                if (response != null && TournamentServiceImpl.isSuccess(response.status)) {
                    leaderboardTable = new ArrayList<ILeaderboardPointsRec>(response.records.size());
                    for (LeaderboardPointsRecord rec : (List<LeaderboardPointsRecord>) response.records)
                        leaderboardTable.add(new ILeaderboardPointsRec(rec));
                }
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't request the leaderboard table of the given type: " + type);
            }

            reply.writeNoException();
            StringUtils2.writeTypedList(reply, leaderboardTable);
            return true;
        }

        case 22: { // list of user tickets
            ArrayList<IUserTicketInfo> userTickets = null;
            try {
                EmptyProtoMessage requestPayload = new EmptyProtoMessage(1);
                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasUserTickets = true;
                request.userTickets = requestPayload;
                UserTicketsResponse response = (UserTicketsResponse) cc.sendRequest(request, UserTicketsResponse.class);
                // Null is written on a busy channel or failure.
                if (response != null && TournamentServiceImpl.isSuccess(response.status)) {
                    userTickets = new ArrayList<IUserTicketInfo>(response.tickets.size());
                    for (UserTicketRecord elem : (List<UserTicketRecord>) response.tickets)
                        userTickets.add(new IUserTicketInfo(elem));
                }
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't request the list of user tickets");
            }

            reply.writeNoException();
            StringUtils2.writeTypedList(reply, userTickets);
            return true;
        }

        case 23: { // present ticket to another user
            long ticketId = data.readLong();
            long userId = data.readLong();
            IOperationResult operationResult = null;

            try {
                ClubMemberRequest clubMemberRequest = new ClubMemberRequest(11);
                clubMemberRequest.hasPrimaryId = true;
                clubMemberRequest.primaryId = ticketId;
                clubMemberRequest.hasSecondaryId = true;
                clubMemberRequest.secondaryId = userId;

                ChannelClient cc = service;
                RequestEnvelope request = new RequestEnvelope();
                request.hasPresentTicket = true;
                request.presentTicket = clubMemberRequest;
                TicketPresentResponse response = (TicketPresentResponse) cc.sendRequest(request, TicketPresentResponse.class);
                // Only the presence of a result is checked, not a status. The operation result
                // itself carries success or failure.
                if (response != null && response.hasResult)
                    operationResult = new IOperationResult(response.result);
            } catch (ChannelBusyException e) {
                Log.w("b45", "Can't present the ticket to user");
            }

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, operationResult);
            return true;
        }

        case 24: { // long[] getUserTournamentIds(int param1, int param2);
            long[] longArray = getUserTournamentIds(data.readInt(), data.readInt());

            reply.writeNoException();
            // A null array from getUserTournamentIds is written as a null array, not an empty one.
            reply.writeLongArray(longArray);
            return true;
        }

        case 25: { // long getTournamentId(int param1, int param2, String param3);
            // Wire order is the name string first, then gameType and gameKind as two ints.
            String param3 = data.readString();
            long returnVal = getTournamentId(data.readInt(), data.readInt(), param3);

            reply.writeNoException();
            reply.writeLong(returnVal);
            return true;
        }
        }

        // Codes not matched above go to Binder.onTransact, which handles the platform's own
        // transactions and returns false for any other code.
        return super.onTransact(code, data, reply, parfile);
    }
}
