package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Handles game service messages. Table operations send a request and block the caller until the
 * matching table response event arrives, or until a timeout.
 */
public final class GameTableController extends AppServiceHandler {

    public static final int NO_FLAGS = 0;

    public TaggedHolder quickJoinHandler;
    public FriendsFeedSubscribers listenerHolder;
    public EventRouter eventRouter;

    public TableManager tableManager;

    /**
     * When this flag is true, the place info passed to comeUpAsSpectator is replaced with 0.
     */
    public boolean spectatorMode = false;

    public GameTableController(AppService service, int reqTimeout, String reqMsg) {
        super(service, reqTimeout, reqMsg);
    }

    /**
     * A null result is never OK.
     */
    public static boolean isOkResult(ResultPayload result) {
        return result != null && result.code == ResultCode.OK;
    }

    /**
     * The payload must be a ResultPayload; any other type throws ClassCastException.
     */
    public static boolean isResultOk(IOperationResult result) {
        return result != null && isOkResult((ResultPayload) result.payload);
    }

    /**
     * Blocks the calling thread until a notify on tablePassword, with no timeout, so it must not
     * run on the main thread. The lock is taken before posting, so a notify from the main thread
     * cannot come before wait() starts. An interrupt is swallowed. Returns null when no password
     * was stored.
     */
    public static IOperationResult promptTablePassword(
            long tableId, Activity activity, IGameService gameService) {
        final String[] tablePassword = new String[1];
        synchronized (tablePassword) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(
                    new TaskRunnable(activity, tablePassword, false, 1));
            try {
                tablePassword.wait();
            } catch (InterruptedException e) {
            }
        }
        IOperationResult getPasswordResult = null;
        if (tablePassword[0] != null) {
            try {
                getPasswordResult =
                        gameService.getTablePassword(tableId, tablePassword[0].trim());
            } catch (RemoteException e) {
            }

            // A null result, from a RemoteException or from no answer, becomes an error result
            // carrying the timeout message.
            if (getPasswordResult == null) {
                ResultPayload rp = new ResultPayload();
                String errorMsg = activity.getString(
                        R.string.enter_password_dialog_request_table_password_timeout);
                rp.isError = true;
                rp.errorMessage = errorMsg;
                getPasswordResult = new IOperationResult(rp);
            }
        }
        return getPasswordResult;
    }

    /**
     * Comes up as spectator at the table with the specified id.
     *
     * @return result of operation
     */
    public final synchronized IOperationResult comeUpAsSpectator(int placeInfo,
                                                           boolean sitdownAuto, long id, boolean isTableId) {
        // Synchronized on the controller, so it never overlaps replaceTable or another
        // comeUpAsSpectator.
        IOperationResult result;
        Table table = tableManager.findTable(id);

        if (spectatorMode) {
            // in spectator mode place info is always 0
            placeInfo = 0;
        }

        // An already joined table gets no request. OK is reported locally, and only the place and
        // spectator state are updated.
        if (table != null && table.joined) {
            ResultPayload rp = new ResultPayload();
            rp.hasCode = true;
            rp.code = ResultCode.OK;
            result = new IOperationResult(rp);

            tableManager.getClass();

            // update spectator place info
            table.placeInfo = placeInfo;
            ((TableActions) tableManager.actions).updateSpectatorState(table.id, sitdownAuto);
        } else {
            if (table == null) {
                table = tableManager.createTable(id);
            }
            tableManager.getClass();

            table.placeInfo = placeInfo;

            // isTableId picks which request carries id: true puts it in a UserIdRequest, false in
            // a ClubIdRequest.
            if (isTableId) {
                UserIdRequest ur = new UserIdRequest();
                ur.hasUserId = true;
                ur.userId = id;
                ServiceRequest req = new ServiceRequest();
                req.hasUserIdRequest = true;
                req.userIdRequest = ur;
                result =
                        (IOperationResult) sendAndAwaitResponse(req, table, TableEventType.COME_UP_SPECTATOR_RESPONSE);
            } else {
                ClubIdRequest cr = new ClubIdRequest(7);
                cr.hasClubId = true;
                cr.clubId = id;
                ServiceRequest req = new ServiceRequest();
                req.hasClubIdRequest = true;
                req.clubIdRequest = cr;
                result =
                        (IOperationResult) sendAndAwaitResponse(req, table, TableEventType.COME_UP_SPECTATOR_RESPONSE);
            }

            // A null result, meaning no response within the wait, counts as failure. On failure
            // the table is removed even if it existed, unjoined, before this call.
            if (isResultOk(result)) {
                if (sitdownAuto) {
                    // update spectator section state
                    ((TableActions) tableManager.actions).updateSpectatorState(table.id,
                            sitdownAuto);
                }
            } else {
                // remove table from active tables list
                tableManager.removeTable(id);
            }
        }

        return result;
    }

    /**
     * Events are queued only after setConnected(true) has started the queue processor. Before that
     * they are dropped with a warning. If the processor refuses the event, a reconnect starts. The
     * lock on tm is the same one setConnected uses.
     */
    public final void putEventToQueue2(long tableId, TableEventType type, Object payload) {
        TableEvent te = new TableEvent(tableId, type, payload);
        TableManager tm = tableManager;

        synchronized (tm) {
            if (tm.initialized) {
                Objects.toString(type);
                if (!((TableManager) tm.queueProcessor).offer(te)) {
                    Log.e("ak0", "Can't put the event to queue processor, starting reconnect");
                    ((ConnectionManager) ((AppService) tm.service).connectionManager).reconnect2(true);
                }
            } else {
                Log.w("ak0", "TableManager is not initialized, but putEventToQueue() called (" +
                        type + ") for table #" + tableId);
            }
        }
    }

    public final void rejoinTable(final Table table) {
        // joined is cleared first so comeUpAsSpectator sends a real request instead of the local
        // OK shortcut.
        table.joined = false;
        IOperationResult comeUpResult = comeUpAsSpectator(
                table.placeInfo, false, table.id, false);
        if (isResultOk(comeUpResult)) {
            trackEvent("gameservice", "rejoin_table", "success");
            putEventToQueue2(table.id, TableEventType.ON_REJOINED_TO_TABLE, null);
        } else {
            trackEvent("gameservice", "rejoin_table", "failed");
        }
    }

    /**
     * Returns null when the table to be replaced is not found. Its placeInfo of -1 is treated the
     * same as not found. The new table takes the old place, and it is moved only when it is joined
     * or the come-up request succeeds.
     */
    public final synchronized IOperationResult replaceTable(long tableIdToBeReplaced, long newTableId) {
        IOperationResult result = null;
        boolean placeOccupied;

        Table tableToBeReplaced = tableManager.findTable(tableIdToBeReplaced);
        int placeInfo = (tableToBeReplaced != null)
                ? tableToBeReplaced.placeInfo : -1;

        boolean replacePossible = placeInfo != -1;

        if (replacePossible) {
            Table newTable = tableManager.findTable(newTableId);
            if (newTable == null) {
                newTable = tableManager.createTable(newTableId);
            }

            tableManager.getClass();

            newTable.placeInfo = placeInfo;

            placeOccupied = newTable.joined;
            if (!placeOccupied) {
                ClubIdRequest cr = new ClubIdRequest(7);
                cr.hasClubId = true;
                cr.clubId = newTableId;
                ServiceRequest req = new ServiceRequest();
                req.hasClubIdRequest = true;
                req.clubIdRequest = cr;
                result =
                        (IOperationResult) sendAndAwaitResponse(req, newTable, TableEventType.COME_UP_SPECTATOR_RESPONSE);
                if (isResultOk(result)) {
                    placeOccupied = true;
                } else {
                    tableManager.removeTable(newTableId);
                }
            } else {
                ResultPayload rp = new ResultPayload();
                rp.hasCode = true;
                rp.code = ResultCode.OK;
                result = new IOperationResult(rp);
            }
            if (placeOccupied) {
                ((TableActions) tableManager.actions).moveTable(newTable, placeInfo, false);
            }
        } else {
            Log.w("rw1", "Can't replace the table with id=" + tableIdToBeReplaced
                    + " with new one with id=" + newTableId
                    + ", cuz the table to be replaced is not found in active tables list.");
        }
        return result;
    }

    /**
     * Sends the request and waits up to 15 seconds for the response of the given type.
     */
    public final synchronized Object sendAndAwaitResponse(
            ServiceRequest request, Table table, TableEventType responseEventType) {
        // The one-slot array is both the monitor and the result holder. res[0] stays null unless
        // it is filled before the wait ends.
        Object[] res = new Object[1];

        ResponseWaiter waiter = new ResponseWaiter(res, table, responseEventType);

        Object response;
        // notify() needs the monitor of res. Holding it across handler registration, send and wait
        // means a response cannot be signalled between the send and the wait and then lost.
        synchronized (res) {
            try {
                table.addResponseHandler(responseEventType, waiter);
                super.sendRequest(request);

                // wait until answer is received
                try {
                    // Returns after at most 15 000 ms, or earlier on any notify. wait() releases
                    // only res, not this controller, so other synchronized methods stay blocked
                    // for the whole wait.
                    res.wait(15000L);
                } catch (InterruptedException e) {
                }
            } finally {
                // cleanup even if some exceptions occurs
                ConcurrentHashMap more_actions = table.responseHandlers;
                // The handler is removed only while it is still this waiter, so a handler another
                // call registered for the same event type stays in place.
                if (more_actions.get(responseEventType) == waiter) {
                    more_actions.remove(responseEventType);
                }
            }
            response = res[0];
        }
        return response;
    }

    /**
     * Never returns null. A busy channel, no response or a non-OK result all give an empty list.
     */
    public final ArrayList getTablePlayers(Table table) {
        ArrayList players = new ArrayList();
        try {
            ClubIdRequest cr = new ClubIdRequest(13);
            cr.hasClubId = true;
            cr.clubId = table.id;
            ServiceRequest req = new ServiceRequest();
            req.hasTableInfoRequest = true;
            req.tableInfoRequest = cr;
            PlayersResponse pr = (PlayersResponse) super.sendRequestAndWait(req, PlayersResponse.class);
            if (pr != null && isOkResult(pr.result)) {
                Iterator players_entry = pr.players.iterator();
                while (players_entry.hasNext()) {
                    IPlayerInfo ipi = new IPlayerInfo((PlayerEntry) players_entry.next());
                    players.add(ipi);
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
        }
        return players;
    }

    @Override
    public final Object createState() {
        return new GameServiceStub(this);
    }

    // overriden onMessage methods for message handling
    @Override
    public final boolean handleIncomingMessage(MessageMicro msg) {
        // The first matching flag wins, so the order of these checks decides which event a message
        // produces.
        ServiceRequest message = (ServiceRequest) msg;
        if (message.hasTableStateEvent) {
            dispatchEvent(message.tableStateEvent);
        } else if (message.hasSeatChangeEvent) {
            dispatchEvent(message.seatChangeEvent);
        } else if (message.hasBalanceEvent) {
            dispatchEvent(message.balanceEvent);
        } else if (message.hasTableList) {
            TableListEvent tle = message.tableList;
            ArrayList listeners = (ArrayList) listenerHolder.listeners;
            // For the listed table-list types every listener is notified, and the event goes no
            // further. A RemoteException from one listener skips the listeners after it. Invalid
            // events skip this block.
            if (tle.valid) {
                TableListEventType type = tle.type;
                try {
                    long tableId = tle.tableId;
                    if (type == TableListEventType.TABLE_LIST_ON_GAME_FINISHED) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            IJoinCallback callback = (IJoinCallback) iterator.next();
                            callback.onGameFinished(tableId);
                        }
                        return true;
                    } else if (type == TableListEventType.TABLE_LIST_ON_GAME_STARTED) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            IJoinCallback callback = (IJoinCallback) iterator.next();
                            callback.onGameStarted(tableId);
                        }
                        return true;
                    } else if (type == TableListEventType.TABLE_LIST_ON_OWNER_CHANGED) {
                        String playerName = tle.ownerName;
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            IJoinCallback callback = (IJoinCallback) iterator.next();
                            callback.onOwnerChanged(tableId, playerName);
                        }
                        return true;
                    } else if (type == TableListEventType.TABLE_LIST_ON_PLACE_BUSY) {
                        int placeInfo = tle.seatIndex;
                        long playerId = tle.placeInfo.timestamp;
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            IJoinCallback callback = (IJoinCallback) iterator.next();
                            callback.onPlaceBusy(placeInfo, tableId, playerId);
                        }
                        return true;
                    } else if (type == TableListEventType.TABLE_LIST_ON_PLACE_EMPTY) {
                        int placeInfo = tle.seatIndex;
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            IJoinCallback callback = (IJoinCallback) iterator.next();
                            callback.onPlaceEmpty(placeInfo, tableId);
                        }
                        return true;
                    } else if (type == TableListEventType.TABLE_LIST_ON_TABLE_CREATE) {
                        ITableInfo tableInfo = new ITableInfo(tle.tableInfo);
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            IJoinCallback callback = (IJoinCallback) iterator.next();
                            callback.onTableCreated(tableId, tableInfo);
                        }
                        return true;
                    } else if (type == TableListEventType.TABLE_LIST_ON_TABLE_DESTROY) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            IJoinCallback callback = (IJoinCallback) iterator.next();
                            callback.onTableDestroyed(tableId);
                        }
                        return true;
                    }
                } catch (RemoteException e) {
                    Log.w("rw1", "Error during handling TABLE_LIST event: " + type.eventName, e);
                    return true;
                }
            }
            // Only events the router does not consume reach the quick-join, invitation or generic
            // queue handling.
            if (!eventRouter.route(tle)) {
                boolean tableListEvent = false;
                TaggedHolder qjhh = quickJoinHandler;
                qjhh.getClass();
                if (tle.valid) {
                    TableListEventType type = tle.type;
                    try {
                        boolean isQuickGameFound = type == TableListEventType.QUICK_GAME_FOUND;
                        if (isQuickGameFound || type == TableListEventType.QUICK_GAME_NOT_FOUND) {
                            tableListEvent = true;
                            IInvitationListener invitationListener = (IInvitationListener) qjhh.payload;
                            if (invitationListener != null) {
                                // The listener is cleared before the callback, so one quick-game
                                // result is delivered at most once.
                                qjhh.payload = null;
                                invitationListener.onQuickGameJoinResult(isQuickGameFound);
                            }
                        }
                    } catch (RemoteException e) {
                        Log.w("rw1", "Error during handling quick game join result event: " + type, e);
                    }
                }
                if (!tableListEvent) {
                    if (tle.type == TableListEventType.INVITATION_REQUEST) {
                        DispatchTask2 task = new DispatchTask2(20, this, tle);
                        executeTask(task);
                    } else {
                        putEventToQueue2(tle.tableId, TableEventType.GAME_EVENT, tle);
                    }
                }
            }
            return true;
        } else {
            ResultPayload res;
            if (message.comeUpSpectator) {
                ComeUpSpectatorResponse cusr = message.comeUpSpectatorResponse;
                if (cusr.hasTableInfo) {
                    putEventToQueue2(cusr.tableInfo.tableId,
                            TableEventType.COME_UP_SPECTATOR_RESPONSE, cusr);
                } else {
                    Log.w("rw1", "ComeUpSpectatorResponse without TableInfo:\n"
                            + AppUtils2.toDebugString(cusr));
                }
                // The OK acknowledgement is sent even when the response carries no TableInfo and
                // nothing is queued.
                SpectatorResponseNotification notification = new SpectatorResponseNotification();
                res = new ResultPayload();
                res.hasCode = true;
                res.code = ResultCode.OK;
                notification.hasResult = true;
                notification.result = res;
                sendMessage(notification);
            } else if (message.leaveSpectator) {
                TableErrorResponse lsr = message.leaveSpectatorResponse;
                putEventToQueue2(lsr.tableId, TableEventType.LEAVE_SPECTATOR_RESPONSE, lsr);
            } else if (message.sitDownSpectator) {
                SitDownSpectatorResponse sdsr = message.sitDownSpectatorResponse;
                putEventToQueue2(sdsr.tableId, TableEventType.SIT_DOWN_SPECTATOR_RESPONSE, sdsr);

                SpectatorResponseNotification notification = new SpectatorResponseNotification();
                res = new ResultPayload();
                res.hasCode = true;
                res.code = ResultCode.OK;
                notification.hasResult = true;
                notification.result = res;
                sendMessage(notification);
            } else if (message.standUpSpectator) {
                StandUpSpectatorResponse susr = message.standUpSpectatorResponse;
                putEventToQueue2(susr.tableId, TableEventType.STAND_UP_SPECTATOR_RESPONSE, susr);
            } else if (message.addBuyIn) {
                AddBuyInResponse absr = message.addBuyInResponse;
                putEventToQueue2(absr.tableId, TableEventType.ADD_BUY_IN_RESPONSE, absr);
            } else if (message.changeSitOut) {
                ChangeSitOutResponse cssor = message.changeSitOutResponse;
                putEventToQueue2(cssor.tableId, TableEventType.CHANGE_SIT_OUT_RESPONSE, cssor);
            } else if (message.setSessionParameter) {
                SetSessionParameterResponse spr = message.setSessionParameterResponse;
                putEventToQueue2(spr.tableId, TableEventType.SET_PLAYER_SESSION_PARAMETER, spr);
            } else if (message.hasRoundEvent) {
                dispatchEvent(message.roundEvent);
            } else if (message.hasPotEvent) {
                dispatchEvent(message.potEvent);
            } else if (message.hasTimerEvent) {
                dispatchEvent(message.timerEvent);
            } else if (message.moveError) {
                TableErrorResponse hser = message.moveErrorResponse;
                long tableId = hser.tableId;
                Log.w("rw1", "GameMoveError #" + hser.error.code
                        + " (tableId=" + tableId + "): "
                        + hser.error.message);
                // A move error starts a task only for a table still known locally.
                Table table = tableManager.findTable(tableId);
                if (table != null) {
                    GameMoveErrorTask task = new GameMoveErrorTask(1, tableId, this, table);
                    executeTask(task);
                } else {
                    Log.w("rw1", "Can't rejoin to table with id #"
                            + tableId
                            + ", cuz table not found");
                }
            } else if (message.hasCardsEvent) {
                dispatchEvent(message.cardsEvent);
            } else if (message.hasBetEvent) {
                dispatchEvent(message.betEvent);
            } else if (message.hasShowdownEvent) {
                dispatchEvent(message.showdownEvent);
            } else if (message.hasPlayerEvent) {
                dispatchEvent(message.playerEvent);
            } else if (message.hasWinnerEvent) {
                dispatchEvent(message.winnerEvent);
            } else if (message.hasChatEvent) {
                dispatchEvent(message.chatEvent);
            } else if (message.hasBlindEvent) {
                dispatchEvent(message.blindEvent);
            } else if (message.spectatorReady) {
                SpectatorReadyResponse sr = message.spectatorReadyResponse;
                putEventToQueue2(sr.tableId, TableEventType.SPECTATOR_READY_RESPONSE, sr);
            } else if (message.hasDealEvent) {
                dispatchEvent(message.dealEvent);
            } else if (message.hasMessageEvent) {
                dispatchEvent(message.messageEvent);
            } else if (message.hasTournamentEvent) {
                dispatchEvent(message.tournamentEvent);
            } else if (message.hasTimeoutEvent) {
                dispatchEvent(message.timeoutEvent);
            } else {
                // Messages with none of the flags above go to the base handler, and its return
                // value is used.
                return super.handleIncomingMessage(msg);
            }
        }
        return true;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro rawData) throws InvalidProtocolBufferMicroException {
        // Copies the whole payload before parsing. Malformed data throws
        // InvalidProtocolBufferMicroException.
        byte[] rawBytes = rawData.toByteArray();
        ServiceRequest parsedMessage = new ServiceRequest();
        return (MessageMicro) parsedMessage.mergeFrom(rawBytes);
    }

    @Override
    public final MessageMicro getPrimaryPayload(MessageMicro message) {
        return ((ServiceRequest) message).primaryPayload;
    }

    @Override
    public final MessageMicro getSecondaryPayload(MessageMicro message) {
        return ((ServiceRequest) message).secondaryPayload;
    }

    @Override
    public final boolean isResponseOk(MessageMicro response) {
        // False for null, for any other message type, and for a non-OK result.
        return response instanceof ResponseMessage
                && isOkResult(((ResponseMessage) response).result);
    }

    @Override
    public final boolean isTableEvent(MessageMicro msg) {
        return msg instanceof ServiceRequest && ((ServiceRequest) msg).tableEvent;
    }

    @Override
    public final boolean isSeatEvent(MessageMicro msg) {
        return msg instanceof ServiceRequest && ((ServiceRequest) msg).seatEvent;
    }

    @Override
    public final Class getResponseType() {
        return ResponseMessage.class;
    }

    @Override
    public final void reset() {
        tableManager.reset();
    }

    @Override
    public final void setConnected(boolean connected) {
        super.setConnected(connected);

        if (!connected) {
            // On disconnect, every table still in tables after the reset is told
            // GAME_SERVICE_UNAVAILABLE, and the listener holder is emptied.
            quickJoinHandler.disconnectService();
            tableManager.reset();
            for (Table table : (Collection<Table>) ((ConcurrentHashMap) tableManager.tables).values()) {
                TableEvent availabilityEvent =
                        new TableEvent(table.id, TableEventType.GAME_SERVICE_UNAVAILABLE, null);
                table.onTableEvent(availabilityEvent);
            }
            listenerHolder.clear();
        } else {
            TableManager tm = tableManager;

            // The queue processor is created and started once, under the same lock that
            // putEventToQueue2 takes. Events are therefore offered only after initialized is true.
            synchronized (tm) {
                if (!tm.initialized) {
                    tm.queueProcessor = new TableManager(
                            "TableManagerQueueProcessor", new ShootOutPlayCallback(tm, 21),
                            new TableEvent(-1L, null, null));
                    ((TableManager) tm.queueProcessor).start();
                    tm.initialized = true;
                } else {
                    Log.w("ak0", "TableManager already initialized");
                }
            }
            // Tables are told GAME_SERVICE_AVAILABLE only after the queue processor exists, so the
            // events they queue in response are not dropped.
            for (Table table : (Collection<Table>) ((ConcurrentHashMap) tableManager.tables).values()) {
                TableEvent availabilityEvent =
                        new TableEvent(table.id, TableEventType.GAME_SERVICE_AVAILABLE, null);
                table.onTableEvent(availabilityEvent);
            }
            DelayedRunnable reconnectWatcher = new DelayedRunnable(this, 0);
            executeTask(reconnectWatcher);
        }
    }

    @Override
    public final MessageMicro createInitialRequest() {
        RequestBuilder request = new RequestBuilder(2);
        int currentUserId = getSession().getUserId();

        // An empty list is swapped for a fresh ArrayList, so the add never goes into the list the
        // builder started with.
        if (request.ids.isEmpty()) {
            request.ids = new ArrayList();
        }
        request.ids.add(Integer.valueOf(currentUserId));

        ServiceRequest message = new ServiceRequest();
        message.hasRequest = true;
        message.request = request;

        return message;
    }
}
