/*
 * Holds the client-side state of one game table (places, spectators, timers, owner and party id)
 * and turns incoming TableEvent messages into state changes plus callbacks to remote listeners.
 * handleEvent switches on the message type and hands GAME_EVENT payloads to handleGameEvent, which
 * switches on GameEventType. Changes reach GameActionsListeners through postPlaceAction
 * (onActionStarted with a place bundle) or postTableAction (onActionFinished with a table-level
 * bundle). Request replies go to the ResultHolder2 registered for their MessageType2. setTableInfo
 * rebuilds places through the subclass's createPlace, and the abstract hooks receive game-specific
 * data such as raw moves and party results.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.app.Notification;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.NotificationBuilder;
import unnamed.IntentFactory;
import unnamed.ParamUtils;
import unnamed.BindingMarker;
import unnamed.NotificationHelper;
import unnamed.NotificationType;
import unnamed.UserPropertyTracker;
import unnamed.IntSparseArray;
import unnamed.StringUtils;
import unnamed.ResultHolder2;
import unnamed.SpectatorListener;
import unnamed.GameActionsListener;
import unnamed.TablePlace;
import unnamed.PlaceTimer;
import unnamed.TableAction;
import unnamed.TableEvent;
import unnamed.MessageType2;
import unnamed.ParcelConverters;
import unnamed.AppUtils;
import unnamed.ParameterDescriptor;
import unnamed.AddBuyInResponse;
import unnamed.ChangeSitOutResponse;
import unnamed.ComeUpSpectatorResponse;
import unnamed.GameEvent;
import unnamed.GameEventType;
import unnamed.TimerType;
import unnamed.GameResult;
import unnamed.TableState;
import unnamed.OperationStatus;
import unnamed.ResultCode2;
import unnamed.PlaceData;
import unnamed.PlayerData;
import unnamed.TripleFieldMessage;
import unnamed.TimedEntry;
import unnamed.SizedRef;
import unnamed.Marker;
import unnamed.ReportSummary;

/**
 * Base Table Logic
 */
public abstract class Table implements Parcelable {
    public static final String TAG = Table.class.getSimpleName();

    /**
     * Used to check whether the app is in the foreground, to build the pending-action notification
     * and to reach the application's user profile when the local user sits down.
     */
    public AppService appService;

    public final long tableId;
    /**
     * Null until setTableInfo receives a non-null summary; read when a listener is added and when
     * a buy-in is requested.
     */
    public ReportSummary tableInfo;
    private String ownerNick;
    private long ownerUserId;

    /**
     * Keyed by place number and filled by setTableInfo via createPlace. getPlace returns null for
     * numbers with no entry, and most event branches skip their work in that case.
     */
    HashMap<Integer, TablePlace> places;
    /**
     * One map per place number, keyed by parameter name, so a later parameter with the same name
     * replaces the earlier one.
     */
    private IntSparseArray<HashMap<String, ParameterDescriptor>> playerSessionParameters;

    /**
     * Keyed by userId. The online flag on each entry means the spectator currently occupies a
     * place. Each spectator branch of handleGameEvent does nothing while this map is null.
     */
    public HashMap<Long, IPlayerInfo> spectators;
    /**
     * Copy-on-write lists iterate over a snapshot, so a listener can be added or removed while a
     * post loop is running without a ConcurrentModificationException.
     */
    public List<GameActionsListener> gameActionsListeners;
    public List<SpectatorListener> spectatorListeners;
    /**
     * At most one holder per message type. notifyResponseListener delivers the result to it, and
     * removeResponseListener removes it only if it is the same holder.
     */
    public HashMap<MessageType2, ResultHolder2> responseListeners;

    /**
     * Set to true once a come-up-as-spectator response reports OK.
     */
    public boolean joined;
    /**
     * -1 means the local user has no seat. It is set from the table summary, a successful sit-down
     * response, or a stand-up response.
     */
    public int humanPlaceNumber;
    /**
     * Sent in the pending-action notification intent so the opened screen can select this table.
     */
    public int activeTableIndex;

    /**
     * -1 while no party is known. It is set by PARTY_STARTED or by a come-up response that carries
     * a party, and reset to -1 on PARTY_FINISHED.
     */
    long partyId;
    public int placeCursor;
    /**
     * Wall-clock milliseconds at which table activation ends, with 0 meaning none. For example, a
     * score of 30000 received at time 1000 gives 31000.
     */
    private long tableActivationEndTimestamp;
    /**
     * Table-level timers, created lazily by getTimer. Every entry writes its state into the bundle
     * built by getTableStateBundle.
     */
    private Map<TimerType, PlaceTimer> timers;

    public static Parcelable.Creator<Table> CREATOR;

    /**
     * initState runs before appService and places are assigned, so an override must not
     * touch either; both are still null at that point.
     */
    public Table(long tableId, ReportSummary tableInfo, AppService appService) {
        // The listener lists, response map and timer map are created before initState so that an
        // override may use them.
        this.joined = false;
        this.tableId = tableId;
        this.partyId = -1;
        this.gameActionsListeners = new CopyOnWriteArrayList<GameActionsListener>();
        this.spectatorListeners = new CopyOnWriteArrayList<SpectatorListener>();
        this.responseListeners = new HashMap<MessageType2, ResultHolder2>();
        this.activeTableIndex = -1;
        this.timers = new HashMap<TimerType, PlaceTimer>();
        this.playerSessionParameters = new IntSparseArray<HashMap<String, ParameterDescriptor>>();

        initState();
        this.appService = appService;
        this.places = new HashMap<Integer, TablePlace>();

        placeCursor = 0;
        humanPlaceNumber = -1;

        // With null this only stores null in tableInfo: no places are created and no listener is
        // notified.
        setTableInfo((ReportSummary)null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract void initState();
    /**
     * Called once per listed place on every setTableInfo call. The returned place replaces any
     * earlier entry with the same number.
     */
    public abstract TablePlace createPlace(int placeNumber);
    public abstract void onPlaceAction(int action, Bundle data);
    public abstract void onGameEvent(GameEvent event);
    /**
     * Receives the party state carried by a successful come-up response, after setTableInfo has
     * run.
     */
    public abstract void onTableUpdate(TableState tableState);
    public abstract void onTableOwnerChanged(String ownerNick);
    /**
     * Receives the serialized move and the event's place number, or -1 if the event has no place.
     * Any exception is logged and rethrown wrapped in a RuntimeException, which propagates out of
     * handleEvent.
     */
    public abstract void onRawData(byte[] data, int streamId) throws Exception;
    /**
     * Called for PARTY_STARTED after the quorum has been reset and partyId updated.
     */
    public abstract void onPlayerEvent(GameEvent event);
    /**
     * Called before partyId is reset to -1, so an override still sees the finished party's id.
     */
    public abstract void onPartyResults(List<GameResult> results);
    public abstract void onMatchFinished();
    public abstract void onGameOverResults(List<GameResult> results);

    /**
     * Handle table events and dispatch them to listeners
     * @param message table event
     */
    public void handleEvent(TableEvent message) {
        // Message types with no case here are ignored.
        switch (message.type) {
            case SIT_DOWN_SPECTATOR_RESPONSE:
                handleSitDownSpectatorResponse((TimedEntry)message.payload);
                break;
            case CHANGE_SIT_OUT_RESPONSE:
                // Both sit-out fields come from the response. The action is posted only if the
                // place exists locally.
                ChangeSitOutResponse changeSitOutResp = (ChangeSitOutResponse)message.payload;
                int place = changeSitOutResp.placeNumber;
                TablePlace placeInfo = getPlace(place);
                if (placeInfo != null) {
                    placeInfo.isSitOut = changeSitOutResp.isSitOut;
                    placeInfo.sitOutFlag = changeSitOutResp.sitOutFlag;
                    postPlaceAction(TableAction.BASE_ACTION_ON_HUMAN_SIT_OUT_CHANGED, place, null);
                }
                break;
            case STAND_UP_SPECTATOR_RESPONSE:
                Marker standUpResp = (Marker) message.payload;
                // The seat is released only on OK and only if the local user had a known place.
                // The place number is read from the saved place object, so listeners get the
                // bundle of the seat just left.
                if (standUpResp.ref.code == ResultCode2.OK) {
                    TablePlace humanPlace = getPlace(humanPlaceNumber);
                    if (humanPlace != null) {
                        humanPlaceNumber = -1;
                        postPlaceAction((TableAction.BASE_ACTION_ON_HUMAN_STOOD_UP), humanPlace.placeNumber, null);
                    }
                }
                break;
            case ADD_GAME_ACTIONS_LISTENER:
                GameActionsListener actionListener = (GameActionsListener)message.payload;
                // A listener already registered is ignored. A new one receives a full snapshot at
                // once: the table state bundle, tableInfo when known, and one bundle per place.
                if (!gameActionsListeners.contains(actionListener)) {
                    Log.d(TAG, "added game actions listener: " + actionListener);
                    gameActionsListeners.add(actionListener);
                    Bundle bundle = getTableStateBundle();
                    if (tableInfo != null) {
                        bundle.putParcelable("tableInfo", new ITableInfo(tableInfo));
                    }
                    Log.d(TAG, ">>>> initTable");
                    try {
                        actionListener.onPlayersUpdated(bundle, getPlaceBundles());
                    } catch (RemoteException e) {
                        Log.w(TAG, "Error during adding game actions listener: " + actionListener, e);
                    }
                    Log.d(TAG, "<<<< initTable");
                }
                break;
            case REMOVE_GAME_ACTIONS_LISTENER:
                actionListener = (GameActionsListener)message.payload;
                // Removal also calls onFinished on the listener if it was registered.
                removeGameActionsListener(actionListener);
                break;
            case COME_UP_SPECTATOR_RESPONSE:
                ComeUpSpectatorResponse comeUpSpectatorResp = (ComeUpSpectatorResponse)message.payload;
                // With a null payload the holder is still notified, with a null result.
                IOperationResult joinResult = null;
                if (comeUpSpectatorResp != null) {
                    OperationStatus operStatus = comeUpSpectatorResp.result;
                    // setTableInfo runs before tableInfo.flagged is read, so the activation check
                    // uses the summary just received.
                    if (comeUpSpectatorResp.result.code == ResultCode2.OK) {
                        joined = true;
                        if (comeUpSpectatorResp.hasTableInfo) {
                        	setTableInfo(comeUpSpectatorResp.tableInfo);
                        } else {
                            Log.e(TAG, "There is no TableInfo for table with id " + tableId);
                        }
                        if (comeUpSpectatorResp.hasParty) {
                            onTableUpdate(comeUpSpectatorResp.party);
                            Boolean flagged = tableInfo.flagged;
                            // A null flag counts as false, which clears the activation end time to
                            // 0.
                            if ((flagged != null) && flagged) {
                                long activationTime = tableInfo.score;
                                tableActivationEndTimestamp = System.currentTimeMillis() + activationTime;
                            } else {
                                tableActivationEndTimestamp = 0;
                            }
                            // The party's owner field is stored as the party id.
                            long partyId = comeUpSpectatorResp.party.owner;
                            this.partyId = partyId;
                        }
                    }
                    // The result is built from the status whether or not it reports OK, so the
                    // waiting holder also learns about failures.
                    joinResult = new IOperationResult(operStatus);
                }
                notifyResponseListener(MessageType2.COME_UP_SPECTATOR_RESPONSE, joinResult);
                break;
            case SPECTATOR_READY_RESPONSE:
                // The local seat is marked ready. setSpectatorReady ignores a null place, which is
                // the case when humanPlaceNumber is -1.
                if (((SizedRef)message.payload).ref.code == ResultCode2.OK) {
                    TablePlace humanPlace = getPlace(humanPlaceNumber);
                    setSpectatorReady(humanPlace);
                }
                break;
            case ADD_BUY_IN_RESPONSE:
                AddBuyInResponse addBuyInResp = (AddBuyInResponse)message.payload;
                IOperationResult addBuyInResult = null;
                if (addBuyInResp != null) {
                    OperationStatus operStatus = addBuyInResp.result;
                    if (operStatus.code == ResultCode2.OK) {
                        // canAddNow is false only when the response carries both a minimum and a
                        // maximum. In that case the place's buyIn is left unchanged, but listeners
                        // still receive the amount and the flag.
                        boolean canAddNow = !(addBuyInResp.hasMin && addBuyInResp.hasMax);
                        TablePlace humanPlace = getPlace(humanPlaceNumber);
                        if (humanPlace != null) {
                            long buyIn = addBuyInResp.buyIn;
                            if (canAddNow) {
                                humanPlace.buyIn = buyIn;
                            }
                            Bundle eventData = new Bundle();
                            eventData.putLong("buyIn", buyIn);
                            eventData.putBoolean("canAddNow", canAddNow);
                            if (addBuyInResp.hasAutoBuyin) {
                                eventData.putBoolean("autoBuyin", addBuyInResp.autoBuyin);
                            }
                            // The action is posted only when the local user has a seat, but the
                            // response holder is notified in every non-null case.
                            postTableAction(TableAction.BASE_ACTION_ON_HUMAN_ADDED_BUYIN, eventData);
                        }
                    }
                    addBuyInResult = new IOperationResult(operStatus);
                }
                notifyResponseListener(MessageType2.ADD_BUY_IN_RESPONSE, addBuyInResult);
                break;
            case GAME_EVENT:
                handleGameEvent((GameEvent)message.payload);
                break;
            case SET_PLAYER_SESSION_PARAMETER:
                TripleFieldMessage parameterMessage = (TripleFieldMessage)message.payload;
                // The parameter is stored under humanPlaceNumber, so it lands under key -1 when
                // the local user has no seat.
                if ((parameterMessage != null) && (parameterMessage.child.code == ResultCode2.OK)) {
                    ParameterDescriptor parameter = parameterMessage.extra;
                    setPlayerSessionParameter(humanPlaceNumber, parameter);
                }
                break;
        }
    }

    /**
     * On a non-null summary this derives the local seat, the owner and the quorum timer, creates a
     * fresh place for each listed entry, and then posts BASE_ACTION_ON_TABLE_PROFILE_CHANGED with
     * the summary.
     */
    public final void setTableInfo(ReportSummary ti) {
        tableInfo = ti;
        if (ti != null) {
            // extra marks that the local user is seated, and priority then gives the seat number.
            // Otherwise the seat is -1.
            humanPlaceNumber = (ti.extra) ? ti.priority : -1;
            setTableOwner(ti.total, ti.label);

            // getItemCount bounds the loop over ti.items.
            int placesInTable = ti.getItemCount();
            List<ParameterDescriptor> tableParameters = ti.owner.items;
            // Either value may be null when the parameter is absent; the place timers then keep
            // their default durations.
            Long movetime = ParamUtils.getLongParam("movetime", tableParameters);
            Long partyTime = ParamUtils.getLongParam("partytime", tableParameters);
            boolean isPartyRunning = ti.pinned;

            // When pinned is set, the quorum timer starts with revision as the remaining
            // milliseconds.
            if (isPartyRunning) {
                startQuorumTimer(ti.revision);
            }
            for (int item = 0; item < placesInTable; item++) {
                PlaceData placeData = ti.items.get(item);
                int placeNumber = placeData.placeNumber;
                TablePlace placeInfo = createPlace(placeNumber);
                // Both sit-out fields are taken from status when present, otherwise false.
                placeInfo.isSitOut = placeInfo.sitOutFlag = (placeData.hasStatus) ? placeData.status : false;
                // A place counts as ready only if its data says so and the table is not active.
                placeInfo.isReady = placeData.ready && !ti.active;

                String playerName = null;
                long userId = -1;

                // A place without a player gets an empty name and userId -1, and its spectator
                // status is not set here.
                if (placeData.hasPlayer) {
                    PlayerData player = placeData.player;
                    playerName = player.name;
                    userId = player.userId;
                    placeInfo.onlineStatus = placeData.player.onlineStatus;

                    placeInfo.setSpectatorStatus(1);
                }

                placeInfo.playerName = playerName != null ? playerName : "";
                placeInfo.userId = userId;

                if (movetime != null) {
                    placeInfo.setTimerDuration(TimerType.MOVE, movetime);
                }
                if (partyTime != null) {
                    placeInfo.setTimerDuration(TimerType.PARTY, partyTime);
                }

                // Either userBuyin or stack sets buyIn. If both appear, the one later in the list
                // wins.
                for (ParameterDescriptor parameter : placeData.parameters) {
                    String parameterName = parameter.name;
                    if ("userBuyin".equals(parameterName) ||
                        "stack".equals(parameterName)) {
                        long buyIn = parameter.value.longValue;
                        placeInfo.buyIn = buyIn;
                    }

                }
                // Places not listed in this summary keep their earlier entries, because the map is
                // not cleared.
                places.put(placeNumber, placeInfo);
            }

            Bundle data = new Bundle();
            data.putParcelable("tableInfo", new ITableInfo(ti));
            postTableAction(TableAction.BASE_ACTION_ON_TABLE_PROFILE_CHANGED, data);
        }
    }

    private static int getPlaceNumber(GameEvent event) {
        // -1 stands for an event with no place.
        return event.hasPlace ? event.place : -1;
    }

    /**
     * Finds the place the event refers to
     * @param event
     * @return the place, or null if the event has no place
     */
    private TablePlace getPlaceForEvent(GameEvent event) {
        // This returns null both for events without a place and for place numbers with no local
        // entry.
        int placeNumber = getPlaceNumber(event);
        return (placeNumber != -1) ? getPlace(placeNumber) : null;
    }

    public TablePlace getPlace(int placeNumber) {
        return places.get(placeNumber);
    }

    private static String getEventNick(GameEvent event) {
        String nick = event.nick;
        // The embedded player's name takes precedence over the event's own nick.
        return event.hasPlayer ? event.player.name : nick;
    }

    private static long getEventUserId(GameEvent event) {
    	// The player's userId takes precedence. For example, an event with hasUserId and userId 42
    	// whose player lacks a userId yields -1, not 42.
    	long userId = event.hasUserId ? event.userId : -1;
        if (event.hasPlayer) {
            PlayerData player = event.player;
            userId = player.hasUserId ? player.userId : -1;
        }
        return userId;
    }

    /**
     * Dispatch table events from game service and notify all clients for these events
     * @param event
     */
    private void handleGameEvent(GameEvent event) {
        // Each branch updates local state first and then notifies listeners, so listener bundles
        // reflect the new state.
        GameEventType type = event.type;
        Log.d(TAG, ">> handleGameEvent(" + type + ")");

        if (type == GameEventType.PLAYER_GAME_OVER) {
            // The player's place keeps its status at 1 but loses its binding.
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                place.setSpectatorStatus(1);
                place.table = null;
                postPlaceAction(TableAction.BASE_ACTION_ON_PLAYER_GAME_OVER, place.placeNumber, null);
            }
        } else if (type == GameEventType.GAME_SESSION_STARTED ||
                   type == GameEventType.GAME_SESSION_FINISHED) {
            // nothing to do for game session events
        } else if (type == GameEventType.GAME_MOVE) {
            try {
                onRawData(event.move.toByteArray(), getPlaceNumber(event));
            } catch (Exception e) {
                String errMessage = "Error processing move from place " + getPlaceNumber(event);
                Log.e(TAG, errMessage, e);
                throw new RuntimeException(errMessage, e);
            }
        } else if (type == GameEventType.SPECTATOR_COME_UP) {
            // A newcomer counts as online if any place holds their userId. Only unseated
            // spectators are announced through notifySpectatorShown.
            PlayerData player = event.player;
            if (spectators != null) {
            	IPlayerInfo spectator = new IPlayerInfo(player);
                spectator.online = isSpectatorSeated(spectator);
                spectators.put(player.userId, spectator);
                if (!spectator.online) {
                    notifySpectatorShown(spectator);
                }
            }
        } else if (type == GameEventType.SPECTATOR_LEFT) {
            PlayerData player = event.player;
            if (spectators != null) {
                long userId = player.userId;
                // A removed spectator is reported through notifySpectatorHidden only if unseated,
                // since seated ones were never shown in that list.
                IPlayerInfo spectator = spectators.remove(userId);
                if ((spectator != null) && !spectator.online) {
                    notifySpectatorHidden(spectator);
                }
            }
        } else if (type == GameEventType.SPECTATOR_SAT ||
                   type == GameEventType.SPECTATOR_SAT_OUT) {
            // SAT and SAT_OUT differ only in the isSitOut value they set.
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                place.playerName = getEventNick(event);
                place.userId = getEventUserId(event);
                place.isSitOut = (event.type == GameEventType.SPECTATOR_SAT_OUT);
                place.setSpectatorStatus(1);
                postPlaceAction(TableAction.BASE_ACTION_ON_SPECTATOR_SAT, place.placeNumber, null);
            }
        } else if (type == GameEventType.SPECTATOR_STOOD_UP) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                // The name and sit-out flag are kept while the place still has a binding. Only the
                // spectator status drops to 0 in that case.
                if (place.getTable() == null) {
                    place.playerName = "";
                    place.isSitOut = false;
                }
                place.setSpectatorStatus(0);
                postPlaceAction(TableAction.BASE_ACTION_ON_SPECTATOR_STOOD_UP, place.placeNumber, null);
            }
        } else if (type == GameEventType.SPECTATOR_IS_READY) {
            setSpectatorReady(getPlaceForEvent(event));
        } else if (type == GameEventType.QUORUM_READY) {
            // Restarts the table-level quorum timer from timeLeft and sends its saved state with
            // the action.
            long leftForStart = event.timeLeft;
            startQuorumTimer(leftForStart);

            Bundle data = new Bundle();
            getTimer(TimerType.QUORUM).saveState(data);
            postTableAction(TableAction.BASE_ACTION_ON_QUORUM_READY, data);
        } else if (type == GameEventType.QUORUM_CANCEL) {
            // Clears every place's ready flag and stops the quorum timer if it is running.
            resetQuorum();
            postTableAction(TableAction.BASE_ACTION_ON_QUORUM_CANCEL, null);
        } else if (type == GameEventType.TIMER_STARTED) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                int placeNumber = place.placeNumber;
                TimerType timerType = event.timerType;
                long millisUntilFinished = event.timeLeft;

                TablePlace placeInfo = getPlace(placeNumber);
                if (placeInfo != null) {
                    long duration = -1L;
                    if (duration >= 0) {
                    	placeInfo.setTimerDuration(timerType, duration);
                    }
                    Log.d(TablePlace.TAG, "timerStarted (" + timerType + ") millisUntilFinished=" + millisUntilFinished);
                    // The timer starts from the remaining time sent by the server, not from its
                    // configured duration.
                    placeInfo.getTimer(timerType).start(millisUntilFinished);

                    // The notification is raised only for the local seat, only for MOVE or QUORUM
                    // timers, and only when the app is not in the foreground.
                    if ((humanPlaceNumber == placeNumber) &&
                        ((timerType == TimerType.MOVE) || (timerType == TimerType.QUORUM))) {
                        AppService service = appService;
                        if (!AppUtils.isAppInForeground(service)) {
                            NotificationHelper notificationHelper = service.appHelper;
                            NotificationBuilder builder = notificationHelper.getBuilder(NotificationType.APPLICATION);
                            Intent intent = IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE");
                            intent.putExtra("activeTableIndex", activeTableIndex);
                            builder.contentIntent = AppUtils.createPendingActivity(service, intent, 0);
                            builder.setContentText(service.getString(R.string.notification_text_pending_action_on_table));
                            builder.setDefaults(Notification.DEFAULT_ALL);
                            NotificationType notificationType = NotificationType.APPLICATION;
                            Notification notification = builder.build();
                            // The notification id is the type's ordinal, so a new pending-action
                            // notification replaces the previous one of the same type.
                            notificationHelper.notificationManager.notify(notificationType.ordinal(), notification);
                            // Any pending message 0 for this type is dropped before a new one is
                            // queued. At most one is therefore pending per type, delayed by the
                            // timer's remaining time.
                            notificationHelper.handler.removeMessages(0, notificationType);
                            Message msg = notificationHelper.handler.obtainMessage(0, notificationType);
                            notificationHelper.handler.sendMessageDelayed(msg, millisUntilFinished);
                        }
                    }
                    Bundle eventData = new Bundle();
                    eventData.putSerializable("timerType", timerType);
                    postPlaceAction(TableAction.BASE_ACTION_ON_TIMER_STARTED, placeNumber, eventData);
                }
            }
        } else if (type == GameEventType.TIMER_STOPED) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                int placeNumber = place.placeNumber;
                TimerType timerType = event.timerType;
                TablePlace placeInfo = getPlace(placeNumber);
                if (placeInfo != null) {
                    // Only the place's timer of the given type is stopped. The table-level timers
                    // are unaffected.
                    placeInfo.stopTimer(timerType);
                    Bundle eventData = new Bundle();
                    eventData.putSerializable("timerType", timerType);
                    postPlaceAction(TableAction.BASE_ACTION_ON_TIMER_STOPPED, placeNumber, eventData);
                }
            }
        } else if (type == GameEventType.GAME_STARTED) {
            postTableAction(TableAction.BASE_ACTION_ON_GAME_STARTED, null);
        } else if (type == GameEventType.MATCH_STARTED) {
            // The subclass sees the event before listeners learn that the match started.
            onGameEvent(event);
            postTableAction(TableAction.BASE_ACTION_ON_MATCH_STARTED, null);
        } else if (type == GameEventType.MATCH_FINISHED) {
            onMatchFinished();
            postTableAction(TableAction.BASE_ACTION_ON_MATCH_FINISHED, null);
        } else if (type == GameEventType.PARTY_STARTED) {
            // partyId is updated and the quorum reset before onPlayerEvent runs, so the subclass
            // sees the new party with the ready flags cleared.
            long partyId = event.partyId;
            this.partyId = partyId;

            resetQuorum();
            onPlayerEvent(event);

            Bundle eventData = new Bundle();
            eventData.putLong("partyId", partyId);
            postTableAction(TableAction.BASE_ACTION_ON_PARTY_STARTED, eventData);
        } else if (type == GameEventType.PARTY_FINISHED) {
            List<GameResult> results = event.results;
            onPartyResults(results);
            this.partyId = -1;
            // The results are converted to parcelables so they can travel in the bundle under
            // KEY_GAME_RESULT_LIST.
            List gameResultList = ParcelConverters.toParcelableList(results, ParcelConverters.gameResultConverter);
            Bundle eventData = new Bundle();
            eventData.putParcelableArrayList("KEY_GAME_RESULT_LIST", (ArrayList<Parcelable>)gameResultList);
            postTableAction(TableAction.BASE_ACTION_ON_PARTY_FINISHED, eventData);
        } else if (type == GameEventType.TABLE_OWNER_CHANGED) {
            long userId = event.userId;
            String ownerName = event.nick;
            // The owner is stored before onTableOwnerChanged runs, so getTableStateBundle already
            // reports the new owner.
            setTableOwner(userId, ownerName);
            onTableOwnerChanged(ownerName);

            Bundle eventData = new Bundle();
            eventData.putLong("ownerUserId", userId);
            eventData.putString("ownerNick", ownerName);
            postTableAction(TableAction.BASE_ACTION_ON_TABLE_OWNER_CHANGED, eventData);
        } else if (type == GameEventType.TABLE_PROFILE_CHANGED) {
            // Rebuilds places and posts BASE_ACTION_ON_TABLE_PROFILE_CHANGED through setTableInfo.
            setTableInfo(event.tableInfo);
        } else if (type == GameEventType.GAME_OVER) {
            onGameOverResults(event.results);
            postTableAction(TableAction.BASE_ACTION_ON_GAME_OVER, null);
        } else if (type == GameEventType.PLACE_IS_BUSY) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                PlayerData player = event.player;
                if (spectators != null) {
                    // A spectator who takes a seat is marked online and removed from the unseated
                    // list through notifySpectatorHidden. The place's name and userId are updated
                    // even if the spectator is unknown.
                    IPlayerInfo spectator = spectators.get(player.userId);
                    if (spectator != null) {
                        if (!spectator.online) {
                            spectator.online = true;
                            notifySpectatorHidden(spectator);
                        }
                    } else {
                        Log.w(TAG, "spectator not found during onSpectatorSitDown()");
                    }
                }
                place.playerName = getEventNick(event);
                place.userId = getEventUserId(event);
                postPlaceAction(TableAction.BASE_ACTION_ON_PLACE_IS_BUSY, place.placeNumber, null);
            }
        } else if (type == GameEventType.PLACE_IS_EMPTY) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                // The userId is read before the place is cleared so the leaving spectator can be
                // marked unseated and shown again.
                long userId = place.userId;
                if (spectators != null) {
                    IPlayerInfo spectator = spectators.get(userId);
                    if (spectator != null) {
                        if (spectator.online) {
                            spectator.online = false;
                            notifySpectatorShown(spectator);
                        }
                    } else {
                        Log.w(TAG, "spectator not found during onSpectatorStoodUp()");
                    }
                }
                place.table = null;
                place.playerName = "";
                place.userId = 0;
                place.buyIn = 0;
                place.isSitOut = false;

                // Clearing the place also stops all of its timers and sets its spectator status to
                // 0 before listeners are told.
                place.stopAllTimers();
                place.setSpectatorStatus(0);

                postPlaceAction(TableAction.BASE_ACTION_ON_PLACE_IS_EMPTY, place.placeNumber, null);
            }
        } else if (type == GameEventType.BUYIN_CHANGED) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                place.buyIn = event.buyIn;
                postPlaceAction(TableAction.BASE_ACTION_ON_BUYIN_CHANGED, place.placeNumber, null);
            }
        } else if (type == GameEventType.SPECTATOR_STATUS_CHANGED) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                place.onlineStatus = event.player.onlineStatus;
                postPlaceAction(TableAction.BASE_ACTION_ON_SPECTATOR_ONLINE_STATUS_CHANGED, place.placeNumber, null);
            }
        } else if (type == GameEventType.TABLE_ACTIVATED) {
            // Clears the activation end time, so clients see 0 in later state bundles.
            this.tableActivationEndTimestamp = 0;
            postTableAction(TableAction.BASE_ACTION_ON_TABLE_ACTIVATED, null);
        } else if (type == GameEventType.REQUEST_BUYIN) {
            TablePlace place = getPlaceForEvent(event);
            if (place != null) {
                List<ParameterDescriptor> tableParams = tableInfo.owner.extras;
                // Bounds sent with the event take precedence over the table's minbuyin and
                // maxbuyin parameters. A bound missing from both places is left out of the bundle.
                Long minBuyIn = event.hasMinBuyIn ? Long.valueOf(event.minBuyIn) : ParamUtils.getLongParam("minbuyin", tableParams);
                Long maxBuyIn = event.hasMaxBuyIn ? Long.valueOf(event.maxBuyIn) : ParamUtils.getLongParam("maxbuyin", tableParams);
                Bundle eventData = new Bundle();
                if (minBuyIn != null) {
                    eventData.putLong("minBuyIn", minBuyIn);
                }
                if (maxBuyIn != null) {
                    eventData.putLong("maxBuyIn", maxBuyIn);
                }
                eventData.putInt("humanPlaceNumber", place.placeNumber);

                if (!postTableAction(TableAction.BASE_ACTION_ON_HUMAN_BUYIN_REQUESTED, eventData)) {
                    throw new RuntimeException("NOT Implemented! Save action and place the notification to the Notification area");
                }
            }
        } else if (type == GameEventType.PLAYER_SESSION_PARAMETER_CHANGED) {
            // Uses event.place directly, so it does not pass through getPlaceNumber's -1 default.
            setPlayerSessionParameter(event.place, event.parameter);
        } else if (type == GameEventType.REQUEST_PASSWORD) {
            // Completes both a pending come-up and a pending sit-down request with a succeeded
            // result.
            IOperationResult okResult = new IOperationResult(new OperationStatus());
            okResult.succeeded = true;
            notifyResponseListener(MessageType2.COME_UP_SPECTATOR_RESPONSE, okResult);
            notifyResponseListener(MessageType2.SIT_DOWN_SPECTATOR_RESPONSE, okResult);
        } else {
            // Unknown types are logged with a debug dump of the event and otherwise ignored.
            Log.w(TAG, "unhandled game event: " + type + "\n" + IntentFactory.toDebugString(event));
        }
        Log.d(TAG, "<< handleGameEvent(" + type + ")");
    }

    /**
     * Update player session parameter
     * @param place
     * @param parameter
     */
    private void setPlayerSessionParameter(int place, ParameterDescriptor parameter) {
        // The per-place map is created on first use.
        HashMap<String, ParameterDescriptor> parameters = playerSessionParameters.get(place);
        if (parameters == null) {
            parameters = new HashMap<String, ParameterDescriptor>();
            playerSessionParameters.put(place, parameters);
        }
        parameters.put(parameter.name, parameter);
    }

    /**
     * Starts the quorum timer
     */
    private void startQuorumTimer(long leftForStart) {
        TimerType quorumTimer = TimerType.QUORUM;
        Log.d(TAG, "timerStarted (" + quorumTimer + ") millisUntilFinished=" + leftForStart);
        // getTimer creates the quorum timer on first use, so this works before any quorum event.
        getTimer(quorumTimer).start(leftForStart);
    }

    /**
     * Clears the ready flags of all places and stops the quorum timer
     */
    private void resetQuorum() {
        // reset spectator ready flag
        for (TablePlace place : places.values()) {
            // Ready flags belong to a single quorum round and are cleared whenever a round ends or
            // a party starts.
            place.isReady = false;
        }
        PlaceTimer quorumTimer = getTimer(TimerType.QUORUM);
        // The stop is skipped when the timer is not running.
        if (quorumTimer.isRunning) {
            Log.d(TAG, "timerStopped(" + TimerType.QUORUM + ")");
            quorumTimer.stop();
        }
    }

    private void setSpectatorReady(TablePlace place) {
        // A null place, such as an unknown or unseated place number, is ignored without posting.
        if (place != null) {
            place.isReady = true;
            postPlaceAction(TableAction.BASE_ACTION_ON_SPECTATOR_IS_READY, place.placeNumber, null);
        }
    }

    private void setTableOwner(long userId, String ownerNick) {
        this.ownerUserId = userId;
        this.ownerNick = ownerNick;
    }

    private void notifySpectatorHidden(IPlayerInfo spectator) {
        // Calls onPlayerUpdated on every spectator listener. A failure is logged and the loop goes
        // on to the next listener.
        for (SpectatorListener actionListener : spectatorListeners) {
            try {
                actionListener.onPlayerUpdated(spectator);
            } catch (RemoteException e) {
                Log.e(TAG, "Error during handling onSpectatorHide() event " + actionListener, e);
            }
        }
    }

    private void notifySpectatorShown(IPlayerInfo spectator) {
        // Calls onPlayerAdded on every spectator listener. A failure is logged and the loop goes
        // on to the next listener.
        for (SpectatorListener actionListener : spectatorListeners) {
            try {
                actionListener.onPlayerAdded(spectator);
            } catch (RemoteException e) {
                Log.e(TAG, "Error during handling onSpectatorShow() event " + actionListener, e);
            }
        }
    }

    public final boolean isSpectatorSeated(IPlayerInfo spectator) {
    	PlayerData player = spectator.message;
        // A linear scan over all places matching by userId. It returns true on the first match.
        for (TablePlace place : places.values()) {
            if (place.userId == player.userId) {
                return true;
            }
        }

        return false;
    }

    public final List<IPlayerInfo> getUnseatedSpectators() {
    	// Builds a new list on each call from spectators whose online flag is false.
    	List<IPlayerInfo> unseatedSpectators = new ArrayList<IPlayerInfo>();

        for (IPlayerInfo spectator : spectators.values()) {
            if (!spectator.online) {
                unseatedSpectators.add(spectator);
            }
        }

        return unseatedSpectators;
    }

    private boolean removeGameActionsListener(GameActionsListener gl) {
        boolean result;
        // onFinished is called only when the listener was actually registered, and the return
        // value reports that.
        if ((result = gameActionsListeners.remove(gl)) == true) {
            try {
                gl.onFinished();
            } catch (RemoteException e) {
                Log.w(TAG, "Error during removing game actions listener: " + gl, e);
            }
            Log.d(TAG, "removed game actions listener: " + gl);
        }

        return result;
    }

    public final List<Bundle> getPlaceBundles() {
        List<Bundle> bundles = new ArrayList<Bundle>();
        // The order follows HashMap iteration, not place number.
        for (TablePlace place : places.values()) {
            Bundle placeData = new Bundle();
            place.toBundle(placeData);
            bundles.add(placeData);
        }
        return bundles;
    }

    public Bundle getTableStateBundle() {
        Bundle state = new Bundle();

        state.putInt("humanPlaceNumber", humanPlaceNumber);
        state.putLong("partyId", partyId);
        state.putLong("ownerUserId", ownerUserId);
        state.putString("ownerNick", ownerNick);
        // Each table-level timer writes its own keys into the same bundle.
        for (PlaceTimer timer : timers.values()) {
            timer.saveState(state);
        }
        state.putLong("tableActivationEndTimestamp", tableActivationEndTimestamp);

        return state;
    }

    public static Bundle getPlaceBundle(TablePlace place) {
        Bundle placeData = new Bundle();
        place.toBundle(placeData);
        return placeData;
    }

    public BindingMarker getHumanPlaceInfo() {
        TablePlace place = getPlace(humanPlaceNumber);
        // Returns null when the local user has no seat or the seat is unknown.
        return (place != null) ? place.getTable() : null;
    }

    private boolean postPlaceAction(TableAction action, int placeNum, Bundle data) {
        TablePlace place = getPlace(placeNum);
        // Every caller passes a place number it has just looked up, so the place exists here.
        Bundle fullData = getPlaceBundle(place);
        if (data != null) {
            // Keys in data overwrite place-bundle keys of the same name.
            fullData.putAll(data);
        }
        for (GameActionsListener actionListener : gameActionsListeners) {
            try {
                actionListener.onActionStarted(action.name(), fullData);
            } catch (RemoteException e) {
                // ignore
            }
        }
        // Returns true when any listener is registered, even if every call failed with
        // RemoteException.
        return !gameActionsListeners.isEmpty();
    }

    /**
     * Post action to all listeners
     * @param action action for handling
     * @param data additional data for place or table
     */
    private boolean postTableAction(TableAction action, Bundle data) {
        for (GameActionsListener actionListener : gameActionsListeners) {
            try {
                // data may be null, and it is passed on as is.
                actionListener.onActionFinished(action.name(), data);
            } catch (RemoteException e) {
                // ignore
            }
        }
        return !gameActionsListeners.isEmpty();
    }

    private void handleSitDownSpectatorResponse(TimedEntry response) {
        Log.d(TAG, ">> handleSitDownSpectatorResponse");
        IOperationResult requestResult = null;
        if (response != null) {
            OperationStatus operStatus = response.result;
            if (operStatus.code == ResultCode2.OK) {
                // The response's count field carries the place number. The local seat is set only
                // if that place exists locally.
                int placeNum = response.count;
                TablePlace place = getPlace(placeNum);
                if (place != null) {
                    humanPlaceNumber = placeNum;
                    BaseApplication app = (BaseApplication)appService.getApplication();
                    // The seat is filled from the application's user profile, not from the
                    // response.
                    UserPropertyTracker userProfile = app.getUserProfile();
                    String playerName = userProfile.userName;
                    long userId = userProfile.userId;
                    place.playerName = playerName;
                    place.userId = userId;
                    place.setSpectatorStatus(1);
                    // The response's enabled flag becomes the place's sit-out state.
                    place.isSitOut = response.enabled;

                    Log.d(TAG, "player " + playerName + " userId=" + userId + " sit down at place " + placeNum);
                    Log.d(TAG, "postPlaceAction(TableAction.BASE_ACTION_ON_HUMAN_SAT_DOWN, placeNum=" + placeNum + ")");
                    postPlaceAction(TableAction.BASE_ACTION_ON_HUMAN_SAT_DOWN, placeNum, null);
                }
            }

            // The result is built from the status whether or not it reports OK, so the holder also
            // learns about failures.
            requestResult = new IOperationResult(operStatus);
        }
        Log.d(TAG, "notifyOnTableEventHandledListener(Type.SIT_DOWN_SPECTATOR_RESPONSE)");
        notifyResponseListener(MessageType2.SIT_DOWN_SPECTATOR_RESPONSE, requestResult);
        Log.d(TAG, "<< handleSitDownSpectatorResponse");
    }

    public final void removeResponseListener(MessageType2 type, ResultHolder2 holder) {
        // The identity check keeps a newer holder registered for the same type from being removed
        // by an older caller.
        if (responseListeners.get(type) == holder) {
            responseListeners.remove(type);
        }
    }

    private void notifyResponseListener(MessageType2 type, Object data) {
        ResultHolder2 holder = responseListeners.get(type);
        // A result with no registered holder is dropped.
        if (holder != null) {
            holder.setResult(data);
        }
    }

    private PlaceTimer getTimer(TimerType timerType) {
        // A timer is created on first request and kept in the map for later calls and for
        // getTableStateBundle.
        PlaceTimer timer = timers.get(timerType);
        if (timer == null) {
            timer = new PlaceTimer(timerType);
            timers.put(timerType, timer);
        }
        return timer;
    }
}
