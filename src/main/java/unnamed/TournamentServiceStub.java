/*
 * Serves the tournament service's binder interface: onTransact unpacks each incoming call by its
 * transaction code, hands the arguments to one of the methods here, and writes the result into the
 * reply parcel. Each method wraps its arguments in one payload object. It sets the matching
 * has-flag on a fresh TournamentNotification and passes it to the shared TournamentService through
 * one of three calls: sendMessage when no answer is read, sendAndWait when a typed reply is read,
 * or sendAndConvert when a converter or callback handles the reply. Subscriptions also keep local
 * listener state on that service, in its list dispatcher, its event dispatcher and its
 * per-tournament maps; this file locks the list dispatcher and the two maps by synchronizing on
 * them. A caught RequestFailedException becomes null, false, zero or an empty list. An unknown
 * enum code throws NullPointerException back through the transaction, except in
 * updateTournamentStatus.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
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
 * The object serves as both the interface implementation and its own binder, so local callers and
 * onTransact reach the same methods.
 */
public class TournamentServiceStub extends Binder implements ITournamentService {
    public static final int TRANSACTION_VERSION = 0;

    /**
     * Every method routes its request through this service, and its listener tables and maps are
     * the state shared between calls.
     */
    public final TournamentService service;

    public TournamentServiceStub(TournamentService service) {
        super();
        this.service = service;
        // Registering under the descriptor lets queryLocalInterface on this binder return this
        // object directly inside the same process. The same descriptor string is checked by
        // enforceInterface in onTransact and returned for INTERFACE_TRANSACTION, so all three must
        // stay identical.
        this.attachInterface(this, "com.renlano.client.android.services.tournaments.aidl.ITournamentService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void unsubscribeTournamentList() {
        // The server is told first, with an empty payload and no reply awaited, and then the local
        // listeners are reset.
        TournamentService cc = service;
        TournamentNotification request = new TournamentNotification();
        EmptyMessage3 emptyRequest = new EmptyMessage3();
        request.hasTournamentListUnsubscribe = true;
        request.tournamentListUnsubscribe = emptyRequest;
        cc.sendMessage(request);

        TournamentListDispatcher listenersTable = service.tournamentListListeners;
        // Notifying and clearing happen under one lock on the dispatcher, so code that locks the
        // same object cannot add a listener between the last onListReset and the clear.
        synchronized (listenersTable) {
            ArrayList listeners = (ArrayList) listenersTable.listeners;
            int count = listeners.size();
            for (int idx = 0; idx < count; idx++) {
                TournamentListEventsListener listener = (TournamentListEventsListener) listeners.get(idx);
                // A RemoteException from one listener, such as a dead remote process, is only
                // logged, so the remaining listeners still receive onListReset.
                try {
                    listener.onListReset();
                } catch (RemoteException e) {
                    Log.w("b45", "Error when unsubscribing tournament list listener", e);
                }
            }
            ((ArrayList) listenersTable.listeners).clear();
        }
    }

    /* Get the unique ID of the tournament */
    @Override
    public long findTournamentIdByName(String param3, int param1, int param2) {
        // Zero is the result for every failure: a RequestFailedException, no reply, or a status
        // that isOk rejects. Callers cannot tell a failed lookup from an id of zero.
        long tournamentId = 0;
        try {
            ScoreReport statusField = new ScoreReport();
            // Zero or negative values leave the field unset instead of sending them. For example,
            // findTournamentIdByName("x", 0, 3) sets only the seat and the name.
            if (param1 > 0) {
                statusField.setRank(param1);
            }
            if (param2 > 0) {
                statusField.setSeat(param2);
            }
            statusField.setName(param3);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasFindByNameRequest = true;
            request.findByNameRequest = statusField;
            // A null reply is treated as no answer, and 0 is returned.
            BalanceUpdate response = (BalanceUpdate) cc.sendAndWait(request, BalanceUpdate.class);

            // The id is taken from the reply's amount field, but only after its account status
            // passes isOk.
            if (response != null && TournamentService.isOk(response.account))
                tournamentId = response.amount;
        } catch (RequestFailedException e) {
        }
        return tournamentId;
    }

    @Override
    public void sendMessageWithText(long tournamentId, long playerId, String reason) {
        // This is the subscribing form of sendTournamentRequest, with the text carried as the
        // label.
        this.sendTournamentRequest(tournamentId, playerId, true, reason);
    }

    @Override
    public void sendEmptyMessage(long tournamentId, long playerId) {
        // This is the unsubscribing form of sendTournamentRequest: the enabled flag is false and
        // no label is sent.
        this.sendTournamentRequest(tournamentId, playerId, false, null);
    }

    /** Subscribe/Unsubscribe current connection to/from tournament */
    public void sendTournamentRequest(long tournamentId, long playerId, boolean subscribe, String reason) {
        // The method returns nothing and swallows RequestFailedException, so the caller learns
        // neither success nor failure.
        try {
            // The tournament id goes into the start-time field, the player id into the end-time
            // field, and the subscribe choice into the enabled flag.
            ScheduleConfig subParams = new ScheduleConfig();
            subParams.setStartTime(tournamentId);
            subParams.setEndTime(playerId);
            subParams.setEnabled(subscribe);
            // A null reason leaves the label unset, and an empty string is still sent as a label.
            if (reason != null) {
                subParams.setLabel(reason);
            }

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasMessageRequest = true;
            request.messageRequest = subParams;
            // The reply is waited for but not examined.
            ScheduleResponse response = (ScheduleResponse) cc.sendAndWait(request, ScheduleResponse.class);
        } catch (RequestFailedException e) {
        }
    }

    @Override
    public boolean subscribeTournamentEvents(TournamentEventListener listener) throws RemoteException {
        TournamentService cc = service;
        try {
            TournamentNotification request = new TournamentNotification();
            // getTournamentId is called on the listener itself. For a remote listener this is a
            // binder call, and its RemoteException propagates to the caller.
            long tournamentId = listener.getTournamentId();
            SubscribeRequest tournamentSubscribeRequest = new SubscribeRequest();
            tournamentSubscribeRequest.setTournamentId(tournamentId);
            request.hasSubscribeRequest = true;
            request.subscribeRequest = tournamentSubscribeRequest;
            // The callback receives both this stub and the listener, and it decides what the
            // Boolean result of sendAndConvert is.
            TournamentEventCallback callback = new TournamentEventCallback((TournamentCallback) this, listener);
            Boolean result = (Boolean) cc.sendAndConvert(request, TournamentEventMessage.class, callback);
            // Only an explicit true counts as subscribed. A null or false result falls through to
            // the warning, and so does a RequestFailedException.
            if (result != null && result.booleanValue()) {
                return true;
            }
        } catch (RequestFailedException e) {
            // fall
        }
        Log.w("b45", "Can't subscribe to tournament events");
        return false;
    }

    @Override
    public void unsubscribeTournamentEvents(TournamentEventListener listener) throws RemoteException {
        // Nothing happens when removeListener reports false: no server message is sent and
        // onUnsubscribed is not called.
        if (service.eventDispatcher.removeListener(listener)) {
            long tournamentId = listener.getTournamentId();

            // The server is told to stop only when the last local listener for this tournament is
            // gone. Other listeners on the same tournament keep receiving events.
            if (service.eventDispatcher.countListeners(tournamentId) == 0) {
                TournamentNotification request = new TournamentNotification();
                UnsubscribeRequest unsubscribeRequest = new UnsubscribeRequest();
                unsubscribeRequest.setTournamentId(tournamentId);
                request.hasUnsubscribeRequest = true;
                request.unsubscribeRequest = unsubscribeRequest;

                // The cached prize entry for the tournament is removed under the map's lock,
                // before the server message is sent.
                synchronized (service.prizeByTournament) {
                    service.prizeByTournament.remove(Long.valueOf(tournamentId));
                }

                // Tell the server to stop sending events for this tournament
                service.sendMessage(request);
            }

            // Notify the listener that it has been unsubscribed
            listener.onUnsubscribed();
        }
    }

    @Override
    public long[] getUserTournamentIds(int gameId, int gameKind) {
        // Null is returned on failure or on a non-OK status. A successful reply with no ids yields
        // an empty array instead.
        long[] tournamentIds = null;
        try {
            TournamentIdsRequest tournamentListParams = new TournamentIdsRequest();
            tournamentListParams.setGameId(gameId);
            tournamentListParams.setGameKind(gameKind);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasTournamentIdsRequest = true;
            request.tournamentIdsRequest = tournamentListParams;
            TournamentIdsResponse response = (TournamentIdsResponse) cc.sendAndWait(request, TournamentIdsResponse.class);
            if (response != null && TournamentService.isOk(response.status)) {
                // Each boxed id from the reply list is copied into a primitive array, in reply
                // order.
                int count = response.ids.size();
                tournamentIds = new long[count];
                for (int idx = 0; idx < count; idx++)
                    tournamentIds[idx] = response.ids.get(idx);
            }
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the list of user tournaments");
        }
        return tournamentIds;
    }

    @Override
    public void sendTournamentAction(long playerId, int param1, int param2, int param3) {
        TournamentNotification request = new TournamentNotification();
        // forNumber yields null for an unknown code, as the check below shows. The
        // NullPointerException is thrown before anything is sent and escapes onTransact.
        Category statusCode = Category.forNumber(param1);
        TableEvent2 stateParams = new TableEvent2();
        stateParams.setTimestamp(playerId);
        if (statusCode == null) {
            throw new NullPointerException();
        }
        stateParams.setEventType(statusCode);
        stateParams.setSeat(param2);
        stateParams.setCount(param3);
        request.hasTournamentAction = true;
        request.tournamentAction = stateParams;
        // This is sent without waiting for a reply, so the method cannot report a failure.
        service.sendMessage(request);
    }

    @Override
    public void updateTournamentStatus(long playerId, int status) {
        TournamentNotification request = new TournamentNotification();
        // Unlike sendTournamentAction, an unknown status code does not throw here.
        Category statusCode = Category.forNumber(status);
        ChipUpdate statusParams = new ChipUpdate();
        statusParams.setTimestamp(playerId);
        // With an unknown code, the status update is still sent, carrying only the timestamp.
        if (statusCode != null) {
            statusParams.setEventType(statusCode);
        }
        request.hasStatusUpdate = true;
        request.statusUpdate = statusParams;
        service.sendMessage(request);
    }

    @Override
    public ITournamentRegistrationResponse performRegistrationAction(long tourId, long playerId, int action) {
        // An unknown action code throws NullPointerException after the payload is built but before
        // any request is sent.
        RegistrationAction regAction = RegistrationAction.forNumber(action);
        PrizeWindow registrationParams = new PrizeWindow();
        registrationParams.setStart(tourId);
        // The player id is sent only when positive, so zero or negative ids leave the end field
        // unset.
        if (playerId > 0) {
            registrationParams.setEnd(playerId);
        }
        if (regAction == null) {
            throw new NullPointerException();
        }
        registrationParams.setKind(regAction);
        RegistrationResponse response = null;
        try {
            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasRegistrationRequest = true;
            request.registrationRequest = registrationParams;
            // A RequestFailedException leaves response null, which makes the method return null
            // and skips all local bookkeeping.
            response = (RegistrationResponse) cc.sendAndWait(request, RegistrationResponse.class);
        } catch (RequestFailedException e) {
        }
        // Local follow-up runs only after an OK status. A failed or rejected request changes no
        // listener state.
        if (response != null && TournamentService.isOk(response.status)) {
            if (regAction == RegistrationAction.CANCEL) {
                TournamentService impl = service;
                HashMap registered = impl.memberListenersByTournament;
                // The stored member listener is taken out of the map and unsubscribed while the
                // map's lock is held. A second CANCEL for the same tournament therefore finds no
                // listener and only logs the warning below.
                synchronized (registered) {
                    TournamentEventListener listener = impl.memberListenersByTournament.remove(Long.valueOf(tourId));
                    if (listener != null) {
                        try {
                            ((ITournamentService) impl.getValue()).unsubscribeTournamentEvents(listener);
                        } catch (RemoteException e) {
                        }
                    } else {
                        // A CANCEL for a tournament with no stored listener still returns the
                        // server's successful response. Only this warning records the mismatch.
                        Log.w("b45", "Exit tournament locally has been called for unregistered tournament with id #" + tourId);
                    }
                }
            } else if (regAction == RegistrationAction.REQUEST) {
                // A successful REQUEST starts the local tournament subscription. Every other
                // action has no local step.
                service.subscribeTournament(tourId);
            }
        }
        // Any received response is wrapped, even one whose status is not OK, so callers must check
        // the status inside the result. Null means no reply arrived.
        return response != null ? new ITournamentRegistrationResponse(response) : null;
    }

    /* Get awards history information */
    @Override
    public List<IAwardsHistoryRec> getAwardsHistory(long playerId, int param1, int param2) {
        ArrayList<IAwardsHistoryRec> awardsHistory = null;
        try {
            RoundResult params = new RoundResult();
            // Zero in any argument leaves that field unset. For example, getAwardsHistory(42, 0,
            // 5) sends amount 42 and place 5 but no round.
            if (playerId != 0) {
                params.setAmount(playerId);
            }
            if (param1 != 0) {
                params.setRound(param1);
            }
            if (param2 != 0) {
                params.setPlace(param2);
            }

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasAwardsHistoryRequest = true;
            request.awardsHistoryRequest = params;
            TableSnapshot2 response = (TableSnapshot2) cc.sendAndWait(request, TableSnapshot2.class);
            // Null is returned on failure or a non-OK header. An OK reply with no entries gives an
            // empty list.
            if (response != null && TournamentService.isOk(response.header)) {
                List<UserProfile2> list = response.entries;
                // The list is sized to the reply so the wrapping loop never grows it.
                awardsHistory = new ArrayList<IAwardsHistoryRec>(list.size());
                for (UserProfile2 winRecord : list)
                    awardsHistory.add(new IAwardsHistoryRec(winRecord));
            }
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the awards history of user with the given id # " + playerId);
        }
        return awardsHistory;
    }

    @Override
    public boolean subscribeTournamentList(TournamentListEventsListener listener, int page, int pageSize, List<IParameter> paramFilters) {
        // The listener stays registered only when the server's reply converts to true. Every other
        // outcome removes it again.
        boolean returnVal = false;
        TournamentService impl = service;
        try {
            TournamentListRequest params = new TournamentListRequest();
            params.setPage(page);
            params.setSize(pageSize);
            // A null or empty filter list sends a request with no filter items.
            if (paramFilters != null && !paramFilters.isEmpty()) {
                for (IParameter filter : paramFilters) {
                    ParameterDescriptor value = filter.message;
                    // A filter without a proto throws NullPointerException.
                    // RequestFailedException is the only exception caught here, so the failure
                    // escapes onTransact. The binder framework then reports it to the caller
                    // instead of a result.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // addItem installs a new list only while the filter list is still empty, which
                    // means before the first add. Every later filter goes into that same list.
                    params.addItem(value);
                }
            }
            // Filters are converted before the listener is added, so a NullPointerException from a
            // bad filter leaves no listener registered. Adding it before sending means the
            // dispatcher already holds it when the request goes out.
            impl.tournamentListListeners.addListener(listener);
            TournamentNotification request = new TournamentNotification();
            request.hasTournamentListRequest = true;
            request.tournamentListRequest = params;
            // ResultSuccessPredicate turns the TournamentDetailsList reply into the Boolean
            // checked below.
            Boolean result = (Boolean) impl.sendAndConvert(request, TournamentDetailsList.class, new ResultSuccessPredicate());
            if (result != null && result) {
                returnVal = true;
            } else {
                // A false or null result undoes the registration made above.
                impl.tournamentListListeners.removeListener(listener);
            }
        } catch (RequestFailedException e) {
            // A failed request also undoes the registration, so a listener is never left attached
            // without a subscription.
            impl.tournamentListListeners.removeListener(listener);
        }
        if (!returnVal) {
            Log.w("b45", "Can't subscribe to tournament list events");
        }
        return returnVal;
    }

    @Override
    public List<IGeneralizedParameters> getTournamentListFilters(int page, int pageSize) {
        // Unlike the other list getters, this one starts with an empty list and never returns
        // null. A failed request therefore writes an empty list into the reply.
        ArrayList<IGeneralizedParameters> tournamentListFilters = new ArrayList<>();
        try {
            PageRequest params = new PageRequest();
            // Page and size are sent only when positive, so zero or negative values leave the
            // server's defaults in effect.
            if (page > 0) {
                params.setPage(page);
            }
            if (pageSize > 0) {
                params.setSize(pageSize);
            }

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasFiltersRequest = true;
            request.filtersRequest = params;
            TournamentPayload response = (TournamentPayload) cc.sendAndWait(request, TournamentPayload.class);
            // Each returned parameter set is wrapped in order. A non-OK header leaves the list
            // empty.
            if (response != null && TournamentService.isOk(response.header)) {
                for (ParameterSet filter : response.items)
                    tournamentListFilters.add(new IGeneralizedParameters(filter));
            }
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the list of Tournament List Filters");
        }
        return tournamentListFilters;
    }

    @Override
    public boolean performMoneyOperation(long id, int param1, int param2) {
        boolean returnVal = false;
        // Locking on this stub lets only one money operation run at a time. A second caller waits
        // until the first sendAndWait returns or fails. An enum NullPointerException thrown inside
        // also releases the lock.
        synchronized (this) {
            TournamentEventRecord stampInfo = new TournamentEventRecord();
            stampInfo.setId(id);
            // Both codes must be known. The kind is resolved with fromNumber, while the status
            // uses forNumber, and either null aborts before sending.
            TournamentPurchaseType optionKind = TournamentPurchaseType.forNumber(param1);
            if (optionKind == null) {
                throw new NullPointerException();
            }
            stampInfo.setStatus(optionKind);
            EventKind optionValue = EventKind.fromNumber(param2);
            if (optionValue == null) {
                throw new NullPointerException();
            }
            stampInfo.setKind(optionValue);

            try {
                TournamentService cc = service;
                TournamentNotification request = new TournamentNotification();
                request.hasMoneyOperation = true;
                request.moneyOperation = stampInfo;
                TournamentSummary response = (TournamentSummary) cc.sendAndWait(request, TournamentSummary.class);
                // True only for an OK header. A missing reply, a rejected reply or a
                // RequestFailedException all give false.
                if (response != null && TournamentService.isOk(response.header))
                    returnVal = true;
            } catch (RequestFailedException e) {
            }
        }
        return returnVal;
    }

    @Override
    public ITournamentTableInfo getTournamentTableInfo(long tournamentId, long placeNumber) {
        ITournamentTableInfo tournamentTable = null;

        try {
            TableInfoRequest clubMemberRequest = new TableInfoRequest();
            clubMemberRequest.setTournamentId(tournamentId);
            clubMemberRequest.setTableId(placeNumber);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasTableInfoRequest = true;
            request.tableInfoRequest = clubMemberRequest;
            TableInfoResponse response = (TableInfoResponse) cc.sendAndWait(request, TableInfoResponse.class);
            // The result code is compared with ResultCode2.OK directly instead of through isOk. A
            // null result object counts as failure and gives null.
            if (response != null && response.result != null && response.result.code == ResultCode2.OK)
                tournamentTable = new ITournamentTableInfo(response.info);
        } catch (RequestFailedException e) {
        }
        return tournamentTable;
    }

    @Override
    public boolean subscribeTournamentListFilter(int page, int pageSize, TournamentEventListener listener) {
        Boolean result = null;
        try {
            FilterSubscribeRequest params = new FilterSubscribeRequest();
            if (page > 0) {
                params.setPage(page);
            }
            if (pageSize > 0) {
                params.setSize(pageSize);
            }
            // Same pattern as subscribeTournamentList: the listener is registered before the request. It is
            // unregistered unless the callback result is exactly Boolean.TRUE, so a null
            // result also rolls back.
            service.eventDispatcher.addListener(listener);
            TournamentNotification request = new TournamentNotification();
            request.hasFilterSubscribeRequest = true;
            request.filterSubscribeRequest = params;
            // TournamentListCallback receives the listener and produces the Boolean result of the
            // conversion.
            result = (Boolean) service.sendAndConvert(request, TournamentListResponse.class, new TournamentListCallback(listener));
            if (!Boolean.TRUE.equals(result)) {
                service.eventDispatcher.removeListener(listener);
            }
        } catch (RequestFailedException e) {
            service.eventDispatcher.removeListener(listener);
            Log.w("b45", "Can't request the list of Tournament List Filters");
        }
        // A null result, for example after a RequestFailedException, is reported as false.
        return (result == null ? Boolean.FALSE : result).booleanValue();
    }

    @Override
    public void playShootOutRound(int page, int pageSize, int shootRound, ISyncResponseHandler handlerStruct) {
        try {
            ShootOutPlayRequest params = new ShootOutPlayRequest();
            if (page > 0) {
                params.setPage(page);
            }
            if (pageSize > 0) {
                params.setSize(pageSize);
            }
            // The round is always sent, even when zero, unlike page and size.
            params.setRound(shootRound);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasShootOutPlayRequest = true;
            request.shootOutPlayRequest = params;
            // The outcome reaches the caller only through handlerStruct, which is wrapped in the
            // callback. The value returned by sendAndConvert is not used, and handlerStruct may be
            // null when the caller sent no binder.
            cc.sendAndConvert(request, ShootOutPlayResponseProto.class, (ResponseConverter<ShootOutPlayResponseProto, Object>) new ShootOutPlayCallback(handlerStruct, 24)::handleResponse);
        } catch (RequestFailedException e) {
            // On failure only this log is written; the handler is not called here.
            Log.w("b45", "Can't play the given ShootOut round: " + shootRound);
        }
    }

    @Override
    public void cancelShootOutPlay(int page, int pageSize, ISyncResponseHandler callback) {
        try {
            ShootOutCancelRequest cancelParams = new ShootOutCancelRequest();
            if (page > 0) {
                cancelParams.setPage(page);
            }
            if (pageSize > 0) {
                cancelParams.setSize(pageSize);
            }

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasShootOutCancelRequest = true;
            request.shootOutCancelRequest = cancelParams;
            // The cancel outcome also goes only to the wrapped callback, which may be null.
            cc.sendAndConvert(request, NestedMessageHolder.class, (ResponseConverter<NestedMessageHolder, Object>) new ShootOutCancelCallback((Object) callback)::handleResponse);
        } catch (RequestFailedException e) {
            // A failed send is only logged, so the caller's callback is not told here.
            Log.w("b45", "Can't cancel ShootOut play");
        }
    }

    @Override
    public List<IRatingTournamentTableRec> getRatingTournamentTable(long tournamentId, boolean flag) {
        ArrayList<IRatingTournamentTableRec> ratingTable = null;
        try {
            RatingTableRequest tableParams = new RatingTableRequest();
            tableParams.setTournamentId(tournamentId);
            // The flag is sent as the include-all setting.
            tableParams.setIncludeAll(flag);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasRatingTableRequest = true;
            request.ratingTableRequest = tableParams;
            RatingTableResponse response = (RatingTableResponse) cc.sendAndWait(request, RatingTableResponse.class);
            // Null is returned on failure or a non-OK header, and an empty list when the table has
            // no rows.
            if (response != null && TournamentService.isOk(response.header)) {
                ratingTable = new ArrayList<IRatingTournamentTableRec>(response.items.size());
                for (RatingTableRecord elem : response.items)
                    ratingTable.add(new IRatingTournamentTableRec(elem));
            }
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the rating table of the given tournament: " + tournamentId);
        }
        return ratingTable;
    }

    @Override
    public IRatingPointsTableResponse getRatingPointsTable(long tournamentId) {
        IRatingPointsTableResponse pointsTableResponse = null;
        try {
            RatingPointsRequest params = new RatingPointsRequest();
            params.setTournamentId(tournamentId);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasRatingPointsRequest = true;
            request.ratingPointsRequest = params;
            RatingPointsResponse response = (RatingPointsResponse) cc.sendAndWait(request, RatingPointsResponse.class);
            // Unlike most methods here, the status is not checked. Any non-null reply is wrapped,
            // and the caller must inspect it.
            if (response != null)
                pointsTableResponse = new IRatingPointsTableResponse(response);
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the rating points table of the given tournament: " + tournamentId);
        }
        return pointsTableResponse;
    }

    @Override
    public ILeaderboardInfo getLeaderboardInfo(int kind, boolean flag) {
        ILeaderboardInfo leaderboardInfo = null;
        // The type is resolved before the try block so the failure log below can print it. An
        // unknown code prints as null there.
        Kind2 type = Kind2.forNumber(kind);

        try {
            StatusMessage3 param = new StatusMessage3();
            // An unknown leaderboard type code throws NullPointerException. Only
            // RequestFailedException is caught, so the exception escapes the transaction.
            if (type == null) {
                throw new NullPointerException();
            }
            param.setKind(type);
            param.setFlag(flag);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasLeaderboardInfoRequest = true;
            request.leaderboardInfoRequest = param;
            Envelope2 response = (Envelope2) cc.sendAndWait(request, Envelope2.class);
            // Only the reply's text is wrapped, and only after its status passes isOk.
            if (response != null && TournamentService.isOk(response.ident))
                leaderboardInfo = new ILeaderboardInfo(response.text);
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the leaderboard information of the given type: " + type);
        }
        return leaderboardInfo;
    }

    @Override
    public List<ILeaderboardPointsRec> getLeaderboardPoints(int param1, boolean param2, int param3, int param4) {
        ArrayList<ILeaderboardPointsRec> leaderboardTable = null;
        Kind2 type = Kind2.forNumber(param1);

        try {
            Settings2 params = new Settings2();
            // Same unknown-type rule as getLeaderboardInfo.
            if (type == null) {
                throw new NullPointerException();
            }
            params.setKind(type);
            params.setFlag(param2);
            // Zero count or index leaves the field unset. For example, getLeaderboardPoints(1,
            // true, 0, 20) sends the index but no count.
            if (param3 != 0) {
                params.setCount(param3);
            }
            if (param4 != 0) {
                params.setIndex(param4);
            }

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasLeaderboardPointsRequest = true;
            request.leaderboardPointsRequest = params;
            Collection2 response = (Collection2) cc.sendAndWait(request, Collection2.class);
            if (response != null && TournamentService.isOk(response.ident)) {
                // Null is returned on failure or a non-OK status, and an empty list when there are
                // no entries.
                leaderboardTable = new ArrayList<ILeaderboardPointsRec>(response.entries.size());
                for (Entry2 rec : response.entries)
                    leaderboardTable.add(new ILeaderboardPointsRec(rec));
            }
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the leaderboard table of the given type: " + type);
        }
        return leaderboardTable;
    }

    @Override
    public List<IUserTicketInfo> getUserTickets() {
        ArrayList<IUserTicketInfo> userTickets = null;
        try {
            // The request payload carries no fields, so the tickets are selected on the server
            // side from the connection alone.
            TicketsRequest requestPayload = new TicketsRequest();
            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasTicketsRequest = true;
            request.ticketsRequest = requestPayload;
            TicketsResponse response = (TicketsResponse) cc.sendAndWait(request, TicketsResponse.class);
            // Null is returned on failure or a non-OK status, and an empty list when the user
            // holds no tickets.
            if (response != null && TournamentService.isOk(response.status)) {
                userTickets = new ArrayList<IUserTicketInfo>(response.tickets.size());
                for (UserTicket elem : response.tickets)
                    userTickets.add(new IUserTicketInfo(elem));
            }
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't request the list of user tickets");
        }
        return userTickets;
    }

    @Override
    public IOperationResult presentTicket(long ticketId, long userId) {
        IOperationResult operationResult = null;

        try {
            PresentTicketRequest clubMemberRequest = new PresentTicketRequest();
            // The ticket id is sent in the tournament-id field, and the receiving user in the
            // user-id field.
            clubMemberRequest.setTournamentId(ticketId);
            clubMemberRequest.setUserId(userId);

            TournamentService cc = service;
            TournamentNotification request = new TournamentNotification();
            request.hasPresentTicketRequest = true;
            request.presentTicketRequest = clubMemberRequest;
            PresentTicketResponse response = (PresentTicketResponse) cc.sendAndWait(request, PresentTicketResponse.class);
            // Success is read from the reply's boolean flag, not from a status header. A false
            // flag gives null even though a reply arrived.
            if (response != null && response.success)
                operationResult = new IOperationResult(response.result);
        } catch (RequestFailedException e) {
            Log.w("b45", "Can't present the ticket to user");
        }
        return operationResult;
    }

    /**
     * Not served: onTransact reads this call's arguments and reports the code as not handled.
     */
    @Override
    public boolean joinTournamentWithProfile(int tournamentId, int gameId, List<IParameter> policy, IGameProfile gameProfile) throws RemoteException {
        throw new RemoteException();
    }

    // code selects the call, data carries its arguments, reply receives the result
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int parfile) throws RemoteException {
        // For ordinary call codes, enforceInterface reads the interface token the proxy wrote
        // first and throws SecurityException on a mismatch. Only after that do the argument reads
        // below start at the right position.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
        }
        // The descriptor query is answered here without reading any arguments.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.tournaments.aidl.ITournamentService");
            return true;
        }

        // Each case must read arguments in exactly the order and types the proxy wrote them. It
        // calls writeNoException before the result, so the proxy's exception check sees success.
        switch (code) {

        case 1: { // subscribe to tournament list events
            TournamentListEventsListener param1 = null;
            // A null binder leaves the listener null. Otherwise queryLocalInterface returns the
            // local object for a same-process caller, and a proxy is built for a remote one.
            IBinder param1Binder = data.readStrongBinder();
            if (param1Binder != null) {
                IInterface param1Iface = param1Binder.queryLocalInterface("com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener");

                if ((param1Iface == null) || !(param1Iface instanceof TournamentListEventsListener)) {
                    param1 = new TournamentListEventsListenerProxy(param1Binder);
                } else {
                    param1 = (TournamentListEventsListener) param1Iface;
                }
            }

            int param2 = data.readInt();
            int param3 = data.readInt();
            // createTypedArrayList yields null when the sender wrote a null list.
            // subscribeTournamentList accepts that as having no filters.
            ArrayList<IParameter> paramFilters = data.createTypedArrayList(IParameter.CREATOR);

            boolean returnVal = subscribeTournamentList(param1, param2, param3, paramFilters);

            reply.writeNoException();
            // Booleans travel as ints, 1 for true and 0 for false.
            reply.writeInt(returnVal ? 1 : 0);
            return true;
        }

        case 2: { // unsubscribe all tournament list listeners
            unsubscribeTournamentList();

            reply.writeNoException();
            return true;
        }

        case 3: { // request tournament list filters
            int param1 = data.readInt();
            int param2 = data.readInt();
            List<IGeneralizedParameters> tournamentListFilters = getTournamentListFilters(param1, param2);

            reply.writeNoException();
            // The filter list is never null here, so the reply always carries a list, possibly
            // empty.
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
            // The read order is one long and then three ints. Java evaluates arguments left to
            // right, so the three readInt calls fill the action code, seat and count in that
            // order.
            long playerId = data.readLong();
            sendTournamentAction(playerId, data.readInt(), data.readInt(), data.readInt());

            reply.writeNoException();
            return true;
        }

        case 6: { // void setTournamentStatus(int param1, long playerId);
            long playerId = data.readLong();
            // A long is read first, then the int status code.
            updateTournamentStatus(playerId, data.readInt());

            reply.writeNoException();
            return true;
        }

        case 7: { // void unregisterTournamentListener(TournamentEventsListener listener);
            unsubscribeTournamentEvents(TournamentEventsListenerStub.asInterface(data.readStrongBinder()));

            reply.writeNoException();
            return true;
        }

        case 8: { // ITournamentRegistrationResponse registerForTournament(int action, long tourId, long playerId);
            // Two longs are read before the int action, matching the order of the method's
            // parameters.
            long tourId = data.readLong();
            long playerId = data.readLong();
            ITournamentRegistrationResponse returnVal = performRegistrationAction(tourId, playerId, data.readInt());

            reply.writeNoException();
            // A null result is still written, as a typed null that the proxy reads back as null.
            StringUtils2.writeTypedObject(reply, returnVal);
            return true;
        }

        case 9: { // change a tournament option
            long id = data.readLong();
            int param1 = data.readInt();
            int param2 = data.readInt();
            // The long id comes first, then the two enum codes.
            boolean returnVal = performMoneyOperation(id, param1, param2);

            reply.writeNoException();
            reply.writeInt(returnVal ? 1 : 0);
            return true;
        }

        case 10: { // arguments are read, but the call is not handled here
            // The arguments are consumed but not used. Returning false reports the code as
            // unhandled, and nothing is written to reply.
            data.readInt();
            data.readInt();
            data.createTypedArrayList(IParameter.CREATOR);
            Parcelable.Creator creator = IGameProfile.CREATOR;
            // The profile follows an int presence marker: nonzero means an object was written,
            // zero means null.
            IGameProfile profile = (IGameProfile) (data.readInt() != 0 ? creator.createFromParcel(data) : null);
            Log.w("b45", "Joining a tournament with a game profile is not supported");
            return false;
        }

        case 11: { // subscribe to tournament table
            long tournamentId = data.readLong();
            long placeNumber = data.readLong();
            // Two longs are read, the tournament id and then the table id, and a null result is
            // written as a typed null.
            ITournamentTableInfo tournamentTable = getTournamentTableInfo(tournamentId, placeNumber);

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, tournamentTable);
            return true;
        }

        case 12: { // void unsubscribeTournament(long tourId, long playerId);
            // The first long is the tournament id and the second the player id; this path sends
            // enabled false.
            sendEmptyMessage(data.readLong(), data.readLong());

            reply.writeNoException();
            return true;
        }

        case 13: { // void subscribeTournamentWithReason(long tourId, long playerId, String reason);
            // Two longs are read and then the reason string, which may be null and then sends no
            // label.
            sendTournamentRequest(data.readLong(), data.readLong(), true, data.readString());

            reply.writeNoException();
            return true;
        }

        case 14: { // request tournament list
            int param1 = data.readInt();
            int param2 = data.readInt();
            // The two ints come before the listener binder.
            TournamentEventListener param3 = TournamentEventsListenerStub.asInterface(data.readStrongBinder());

            boolean returnVal = subscribeTournamentListFilter(param1, param2, param3);

            reply.writeNoException();
            reply.writeInt(returnVal ? 1 : 0);
            return true;
        }

        case 15: { // play ShootOut round
            int param1 = data.readInt();
            int param2 = data.readInt();
            int shootRound = data.readInt();
            IBinder handlerBinder = data.readStrongBinder();
            // The handler stays null when no binder was sent. playShootOutRound still sends the
            // request in that case.
            ISyncResponseHandler handlerStruct = null;
            if (handlerBinder != null) {
                IInterface iinterface = handlerBinder.queryLocalInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
                if ((iinterface == null) || !(iinterface instanceof ISyncResponseHandler)) {
                    handlerStruct = new ISyncResponseHandlerProxy(handlerBinder);
                } else {
                    handlerStruct = (ISyncResponseHandler) iinterface;
                }
            }

            // No result is written beyond the no-exception marker, because the outcome goes to the
            // handler.
            playShootOutRound(param1, param2, shootRound, handlerStruct);

            reply.writeNoException();
            return true;
        }

        case 16: { // cancel ShootOut play
            int param1 = data.readInt();
            int param2 = data.readInt();
            IBinder param3Binder = data.readStrongBinder();
            // A null binder leaves the callback null, and the cancel request is still sent.
            ISyncResponseHandler param3 = null;
            if (param3Binder != null) {
                IInterface param3Iface = param3Binder.queryLocalInterface("com.renlano.client.android.services.aidl.ISyncResponseHandler");
                if ((param3Iface == null) || !(param3Iface instanceof ISyncResponseHandler)) {
                    param3 = new ISyncResponseHandlerProxy(param3Binder);
                } else {
                    param3 = (ISyncResponseHandler) param3Iface;
                }
            }

            cancelShootOutPlay(param1, param2, param3);

            reply.writeNoException();
            return true;
        }

        case 17: { // rating table of a tournament
            long tournamentId = data.readLong();
            // The boolean arrives as an int, and any nonzero value means true.
            boolean flag = data.readInt() != 0;
            List<IRatingTournamentTableRec> ratingTable = getRatingTournamentTable(tournamentId, flag);

            reply.writeNoException();
            // A null table, after a failure or a rejected reply, is written as a null list.
            StringUtils2.writeTypedList(reply, ratingTable);
            return true;
        }

        case 18: { // rating points table of a tournament
            long tournamentId = data.readLong();
            IRatingPointsTableResponse pointsTableResponse = getRatingPointsTable(tournamentId);

            reply.writeNoException();
            // A null response object is written as a typed null.
            StringUtils2.writeTypedObject(reply, pointsTableResponse);
            return true;
        }

        case 19: { // ArrayList<IAwardsHistoryRec> getAwardsHistory(int param1, int param2, long playerId);
            long playerId = data.readLong();
            // The long player id is read first, then the round and place ints.
            List<IAwardsHistoryRec> mass = getAwardsHistory(playerId, data.readInt(), data.readInt());

            reply.writeNoException();
            StringUtils2.writeTypedList(reply, mass);
            return true;
        }

        case 20: { // leaderboard information of the given type
            int param1 = data.readInt();
            boolean flag = data.readInt() != 0;
            // An unknown type code makes getLeaderboardInfo throw before anything is written here.
            ILeaderboardInfo leaderboardInfo = getLeaderboardInfo(param1, flag);

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, leaderboardInfo);
            return true;
        }

        case 21: { // leaderboard table of the given type
            int param1 = data.readInt();
            boolean param2 = data.readInt() != 0;
            int param3 = data.readInt();
            int param4 = data.readInt();
            // Arguments are read in order as type code, boolean flag as int, count and index.
            List<ILeaderboardPointsRec> leaderboardTable = getLeaderboardPoints(param1, param2, param3, param4);

            reply.writeNoException();
            StringUtils2.writeTypedList(reply, leaderboardTable);
            return true;
        }

        case 22: { // list of user tickets
            List<IUserTicketInfo> userTickets = getUserTickets();

            reply.writeNoException();
            // A null ticket list is written as a null list, which the proxy can tell apart from an
            // empty one.
            StringUtils2.writeTypedList(reply, userTickets);
            return true;
        }

        case 23: { // present ticket to another user
            long ticketId = data.readLong();
            long userId = data.readLong();
            // The ticket id is read before the user id.
            IOperationResult operationResult = presentTicket(ticketId, userId);

            reply.writeNoException();
            StringUtils2.writeTypedObject(reply, operationResult);
            return true;
        }

        case 24: { // long[] getUserTournamentIds(int param1, int param2);
            long[] longArray = getUserTournamentIds(data.readInt(), data.readInt());

            reply.writeNoException();
            // writeLongArray writes a length of -1 for a null array, so the proxy reads back null
            // rather than an empty array.
            reply.writeLongArray(longArray);
            return true;
        }

        case 25: { // long getTournamentId(int param1, int param2, String param3);
            String param3 = data.readString();
            // The string is read before the two ints, which then fill the rank and seat in order.
            long returnVal = findTournamentIdByName(param3, data.readInt(), data.readInt());

            reply.writeNoException();
            reply.writeLong(returnVal);
            return true;
        }
        }

        // Any other code, including unknown ones and framework codes, is passed to
        // Binder.onTransact.
        return super.onTransact(code, data, reply, parfile);
    }
}
