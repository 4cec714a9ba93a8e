/*
 * Drives the table side of a game-service connection. It sends come-up, replace and player-list
 * requests and blocks the caller until the matching reply arrives. It also routes every incoming
 * GameMessage to listeners, to a per-table event queue or to background tasks. Table requests go
 * through sendAndAwaitResponse, which parks a waiter in the table's responseListeners under the
 * expected MessageType2. Table-scoped replies and events go through putEventToQueue2 into the
 * TableManager's queue processor. That processor is created by setConnected(true), and while
 * TableManager.initialized is false, queued events are logged and dropped.
 */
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
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GameTableController extends GameService {

    public static final int NO_FLAGS = 0;

    /**
     * These start as the superclass's gameNotifier, notificationHandler and tableEventHandler.
     * Field initializers run after the GameService constructor returns, so they hold whatever that
     * constructor stored.
     */
    public QuickGameJoinHolder quickJoinHandler = gameNotifier;
    public TableListEventDispatcher listenerHolder = notificationHandler;
    public PlayerStatusSubscriptions eventRouter = tableEventHandler;


    /**
     * When this flag is true, the place info passed to comeUpAsSpectator is replaced with 0.
     */
    public boolean spectatorMode = false;

    public GameTableController(AppService service, int reqTimeout, String reqMsg) {
        super(service, reqTimeout, reqMsg);
    }

    /**
     * A null result counts as failure, so a timed-out request, which yields null, is never taken
     * for success.
     */
    public static boolean isOkResult(OperationStatus result) {
        return result != null && result.code == ResultCode2.OK;
    }

    /**
     * The payload must be an OperationStatus; any other type throws ClassCastException.
     */
    public static boolean isResultOk(IOperationResult result) {
        return result != null && isOkResult(result.message);
    }

    /**
     * Blocks the calling thread while a password dialog runs on the main looper, then asks
     * gameService for the table password using the trimmed text. Calling this on the main thread
     * would block the very looper the dialog needs. Returns null when no text came back; otherwise
     * it returns the service reply or a status carrying the timeout message.
     */
    public static IOperationResult promptTablePassword(
            long tableId, Activity activity, IGameService gameService) {
        final String[] tablePassword = new String[1];
        // The array's monitor is taken before the dialog is posted, so a notify made under that
        // monitor cannot come before wait starts; the same array carries the entered text back.
        synchronized (tablePassword) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(
                    new PasswordDialogRunnable(activity, tablePassword));
            try {
                // There is no loop around wait and interrupts are swallowed, so any wake-up
                // continues with whatever tablePassword[0] holds at that moment.
                tablePassword.wait();
            } catch (InterruptedException e) {
            }
        }
        IOperationResult getPasswordResult = null;
        // A null entry skips the service call entirely and returns null, which is distinct from
        // the timeout status built below.
        if (tablePassword[0] != null) {
            try {
                getPasswordResult =
                        gameService.getTablePassword(tableId, tablePassword[0].trim());
            } catch (RemoteException e) {
            }

            // A RemoteException and a null reply both end here: the caller gets a status whose
            // message is the localized timeout text and whose code is never set.
            if (getPasswordResult == null) {
                OperationStatus status = new OperationStatus();
                String errorMsg = activity.getString(
                        R.string.enter_password_dialog_request_table_password_timeout);
                status.hasMessage = true;
                status.message = errorMsg;
                getPasswordResult = new IOperationResult(status);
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
        IOperationResult result;
        Table table = tableManager.getTable(id);

        if (spectatorMode) {
            // in spectator mode place info is always 0
            placeInfo = 0;
        }

        // An already joined table is answered locally with an OK status and no request; only its
        // place index is refreshed and the table reopened among the active tables.
        if (table != null && table.joined) {
            OperationStatus status = new OperationStatus();
            status.hasCode = true;
            status.code = ResultCode2.OK;
            result = new IOperationResult(status);

            // getClass() only checks tableManager for null; its value is discarded.
            tableManager.getClass();

            // update spectator place info
            table.activeTableIndex = placeInfo;
            tableManager.activeTables.openTable(table.tableId, sitdownAuto);
        } else {
            if (table == null) {
                // The table must exist before the request goes out, because sendAndAwaitResponse
                // parks its waiter in this table's responseListeners.
                table = tableManager.getOrCreateTable(id);
            }
            tableManager.getClass();

            table.activeTableIndex = placeInfo;

            // isTableId picks which request carries id: true puts it in a MixedNumberMessage (come
            // up with chips), false in a ComeUpRequest.
            if (isTableId) {
                MixedNumberMessage chipsRequest = new MixedNumberMessage();
                chipsRequest.setValue(id);
                GameMessage req = new GameMessage();
                req.hasComeUpWithChipsRequest = true;
                req.comeUpWithChipsRequest = chipsRequest;
                result =
                        (IOperationResult) sendAndAwaitResponse(req, table, MessageType2.COME_UP_SPECTATOR_RESPONSE);
            } else {
                ComeUpRequest comeUpRequest = new ComeUpRequest();
                comeUpRequest.setValue(id);
                GameMessage req = new GameMessage();
                req.hasComeUpRequest = true;
                req.comeUpRequest = comeUpRequest;
                result =
                        (IOperationResult) sendAndAwaitResponse(req, table, MessageType2.COME_UP_SPECTATOR_RESPONSE);
            }

            // A null result after the 15-second wait fails here just like a non-OK code, and
            // either way the table is removed. When sitdownAuto is false, a successful come-up
            // leaves the active tables untouched.
            if (isResultOk(result)) {
                if (sitdownAuto) {
                    // update spectator section state
                    tableManager.activeTables.openTable(table.tableId,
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
     * Wraps the payload in a TableEvent and enqueues it while holding the TableManager monitor.
     * setConnected takes the same lock to create the processor, so the initialized check and the
     * enqueue see a consistent state.
     */
    public final void putEventToQueue2(long tableId, MessageType2 type, Object payload) {
        TableEvent event = new TableEvent(tableId, type, payload);
        TableManager tm = tableManager;

        synchronized (tm) {
            if (tm.initialized) {
                Objects.toString(type);
                // A rejected enqueue is treated as a broken connection: the event is lost and a
                // reconnect is requested with true.
                if (!tm.queueProcessor.enqueue(event)) {
                    Log.e("ak0", "Can't put the event to queue processor, starting reconnect");
                    ((ConnectionManager) tm.appService.connectionManager).reconnect2(true);
                }
            } else {
                // Until setConnected(true) has set initialized, events are only logged, never
                // buffered.
                Log.w("ak0", "TableManager is not initialized, but putEventToQueue() called (" +
                        type + ") for table #" + tableId);
            }
        }
    }

    public final void rejoinTable(final Table table) {
        // Clearing joined first forces comeUpAsSpectator past its already-joined shortcut, so a
        // real ComeUpRequest is sent with the stored place index and sitdownAuto false.
        table.joined = false;
        IOperationResult comeUpResult = comeUpAsSpectator(
                table.activeTableIndex, false, table.tableId, false);
        // On failure, comeUpAsSpectator has already removed the table, so only the analytics event
        // is recorded here.
        if (isResultOk(comeUpResult)) {
            trackEvent("gameservice", "rejoin_table", "success", null);
            putEventToQueue2(table.tableId, MessageType2.ON_REJOINED_TO_TABLE, null);
        } else {
            trackEvent("gameservice", "rejoin_table", "failed", null);
        }
    }

    /**
     * Moves the place held by one table to another. For example, with old table 42 at index 2 and
     * new table 77, an OK reply leaves table 77 active at index 2. The old table is not removed
     * here. Returns null when there is no place to move.
     */
    public final synchronized IOperationResult replaceTable(long tableIdToBeReplaced, long newTableId) {
        IOperationResult result = null;
        boolean placeOccupied;

        Table tableToBeReplaced = tableManager.getTable(tableIdToBeReplaced);
        // A missing old table and a stored index of -1 are treated alike, since both leave
        // replacePossible false.
        int placeInfo = (tableToBeReplaced != null)
                ? tableToBeReplaced.activeTableIndex : -1;

        boolean replacePossible = placeInfo != -1;

        if (replacePossible) {
            Table newTable = tableManager.getTable(newTableId);
            if (newTable == null) {
                newTable = tableManager.getOrCreateTable(newTableId);
            }

            tableManager.getClass();

            newTable.activeTableIndex = placeInfo;

            // A new table that is already joined needs no request and gets a local OK status, but
            // it is still made active at the inherited index below.
            placeOccupied = newTable.joined;
            if (!placeOccupied) {
                ComeUpRequest comeUpRequest = new ComeUpRequest();
                comeUpRequest.setValue(newTableId);
                GameMessage req = new GameMessage();
                req.hasComeUpRequest = true;
                req.comeUpRequest = comeUpRequest;
                result =
                        (IOperationResult) sendAndAwaitResponse(req, newTable, MessageType2.COME_UP_SPECTATOR_RESPONSE);
                if (isResultOk(result)) {
                    placeOccupied = true;
                } else {
                    // Only the new table is removed on failure, and placeOccupied stays false, so
                    // setActiveTable is skipped and the active set is left as it was.
                    tableManager.removeTable(newTableId);
                }
            } else {
                OperationStatus status = new OperationStatus();
                status.hasCode = true;
                status.code = ResultCode2.OK;
                result = new IOperationResult(status);
            }
            if (placeOccupied) {
                tableManager.activeTables.setActiveTable(newTable, placeInfo, false);
            }
        } else {
            // Nothing is sent in this case and result stays null, which isResultOk reports as
            // failure.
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
            ProtoMessage request, Table table, MessageType2 responseEventType) {
        // res is both the value returned and the monitor waited on, and the ResultHolder2 waiter
        // holds the same array. Because this method is synchronized on the controller, the
        // controller's monitor stays held during the wait, so the other synchronized methods here
        // are blocked for as long as it lasts.
        Object[] res = new Object[1];

        ResultHolder2 waiter = new ResultHolder2(res);

        Object response;
        synchronized (res) {
            try {
                // The waiter is registered before sending so that a fast reply finds it; put
                // replaces any waiter already stored under the same type on this table.
                table.responseListeners.put(responseEventType, waiter);
                super.sendMessage(request);

                // wait until answer is received
                try {
                    // wait releases only the res monitor. With no loop around it, an early wake-up
                    // returns like a timeout, and an interrupt is restored on the thread rather
                    // than thrown.
                    res.wait(15000L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            } finally {
                // cleanup even if some exceptions occurs
                HashMap responseListeners = table.responseListeners;
                // The finally block runs even if sendMessage throws. The identity check leaves
                // alone any different waiter stored later under the same type.
                if (responseListeners.get(responseEventType) == waiter) {
                    responseListeners.remove(responseEventType);
                }
            }
            // res[0] is still null after a timeout, so callers must treat null as failure.
            response = res[0];
        }
        return response;
    }

    /**
     * Requests the table's players through the superclass's sendAndWait and converts each
     * PlayerData into an IPlayerInfo. The list is never null: a null reply, a non-OK status or a
     * RequestFailedException all give an empty list.
     */
    public final ArrayList getTablePlayers(Table table) {
        ArrayList players = new ArrayList();
        try {
            Counter playersRequest = new Counter();
            playersRequest.setValue(table.tableId);
            GameMessage req = new GameMessage();
            req.hasPlayersRequest = true;
            req.playersRequest = playersRequest;
            BatchResult response = (BatchResult) super.sendAndWait(req, BatchResult.class);
            if (response != null && isOkResult(response.ref)) {
                Iterator iterator = response.items.iterator();
                while (iterator.hasNext()) {
                    IPlayerInfo playerInfo = new IPlayerInfo((PlayerData) iterator.next());
                    players.add(playerInfo);
                }
            }
        } catch (RequestFailedException e) {
        }
        return players;
    }

    public final Object createState() {
        return new GameServiceStub(this);
    }

    // overriden onMessage methods for message handling
    public final boolean handleIncomingMessage(ProtoMessage msg) {
        // Branches are tried in this order and the first set has-flag wins, so a message carrying
        // several payloads is handled for only one of them. Matched messages return true;
        // unmatched ones get the superclass's answer.
        GameMessage message = (GameMessage) msg;
        if (message.hasJoinResponse) {
            dispatchToListener(message.joinResponse);
        } else if (message.hasLeaveResponse) {
            dispatchToListener(message.leaveResponse);
        } else if (message.hasTableStateResponse) {
            dispatchToListener(message.tableStateResponse);
        } else if (message.hasGameEvent) {
            GameEvent gameEvent = message.gameEvent;
            List listeners = listenerHolder.listeners;
            // TABLE_LIST event types go to every registered TableEventsListener and end handling
            // here; the other types fall through to eventRouter below.
            if (gameEvent.hasType) {
                GameEventType type = gameEvent.type;
                try {
                    long tableId = gameEvent.tableId;
                    if (type == GameEventType.TABLE_LIST_ON_GAME_FINISHED) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TableEventsListener callback = (TableEventsListener) iterator.next();
                            callback.onGameFinished(tableId);
                        }
                        return true;
                    } else if (type == GameEventType.TABLE_LIST_ON_GAME_STARTED) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TableEventsListener callback = (TableEventsListener) iterator.next();
                            callback.onGameStarted(tableId);
                        }
                        return true;
                    } else if (type == GameEventType.TABLE_LIST_ON_OWNER_CHANGED) {
                        String playerName = gameEvent.nick;
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TableEventsListener callback = (TableEventsListener) iterator.next();
                            callback.onOwnerChanged(tableId, playerName);
                        }
                        return true;
                    } else if (type == GameEventType.TABLE_LIST_ON_PLACE_BUSY) {
                        int placeInfo = gameEvent.place;
                        long playerId = gameEvent.player.userId;
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TableEventsListener callback = (TableEventsListener) iterator.next();
                            callback.onPlaceBusy(tableId, playerId, placeInfo);
                        }
                        return true;
                    } else if (type == GameEventType.TABLE_LIST_ON_PLACE_EMPTY) {
                        int placeInfo = gameEvent.place;
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TableEventsListener callback = (TableEventsListener) iterator.next();
                            callback.onPlaceEmpty(tableId, placeInfo);
                        }
                        return true;
                    } else if (type == GameEventType.TABLE_LIST_ON_TABLE_CREATE) {
                        ITableInfo tableInfo = new ITableInfo(gameEvent.tableInfo);
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TableEventsListener callback = (TableEventsListener) iterator.next();
                            callback.onTableCreated(tableId, tableInfo);
                        }
                        return true;
                    } else if (type == GameEventType.TABLE_LIST_ON_TABLE_DESTROY) {
                        Iterator iterator = listeners.iterator();
                        while (iterator.hasNext()) {
                            TableEventsListener callback = (TableEventsListener) iterator.next();
                            callback.onTableDestroyed(tableId);
                        }
                        return true;
                    }
                } catch (RemoteException e) {
                    // A RemoteException from one listener skips the remaining listeners for that
                    // event, and the message still counts as handled.
                    Log.w("rw1", "Error during handling TABLE_LIST event: " + type, e);
                    return true;
                }
            }
            // Other game events go to eventRouter first; only if it declines are they checked for
            // quick-game results, then invitations, then queued per table.
            if (!eventRouter.dispatch(gameEvent)) {
                boolean tableListEvent = false;
                QuickGameJoinHolder quickJoinHolder = quickJoinHandler;
                quickJoinHolder.getClass();
                if (gameEvent.hasType) {
                    GameEventType type = gameEvent.type;
                    try {
                        boolean isQuickGameFound = type == GameEventType.QUICK_GAME_FOUND;
                        if (isQuickGameFound || type == GameEventType.QUICK_GAME_NOT_FOUND) {
                            tableListEvent = true;
                            IInvitationListener invitationListener = quickJoinHolder.listener;
                            if (invitationListener != null) {
                                // The listener is cleared before it is called, so each quick-join
                                // request gets at most one onJoinResult, even if both found and
                                // not-found events arrive.
                                quickJoinHolder.listener = null;
                                invitationListener.onJoinResult(isQuickGameFound);
                            }
                        }
                    } catch (RemoteException e) {
                        Log.w("rw1", "Error during handling quick game join result event: " + type, e);
                    }
                }
                if (!tableListEvent) {
                    // Invitation requests run as a background task instead of going through the
                    // table queue; every other remaining event is queued under GAME_EVENT for its
                    // table id.
                    if (gameEvent.type == GameEventType.INVITATION_REQUEST) {
                        DispatchTask2 task = new DispatchTask2(20, this, gameEvent);
                        runInThread(task);
                    } else {
                        putEventToQueue2(gameEvent.tableId, MessageType2.GAME_EVENT, gameEvent);
                    }
                }
            }
            return true;
        } else {
            OperationStatus ackStatus;
            // Spectator replies are queued to their table's event queue, not handed straight to a
            // listener, so they pass through the same queue as that table's other events.
            if (message.hasComeUpSpectatorResponse) {
                ComeUpSpectatorResponse comeUpResponse = message.comeUpSpectatorResponse;
                if (comeUpResponse.hasTableInfo) {
                    putEventToQueue2(comeUpResponse.tableInfo.id,
                            MessageType2.COME_UP_SPECTATOR_RESPONSE, comeUpResponse);
                } else {
                    Log.w("rw1", "ComeUpSpectatorResponse without TableInfo:\n"
                            + ConnectionUtils.toDebugString(comeUpResponse));
                }
                // Come-up and sit-down replies also publish an OK Envelope through
                // dispatchResponse; for come-up this happens even when TableInfo was missing and
                // nothing was queued.
                Envelope notification = new Envelope();
                ackStatus = new OperationStatus();
                ackStatus.hasCode = true;
                ackStatus.code = ResultCode2.OK;
                notification.hasHeader = true;
                notification.header = ackStatus;
                dispatchResponse(Envelope.class, notification);
            } else if (message.hasLeaveSpectatorResponse) {
                LeaveSpectatorResponse leaveResponse = message.leaveSpectatorResponse;
                putEventToQueue2(leaveResponse.tableId, MessageType2.LEAVE_SPECTATOR_RESPONSE, leaveResponse);
            } else if (message.hasSitDownSpectatorResponse) {
                TimedEntry sitDownResponse = message.sitDownSpectatorResponse;
                putEventToQueue2(sitDownResponse.timestamp, MessageType2.SIT_DOWN_SPECTATOR_RESPONSE, sitDownResponse);

                Envelope notification = new Envelope();
                ackStatus = new OperationStatus();
                ackStatus.hasCode = true;
                ackStatus.code = ResultCode2.OK;
                notification.hasHeader = true;
                notification.header = ackStatus;
                dispatchResponse(Envelope.class, notification);
            } else if (message.hasStandUpSpectatorResponse) {
                Marker standUpResponse = message.standUpSpectatorResponse;
                putEventToQueue2(standUpResponse.tableId, MessageType2.STAND_UP_SPECTATOR_RESPONSE, standUpResponse);
            } else if (message.hasAddBuyInResponse) {
                AddBuyInResponse buyInResponse = message.addBuyInResponse;
                putEventToQueue2(buyInResponse.tableId, MessageType2.ADD_BUY_IN_RESPONSE, buyInResponse);
            } else if (message.hasChangeSitOutResponse) {
                ChangeSitOutResponse sitOutResponse = message.changeSitOutResponse;
                putEventToQueue2(sitOutResponse.tableId, MessageType2.CHANGE_SIT_OUT_RESPONSE, sitOutResponse);
            } else if (message.hasSetPlayerSessionParameter) {
                TripleFieldMessage parameterResponse = message.setPlayerSessionParameter;
                putEventToQueue2(parameterResponse.tableId, MessageType2.SET_PLAYER_SESSION_PARAMETER, parameterResponse);
            } else if (message.hasTableUpdate) {
                dispatchToListener(message.tableUpdate);
            } else if (message.hasPlayerUpdate) {
                dispatchToListener(message.playerUpdate);
            } else if (message.hasBalanceUpdate) {
                dispatchToListener(message.balanceUpdate);
            } else if (message.hasMoveError) {
                GameMoveError moveError = message.moveError;
                long tableId = moveError.tableId;
                Log.w("rw1", "GameMoveError #" + moveError.error.code
                        + " (tableId=" + tableId + "): "
                        + moveError.error.message);
                // A move error is only logged, unless its table is still known, in which case a
                // GameMoveErrorTask for that table runs on a background thread.
                Table table = tableManager.getTable(tableId);
                if (table != null) {
                    GameMoveErrorTask task = new GameMoveErrorTask(1, tableId, this, table);
                    runInThread(task);
                } else {
                    Log.w("rw1", "Can't rejoin to table with id #"
                            + tableId
                            + ", cuz table not found");
                }
            } else if (message.hasQuickGameJoin) {
                dispatchToListener(message.quickGameJoin);
            } else if (message.hasPlayerStatus) {
                dispatchToListener(message.playerStatus);
            } else if (message.hasChipsUpdate) {
                dispatchToListener(message.chipsUpdate);
            } else if (message.hasSeatsUpdate) {
                dispatchToListener(message.seatsUpdate);
            } else if (message.hasTimerUpdate) {
                dispatchToListener(message.timerUpdate);
            } else if (message.hasPotUpdate) {
                dispatchToListener(message.potUpdate);
            } else if (message.hasSpectatorUpdate) {
                dispatchToListener(message.spectatorUpdate);
            } else if (message.hasSpectatorReady) {
                SizedRef readyResponse = message.spectatorReady;
                putEventToQueue2(readyResponse.tableId, MessageType2.SPECTATOR_READY_RESPONSE, readyResponse);
            } else if (message.hasSpectatorHidden) {
                dispatchToListener(message.spectatorHidden);
            } else if (message.hasTableOwner) {
                dispatchToListener(message.tableOwner);
            } else if (message.hasOwnerChanged) {
                dispatchToListener(message.ownerChanged);
            } else if (message.hasGenericEvent) {
                dispatchToListener(message.genericEvent);
            } else {
                return super.handleMessage(msg);
            }
        }
        return true;
    }

    public final MessageMicro parseMessage(ByteStringMicro rawData) throws InvalidProtocolBufferMicroException {
        // The bytes are copied out and merged into a fresh GameMessage, and malformed data throws
        // InvalidProtocolBufferMicroException to the caller.
        byte[] rawBytes = rawData.toByteArray();
        GameMessage parsedMessage = new GameMessage();
        return (MessageMicro) parsedMessage.mergeFrom(rawBytes);
    }

    public final MessageMicro getPrimaryPayload(MessageMicro message) {
        return ((GameMessage) message).authResponse;
    }

    public final MessageMicro getSecondaryPayload(MessageMicro message) {
        return ((GameMessage) message).deauthResponse;
    }

    /**
     * Only a TableOperation whose details carry an OK code passes; any other type, including null,
     * fails.
     */
    public final boolean isResponseOk(MessageMicro response) {
        return response instanceof TableOperation
                && isOkResult(((TableOperation) response).details);
    }

    /**
     * This check and isSeatEvent both give false for null or any non-GameMessage, because the
     * instanceof test fails first.
     */
    public final boolean isTableEvent(MessageMicro msg) {
        return msg instanceof GameMessage && ((GameMessage) msg).isAuth;
    }

    public final boolean isSeatEvent(MessageMicro msg) {
        return msg instanceof GameMessage && ((GameMessage) msg).isDeauth;
    }

    public final Class getResponseType() {
        return TableOperation.class;
    }

    /**
     * Only deinitializes the TableManager; unlike setConnected(false), it neither notifies tables
     * nor drops listeners.
     */
    public final void reset() {
        tableManager.deinit();
    }

    /**
     * Going down, it fires and resets the quick-join state, deinitializes the TableManager, tells
     * each known table the service is unavailable and drops the table-list listeners, which must
     * then register again. Coming up, it creates the event queue once, tells each table the
     * service is available and starts a TableListRefresher.
     */
    public final void setConnected(boolean connected) {
        super.onReadyChanged(connected);

        if (!connected) {
            quickJoinHandler.fireAndReset();
            tableManager.deinit();
            // Tables are notified through handleEvent on this thread rather than through
            // putEventToQueue2, so the notice does not depend on the queue processor.
            for (Table table : tableManager.tables.values()) {
                TableEvent availabilityEvent =
                        new TableEvent(table.tableId, MessageType2.GAME_SERVICE_UNAVAILABLE, null);
                table.handleEvent(availabilityEvent);
            }
            listenerHolder.listeners.clear();
        } else {
            TableManager tm = tableManager;

            synchronized (tm) {
                // The flag is checked under the TableManager monitor, so repeated connects keep
                // the first queue processor; putEventToQueue2 reads the same flag under the same
                // lock.
                if (!tm.initialized) {
                    tm.queueProcessor = new SingleThreadTaskQueue<TableEvent>(
                            "TableManagerQueueProcessor", new EventRunnableFactory(tm),
                            new TableEvent(-1L, null, null));
                    tm.queueProcessor.start2();
                    tm.initialized = true;
                } else {
                    Log.w("ak0", "TableManager already initialized");
                }
            }
            // The queue is ready before tables hear the service is back, so putEventToQueue2 calls
            // made from here on are accepted rather than dropped.
            for (Table table : tableManager.tables.values()) {
                TableEvent availabilityEvent =
                        new TableEvent(table.tableId, MessageType2.GAME_SERVICE_AVAILABLE, null);
                table.handleEvent(availabilityEvent);
            }
            TableListRefresher reconnectWatcher = new TableListRefresher(this);
            reconnectWatcher.start();
        }
    }

    /**
     * Builds a GameMessage whose authRequest is a TableListRequest holding exactly one value, the
     * id returned by getGameModuleId.
     */
    public final MessageMicro createInitialRequest() {
        TableListRequest request = new TableListRequest();
        int currentUserId = getBaseApplication().getGameModuleId();

        // An empty values list is swapped for a new ArrayList before the add, so the add never
        // goes to the list the request was created with.
        if (request.values.isEmpty()) {
            request.values = new ArrayList();
        }
        request.values.add(Integer.valueOf(currentUserId));

        GameMessage message = new GameMessage();
        message.hasAuthRequest = true;
        message.authRequest = request;

        return message;
    }
}
