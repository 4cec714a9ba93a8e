/*
 * Carries out the tournament service calls. Each call builds a request body, wraps it with
 * TournamentService.newRequest().setBody and hands it to the shared TournamentService manager.
 * Three send paths are used: sendMessage when no reply is awaited, sendAndWait when the method
 * casts and checks a typed reply itself, and sendAndConvert when a ResponseConverter such as
 * ResultSuccessPredicate, TournamentEventCallback or TournamentListCallback produces the result.
 * Subscribe calls add the listener to the manager's registries and take it out again when the
 * server does not confirm. State shared with the converters and with TournamentNotifier lives on
 * the manager; prizeByTournament and memberListenersByTournament are only touched inside
 * synchronized blocks on the map itself. On RequestFailedException most methods log or stay silent
 * and fall back to null, an empty list, false or zero.
 */
package unnamed;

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
import java.util.List;

// Binder implementation of the tournament service: each call is sent to the server as a request message
final class TournamentCallback extends TournamentServiceStub {

    /**
     * Shared service state used by every call here and by the converters created here;
     * TournamentEventCallback reaches the prize map and the event dispatcher through
     * owner.manager.
     */
    final TournamentService manager;

    /**
     * The same manager goes to the superclass constructor and is also kept in the field, so the
     * methods below can reach its senders, maps and dispatcher.
     */
    public TournamentCallback(TournamentService manager) {
        super(manager);
        this.manager = manager;
    }

    /**
     * The listener is registered before the request is sent. It is removed again when the
     * converted result is false or null, or when the request throws, so a failed subscribe leaves
     * no list listener behind and returns false.
     */
    @Override
    public final boolean subscribeTournamentList(TournamentListEventsListener listener, int page, int pageSize, List<IParameter> params)
    {
        boolean success = true;
        try {
            // Page and size are sent as given, even when zero or negative, unlike the filter and
            // ShootOut requests below, which leave non-positive values unset.
            final TournamentListRequest tournamentServiceRequest = new TournamentListRequest().setPage(page).setSize(pageSize);
            // Null or empty params send the request with no descriptors. Each descriptor is read
            // as a ParameterDescriptor, so any other descriptor type throws ClassCastException here.
            if (params != null && !params.isEmpty())
                for (IParameter p : params)
                    tournamentServiceRequest.addItem(p.message);
            // Register listener
            manager.tournamentListListeners.addListener(listener);

            // Registration on server side
            Boolean result = (Boolean) manager.sendAndConvert(TournamentService.newRequest().setBody(tournamentServiceRequest), TournamentDetailsList.class, new ResultSuccessPredicate());
            // A null result from sendAndConvert counts as failure, the same as Boolean.FALSE from
            // ResultSuccessPredicate.
            success = (result != null && result);
            if (!success)
                manager.tournamentListListeners.removeListener(listener);
        } catch (RequestFailedException e) {
            manager.tournamentListListeners.removeListener(listener);
            success = false;
        }
        if (!success) {
            Log.w(TournamentService.TAG, "Can't subscribe to tournament list events");
        }
        return success;
    }

    /**
     * Sends a request with an EmptyMessage3 body without waiting for a reply, then calls
     * unsubscribeAll, so every list listener is dropped, not just the caller's.
     */
    @Override
    public final void unsubscribeTournamentList() {
        manager.sendMessage(TournamentService.newRequest().setBody(new EmptyMessage3()));
        manager.tournamentListListeners.unsubscribeAll();
    }

    /**
     * Subscribes to the tournament that the listener reports. Unlike the list subscription, the
     * listener reaches eventDispatcher only inside TournamentEventCallback, after an OK reply with
     * a state has been delivered to it. An OK reply without a state returns true without
     * registering the listener.
     */
    @Override
    public final boolean subscribeTournamentEvents(TournamentEventListener listener) throws RemoteException {
        boolean success = true;
        try {
            TournamentNotification notification = TournamentService.newRequest();
            // A RemoteException from getTournamentId is not caught here and propagates to the
            // caller, as the method signature allows.
            long tournamentId = listener.getTournamentId();
            SubscribeRequest tournamentServiceRequest = new SubscribeRequest();
            tournamentServiceRequest.setTournamentId(tournamentId);
            notification.setBody(tournamentServiceRequest);
            Boolean result = (Boolean) manager.sendAndConvert(notification, TournamentEventMessage.class, new TournamentEventCallback(this, listener));
            success = (result != null && result);
        } catch (RequestFailedException e) {
            success = false;
        }
        if (!success) {
            Log.w(TournamentService.TAG, "Can't subscribe to tournament events");
        }
        return success;
    }

    @Override
    public final void unsubscribeTournamentEvents(TournamentEventListener l) throws RemoteException {
        // Nothing happens unless removeListener reports that the listener was registered. The
        // server unsubscribe and the removal of the cached prize happen only when no listener
        // remains for that id. For example, with two listeners on tournament 7, the first call
        // only removes one locally and the second sends the UnsubscribeRequest. onUnsubscribed
        // runs for every listener that was removed.
        if(manager.eventDispatcher.removeListener(l)) {
            long tournamentId = l.getTournamentId();
            if(manager.eventDispatcher.countListeners(tournamentId) == 0) {
                TournamentNotification notification = TournamentService.newRequest();
                UnsubscribeRequest tournamentServiceRequest = new UnsubscribeRequest();
                tournamentServiceRequest.setTournamentId(tournamentId);
                notification.setBody(tournamentServiceRequest);

                // The cached prize is removed under the same lock that TournamentEventCallback and
                // TournamentNotifier use when they write this map.
                synchronized (manager.prizeByTournament) {
                    manager.prizeByTournament.remove(tournamentId);
                }
                manager.sendMessage(notification);
            }
            l.onUnsubscribed();
        }
    }

    /**
     * Sent with sendMessage, so no reply is awaited. The tournament id goes into the timestamp
     * field, the user id into the seat field and the bet into count, and tournamentEvent is mapped
     * through Category.forNumber.
     */
    @Override
    public final void sendTournamentAction(long tournamentId, int tournamentEvent, int tournamentUserId,
            int betValue) {
        TournamentNotification notification = TournamentService.newRequest();
        Category category = Category.forNumber(tournamentEvent);
        TableEvent2 tournamentServiceRequest = new TableEvent2();
        tournamentServiceRequest.setTimestamp(tournamentId).setEventType(category).setSeat(tournamentUserId).setCount(betValue);
        notification.setBody(tournamentServiceRequest);
        manager.sendMessage(notification);
    }

    /**
     * The event type is set only when Category.forNumber returns a non-null value for status.
     * Otherwise the ChipUpdate is still sent, carrying only the tournament id in its timestamp
     * field.
     */
    @Override
    public final void updateTournamentStatus(long tournamentId, int status) {
        TournamentNotification notification = TournamentService.newRequest();
        Category category = Category.forNumber(status);
        ChipUpdate tournamentServiceRequest = new ChipUpdate();
        tournamentServiceRequest.setTimestamp(tournamentId);
        if (category != null)
            tournamentServiceRequest.setEventType(category);
        notification.setBody(tournamentServiceRequest);
        manager.sendMessage(notification);
    }

    /**
     * Sends a PrizeWindow with the tournament id as start, the user id as end (only when positive)
     * and the mapped RegistrationAction as kind, then waits for a RegistrationResponse. Any
     * response that arrives, OK or not, is wrapped and returned. Null is returned only when no
     * response came back or the request failed.
     */
    @Override
    public final ITournamentRegistrationResponse performRegistrationAction(long tournamentId, long userId,
            int action) {
        RegistrationAction regAction = RegistrationAction.forNumber(action);
        PrizeWindow tournamentServiceRequest = new PrizeWindow();
        tournamentServiceRequest.setStart(tournamentId);
        if (userId > 0)
            tournamentServiceRequest.setEnd(userId);
        tournamentServiceRequest.setKind(regAction);
        RegistrationResponse tournamentServiceResponse = null;
        try {
            tournamentServiceResponse = (RegistrationResponse) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), RegistrationResponse.class);
        } catch (RequestFailedException e) {
        }
        if (tournamentServiceResponse != null) {
            // Local follow-up happens only on an OK status: CANCEL leaves the tournament and
            // REQUEST subscribes to it through the manager. Any other action does nothing locally.
            if (TournamentService.isOk(tournamentServiceResponse.status)) {
                if (regAction == RegistrationAction.CANCEL) {
                    // Leave the tournament locally: drop its listener and unsubscribe from its events
                    synchronized (manager.memberListenersByTournament) {
                        // remove both reads and clears the entry, so a second CANCEL for the same
                        // id takes the warning branch below.
                        TournamentEventListener listener = manager.memberListenersByTournament.remove(tournamentId);
                        if (listener != null) {
                            // The unsubscribe goes through the ITournamentService returned by
                            // manager.getValue() and runs while the memberListenersByTournament
                            // lock is still held. A RemoteException from it is ignored.
                            try {
                                ((ITournamentService) manager.getValue()).unsubscribeTournamentEvents(listener);
                            } catch (RemoteException e) {
                            }
                        } else {
                            Log.w(TournamentService.TAG,
                                    "Exit tournament locally has been called for unregistered tournament with id #" + tournamentId);
                        }
                    }
                } else if (regAction == RegistrationAction.REQUEST) {
                    manager.subscribeTournament(tournamentId);
                }
            } else {
                String message = TournamentService.getMessage(tournamentServiceResponse.status);
                Log.d(TournamentService.TAG, "Can't perform registration action: " +
                             "tournamentId=" + tournamentId + " userId=" + userId + " registrationAction=" + action + " reason=" + message);
            }
            return new ITournamentRegistrationResponse(tournamentServiceResponse);
        }
        return null;
    }

    /**
     * The only synchronized method in this class, so two money operations on the same instance
     * never overlap. It returns true only when a TournamentSummary arrives with an OK header; any
     * failure is logged at debug level with the raw numbers.
     */
    @Override
    public final synchronized boolean performMoneyOperation(long tournamentId, int moneyOperation, int opAction) {
        boolean success = false;
        TournamentEventRecord tournamentServiceRequest = new TournamentEventRecord();
        // moneyOperation is mapped through TournamentPurchaseType.forNumber and opAction through
        // EventKind.fromNumber before sending.
        tournamentServiceRequest.setId(tournamentId).setStatus(TournamentPurchaseType.forNumber(moneyOperation))
            .setKind(EventKind.fromNumber(opAction));
        try {
            TournamentSummary er = (TournamentSummary) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), TournamentSummary.class);
            success = er != null && TournamentService.isOk(er.header);
        } catch (RequestFailedException e) {
        }
        if (!success) {
            Log.d(TournamentService.TAG, "Can't perform money operation: " +
                        "tournamentId=" + tournamentId + " operationType=" + moneyOperation + " operationAction=" + opAction);
        }
        return success;
    }

    @Override
    public final boolean joinTournamentWithProfile(int tournamentId, int gameId,
            List<IParameter> policy, IGameProfile gameProfile)
            throws RemoteException
    {
        throw new RemoteException();
    }

    /**
     * warmToken is sent as the tournament id. Success is tested with result.code == ResultCode2.OK
     * rather than TournamentService.isOk, and a missing result counts as failure. Null is returned
     * on any failure, without logging.
     */
    @Override
    public final ITournamentTableInfo getTournamentTableInfo(long warmToken, long tableId) {
        try {
            TableInfoRequest tournamentServiceRequest = new TableInfoRequest();
            tournamentServiceRequest.setTournamentId(warmToken).setTableId(tableId);
            TableInfoResponse tournamentServiceResponse = (TableInfoResponse) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), TableInfoResponse.class);
            if (tournamentServiceResponse != null && tournamentServiceResponse.result != null
                    && tournamentServiceResponse.result.code == ResultCode2.OK)
                return new ITournamentTableInfo(tournamentServiceResponse.info);
        } catch (RequestFailedException e) {
        }
        return null;
    }
    /**
     * Both public senders go through sendMessage below; this one passes enabled=false and no
     * label.
     */
    @Override
    public final void sendEmptyMessage(long tournamentId, long targetId) {
        sendMessage(tournamentId, targetId, false, null);
    }
    @Override
    public final void sendMessageWithText(long tournamentId, long targetId, String text) {
        sendMessage(tournamentId, targetId, true, text);
    }

    /**
     * Builds a ScheduleConfig with the tournament id as start time, the target id as end time,
     * send as the enabled flag and the text as label when non-null. It then blocks for a
     * ScheduleResponse whose content is ignored, and a failed request is swallowed, so callers get
     * no result either way.
     */
    private void sendMessage(long tournamentId, long targetId, boolean send, String text) {
        try {
            ScheduleConfig tournamentServiceRequest = new ScheduleConfig();
            tournamentServiceRequest.setStartTime(tournamentId).setEndTime(targetId).setEnabled(send);
            if (text != null)
                tournamentServiceRequest.setLabel(text);
            manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest),
                ScheduleResponse.class);
        } catch (RequestFailedException e) {
        }
    }

    @Override
    public final List<IGeneralizedParameters> getTournamentListFilters(int page, int pageSize) {
        // The list starts empty and is filled only from an OK reply, so this method never returns
        // null and an empty list can mean either failure or no filters.
        List<IGeneralizedParameters> respList = new ArrayList<IGeneralizedParameters>();
        try {
            PageRequest tournamentServiceRequest = new PageRequest();
            if (page > 0)
                tournamentServiceRequest.setPage(page);
            if (pageSize > 0)
                tournamentServiceRequest.setSize(pageSize);
            TournamentPayload tournamentServiceResponse = (TournamentPayload) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), TournamentPayload.class);
            if (tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.header))
                for (ParameterSet d : tournamentServiceResponse.items)
                    respList.add(new IGeneralizedParameters(d));
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the list of Tournament List Filters");
        }
        return respList;
    }

    /**
     * @return true when the subscription succeeded
     */
    @Override
    public final boolean subscribeTournamentListFilter(int page, int pageSize, TournamentEventListener l) {
        // Kept as a Boolean so that a thrown RequestFailedException leaves it null, which the
        // return statement turns into false.
        Boolean success = null;
        try {
            FilterSubscribeRequest tournamentServiceRequest = new FilterSubscribeRequest();
            if (page > 0)
                tournamentServiceRequest.setPage(page);
            if (pageSize > 0)
                tournamentServiceRequest.setSize(pageSize);
            // The listener is added before the request and removed for anything other than
            // Boolean.TRUE, including null and a thrown failure.
            manager.eventDispatcher.addListener(l);
            success = (Boolean) manager.sendAndConvert(TournamentService.newRequest().setBody(tournamentServiceRequest), TournamentListResponse.class, new TournamentListCallback(l));
            if (!Boolean.TRUE.equals(success))
                manager.eventDispatcher.removeListener(l);
        } catch (RequestFailedException e) {
            manager.eventDispatcher.removeListener(l);
            Log.w(TournamentService.TAG, "Can't request the list of Tournament List Filters");
        }
        return success == null ? false : success;
    }

    /**
     * The value returned by sendAndConvert is discarded, so the outcome reaches the caller only
     * through cb, handled by ShootOutPlayCallback. A send failure is only logged here.
     */
    @Override
    public final void playShootOutRound(int page, int pageSize, int round, ISyncResponseHandler cb) {
        try {
            ShootOutPlayRequest tournamentServiceRequest = new ShootOutPlayRequest();
            if (page > 0)
                tournamentServiceRequest.setPage(page);
            if (pageSize > 0)
                tournamentServiceRequest.setSize(pageSize);
            tournamentServiceRequest.setRound(round);
            // ShootOutPlayCallback (target cb) is the reply handler; its handleResponse serves as the converter.
            ResponseConverter<ShootOutPlayResponseProto, Object> converter = new ShootOutPlayCallback(cb, 0)::handleResponse;
            manager.sendAndConvert(TournamentService.newRequest().setBody(tournamentServiceRequest), ShootOutPlayResponseProto.class, converter);
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't play the given ShootOut round: " + round);
        }
    }

    /**
     * Follows the same pattern as playShootOutRound but carries no round. cb is passed to
     * ShootOutCancelCallback as a plain Object, and its handleResponse converts the
     * NestedMessageHolder reply.
     */
    @Override
    public final void cancelShootOutPlay(int page, int pageSize, ISyncResponseHandler cb) {
        try {
            ShootOutCancelRequest tournamentServiceRequest = new ShootOutCancelRequest();
            if (page > 0)
                tournamentServiceRequest.setPage(page);
            if (pageSize > 0)
                tournamentServiceRequest.setSize(pageSize);
            ResponseConverter<NestedMessageHolder, Object> converter = new ShootOutCancelCallback((Object) cb)::handleResponse;
            manager.sendAndConvert(TournamentService.newRequest().setBody(tournamentServiceRequest), NestedMessageHolder.class, converter);
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't cancel ShootOut play");
        }
    }

    @Override
    public final List<IRatingTournamentTableRec> getRatingTournamentTable(long tournamentId, boolean useSecondTable) {
        List<IRatingTournamentTableRec> resp = null;
        try {
            RatingTableRequest tournamentServiceRequest = new RatingTableRequest();
            tournamentServiceRequest.setTournamentId(tournamentId).setIncludeAll(useSecondTable);
            RatingTableResponse tournamentServiceResponse = (RatingTableResponse) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), RatingTableResponse.class);
            if (tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.header)) {
                resp = new ArrayList<IRatingTournamentTableRec>(tournamentServiceResponse.items.size());
                for (RatingTableRecord r : tournamentServiceResponse.items)
                    resp.add(new IRatingTournamentTableRec(r));
            }
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the rating table of the given tournament: " + tournamentId);
        }
        return resp;
    }

    @Override
    public final IRatingPointsTableResponse getRatingPointsTable(long tournamentId) {
        try {
            RatingPointsRequest tournamentServiceRequest = new RatingPointsRequest();
            tournamentServiceRequest.setTournamentId(tournamentId);
            RatingPointsResponse tournamentServiceResponse =
                (RatingPointsResponse) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), RatingPointsResponse.class);
            if (tournamentServiceResponse != null)
                return new IRatingPointsTableResponse(tournamentServiceResponse);
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the rating points table of the given tournament: " + tournamentId);
        }
        return null;
    }

    @Override
    public final List<IAwardsHistoryRec> getAwardsHistory(long userId, int kind, int filterFlag) {
        List<IAwardsHistoryRec> resp = null;
        try {
            RoundResult tournamentServiceRequest = new RoundResult();
            if (userId != 0)
                tournamentServiceRequest.setAmount(userId);
            if (kind != 0)
                tournamentServiceRequest.setRound(kind);
            if (filterFlag != 0)
                tournamentServiceRequest.setPlace(filterFlag);
            TableSnapshot2 tournamentServiceResponse = (TableSnapshot2) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), TableSnapshot2.class);
            if (tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.header)) {
                resp = new ArrayList<IAwardsHistoryRec>(tournamentServiceResponse.entries.size());
                for (UserProfile2 up : tournamentServiceResponse.entries)
                    resp.add(new IAwardsHistoryRec(up));
            }
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the awards history of user with the given id # " + userId);
        }
        return resp;
    }

    @Override
    public final ILeaderboardInfo getLeaderboardInfo(int kind, boolean checkEventTime) {
        // kind is mapped to Kind2 before the try block, so the failure log shows the mapped value.
        // Success is judged on the reply's ident field.
        Kind2 tournamentServiceKind = Kind2.forNumber(kind);
        try {
            StatusMessage3 tournamentServiceRequest = new StatusMessage3();
            tournamentServiceRequest.setKind(tournamentServiceKind).setFlag(checkEventTime);
            Envelope2 tournamentServiceResponse = (Envelope2) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), Envelope2.class);
            if (tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.ident))
                return new ILeaderboardInfo(tournamentServiceResponse.text);
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the leaderboard information of the given type: " + tournamentServiceKind);
        }
        return null;
    }

    @Override
    public final List<ILeaderboardPointsRec> getLeaderboardPoints(int kind, boolean checkEventTime,
            int index, int offset) {
        Kind2 tournamentServiceKind = Kind2.forNumber(kind);
        List<ILeaderboardPointsRec> resp = null;
        try {
            Settings2 tournamentServiceRequest = new Settings2();
            tournamentServiceRequest.setKind(tournamentServiceKind).setFlag(checkEventTime);
            // index is sent as count and offset as index, each only when non-zero. For example,
            // (kind, true, 20, 40) sends count=20 and index=40, while (kind, true, 0, 0) leaves
            // both unset.
            if (index != 0)
                tournamentServiceRequest.setCount(index);
            if (offset != 0)
                tournamentServiceRequest.setIndex(offset);
            Collection2 tournamentServiceResponse = (Collection2) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), Collection2.class);
            if (tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.ident)) {
                resp = new ArrayList<ILeaderboardPointsRec>(tournamentServiceResponse.entries.size());
                for (Entry2 e : tournamentServiceResponse.entries)
                    resp.add(new ILeaderboardPointsRec(e));
            }
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the leaderboard table of the given type: " + tournamentServiceKind);
        }
        return resp;
    }

    @Override
    public final List<IUserTicketInfo> getUserTickets() {
        List<IUserTicketInfo> resp = null;
        try {
            // The request carries no fields. The result is null on failure, or one IUserTicketInfo
            // per ticket otherwise.
            TicketsRequest tournamentServiceRequest = new TicketsRequest();
            TicketsResponse tournamentServiceResponse = (TicketsResponse) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), TicketsResponse.class);
            if (tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.status)) {
                resp = new ArrayList<IUserTicketInfo>(tournamentServiceResponse.tickets.size());
                for (UserTicket ut : tournamentServiceResponse.tickets)
                    resp.add(new IUserTicketInfo(ut));
            }
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the list of user tickets");
        }
        return resp;
    }

    @Override
    public final IOperationResult presentTicket(long tournamentId, long targetUserId) {
        try {
            PresentTicketRequest tournamentServiceRequest = new PresentTicketRequest();
            tournamentServiceRequest.setTournamentId(tournamentId).setUserId(targetUserId);
            PresentTicketResponse tournamentServiceResponse = (PresentTicketResponse) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), PresentTicketResponse.class);
            // Success here is the reply's own success flag, not a status header. Only then is
            // result wrapped; otherwise null is returned.
            if (tournamentServiceResponse != null && tournamentServiceResponse.success)
                return new IOperationResult(tournamentServiceResponse.result);
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't present the ticket to user");
        }
        return null;
    }

    @Override
    public final long[] getUserTournamentIds(int index, int offset) {
        long[] resp = null;
        try {
            TournamentIdsRequest tournamentServiceRequest = new TournamentIdsRequest();
            // index is sent as the game id and offset as the game kind.
            tournamentServiceRequest.setGameId(index).setGameKind(offset);
            TournamentIdsResponse tournamentServiceResponse = (TournamentIdsResponse) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), TournamentIdsResponse.class);
            if (tournamentServiceResponse != null && TournamentService.isOk(tournamentServiceResponse.status)) {
                // The boxed ids are copied into a primitive array of the same size; for example,
                // ids [5, 9] become long[]{5, 9}.
                resp = new long[tournamentServiceResponse.ids.size()];
                for (int i = 0; i < resp.length; ++i)
                    resp[i] = tournamentServiceResponse.ids.get(i);
            }
        } catch (RequestFailedException e) {
            Log.w(TournamentService.TAG, "Can't request the list of user tournaments");
        }
        return resp;
    }

    /**
     * kind and flag are sent as rank and seat only when positive, and the name is always set. The
     * tournament id is taken from the amount of an OK BalanceUpdate reply; it stays 0 when no OK
     * reply arrives.
     */
    @Override
    public final long findTournamentIdByName(String name, int kind, int flag) {
        ScoreReport tournamentServiceRequest = new ScoreReport();
        if (kind > 0)
            tournamentServiceRequest.setRank(kind);
        if (flag > 0)
            tournamentServiceRequest.setSeat(flag);
        tournamentServiceRequest.setName(name);
        long tour = 0;
        try {
            BalanceUpdate balanceUpdate = (BalanceUpdate) manager.sendAndWait(TournamentService.newRequest().setBody(tournamentServiceRequest), BalanceUpdate.class);
            if (balanceUpdate != null && TournamentService.isOk(balanceUpdate.account))
                tour = balanceUpdate.amount;
        } catch (RequestFailedException e) {
        }
        // Any non-positive result, whether from a failure or from an amount of 0 or below in the
        // reply, is logged at debug level and still returned.
        if (tour <= 0)
            Log.d(TournamentService.TAG, "Can't found tournament by name");
        return tour;
    }
}
