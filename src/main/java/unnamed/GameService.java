/*
 * Runs the game connection. It authenticates with a table-list request for the current game
 * module, parses incoming bytes as GameMessage and routes each one to a listener, an event
 * handler, the invitation dialog queue, or the TableManager event queue keyed by table id. Seat
 * and table-replacement requests block in sendTableRequest, which registers a per-table response
 * listener for the awaited event type and waits for a result. Gaining readiness initializes the
 * tables and starts a TableListRefresher; losing it flushes quick-game state and tears the tables
 * down.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.ArrayList;
import java.util.List;

public class GameService extends AuthorizedService {
  public static final String TAG6 = GameService.class.getSimpleName();
  /**
   * For each game event, the three handlers below are consulted in the order notificationHandler,
   * tableEventHandler, gameNotifier. The first one that returns true consumes the event.
   */
  TableListEventDispatcher notificationHandler = new TableListEventDispatcher();
  TableManager tableManager;
  PlayerStatusSubscriptions tableEventHandler = new PlayerStatusSubscriptions(this);
  QuickGameJoinHolder gameNotifier = new QuickGameJoinHolder();
  private boolean singleTableMode;

  public GameService(AppService service, int serviceId, String serviceName) {
    super(service, serviceId, serviceName);
    tableManager = new TableManager(service);
    // In single-table mode, requestSeat forces every requested place to 0.
    singleTableMode = service.getResources().getBoolean(R.bool.is_single_table_mode);
  }

  @Override
  protected final ProtoMessage parseMessage(CallParams params) {
    return GameMessage.parseMessage(params.getBytes());
  }

  @Override
  protected final ProtoMessage createAuthMessage() {
    // Authentication is a table-list request that carries the game module id, wrapped in a
    // GameMessage.
    TableListRequest auth = new TableListRequest();
    auth.addValue(getBaseApplication().getGameModuleId());
    return new GameMessage().setPayload(auth);
  }

  @Override
  protected final ProtoMessage createResponse(ProtoMessage message) {
    return ((GameMessage) message).authResponse;
  }

  @Override
  protected final Object createValue() {
    // The cast requires the runtime instance to also be a GameTableController; otherwise it throws
    // ClassCastException.
    return new GameServiceStub((GameTableController) this);
  }

  @Override
  protected final ProtoMessage createDeauthMessage(ProtoMessage message) {
    return ((GameMessage) message).deauthResponse;
  }

  protected static GameMessage newRequest() {
    return new GameMessage();
  }

  @Override
  protected final boolean sendMessage(ProtoMessage message) {
    return super.sendMessage(message);
  }

  @Override
  protected final ProtoMessage sendAndWait(ProtoMessage message, Class clazz) throws RequestFailedException {
    return super.sendAndWait(message, clazz);
  }

  public final List<IPlayerInfo> getPlayers(Table table) {
    List<IPlayerInfo> result = new ArrayList<IPlayerInfo>();
    try {
      Counter getPlayersRequest = new Counter();
      getPlayersRequest.setValue(table.tableId);
      // Blocks until a BatchResult arrives. A null reply, a non-OK status or a
      // RequestFailedException all yield an empty list rather than null.
      BatchResult batchResult = (BatchResult) sendAndWait(new GameMessage().setPayload(getPlayersRequest), BatchResult.class);
      if ((batchResult != null) && isOk(batchResult.ref)) {
        for (PlayerData playerData : batchResult.items) {
          result.add(new IPlayerInfo(playerData));
        }
      }
    }
    catch (RequestFailedException e) {
    }

    return result;
  }

  // Sends the request and blocks until the table answers with the awaited event type or 15 seconds pass.
  final synchronized Object sendTableRequest(ProtoMessage message, Table table, MessageType2 awaitedResponse) {
    // This one-slot array is both the result box and the monitor this thread waits on.
    Object[] holder = new Object[1];
    ResultHolder2 responseListener = new ResultHolder2(holder);
    try {
      // Rejects a second listener for the same event type on this table instead of replacing the
      // first.
      if (table.responseListeners.containsKey(awaitedResponse)) throw new IllegalStateException("The listener of table events is already set" + " to this event type! tableId=" + table.tableId + " eventType=" + awaitedResponse);
      table.responseListeners.put(awaitedResponse, responseListener);
      // The send happens while the holder lock is held. Any notify must also take that lock, so a
      // reply cannot be lost between sending and waiting.
      synchronized (holder) {
        super.sendMessage(message);
        try {
          // Waits at most 15000 ms. On timeout holder[0] stays null, which isResultOk treats as
          // failure.
          holder.wait(15000);
        }
        catch (InterruptedException e) {
          // Restores the interrupt flag. The method then returns whatever is in the holder,
          // possibly null.
          Thread.currentThread().interrupt();
        }
      }

      return holder[0];
    }
    finally {
      // Runs on every exit, including a timeout and the IllegalStateException path, and
      // unregisters this call's listener for the event type.
      table.removeResponseListener(awaitedResponse, responseListener);
    }
  }

  final void postTableEvent(long tableId, MessageType2 eventType, Object event) {
    // Wraps the event with its table id and type and hands it to the table manager's queue rather
    // than handling it on this thread.
    tableManager.putEventToQueue2(new TableEvent(tableId, eventType, event));
  }

  @Override
  protected final boolean handleMessage(ProtoMessage msg) {
    GameMessage gameMessage = (GameMessage) msg;
    // Flags are tested in this fixed order, and exactly one branch handles a message. A message
    // with several payloads set is handled only by the first match, and unmatched messages fall
    // through to the base class.
    if (gameMessage.hasJoinResponse) {
      dispatchToListener(gameMessage.joinResponse);
    }
    else if (gameMessage.hasLeaveResponse) {
      dispatchToListener(gameMessage.leaveResponse);
    }
    else if (gameMessage.hasTableStateResponse) {
      dispatchToListener(gameMessage.tableStateResponse);
    }
    else if (gameMessage.hasGameEvent) {
      GameEvent gameEvent = gameMessage.gameEvent;
      // Each handler in the chain returns true to claim the event; the empty bodies just stop
      // further checks.
      if (notificationHandler.onTableListEvent(gameEvent)) {
      }
      else if (tableEventHandler.dispatch(gameEvent)) {
      }
      else if (gameNotifier.onQuickGameEvent(gameEvent)) {
      }
      else if (gameEvent.type == GameEventType.INVITATION_REQUEST) {
        // An unclaimed invitation becomes a queued dialog carrying the table info, the inviter's
        // user id and nickname, and the notification text from resources.
        Context context = this.service;
        String inviterNickname = gameEvent.nick;
        Bundle dialogArgs = new Bundle();
        dialogArgs.putParcelable("tableInfo", new ITableInfo(gameEvent.tableInfo));
        dialogArgs.putLong("inviterUserIdKey", gameEvent.userId);
        dialogArgs.putString("inviterNick", inviterNickname);
        Class dialogClass = (Class) getBaseApplication().resolveActivityClass(PendingInvitationDialogFragment.class);
        this.service.appHelper.enqueueDialog(dialogClass, dialogArgs, inviterNickname, context.getResources().getString(R.string.notification_text_invitation_to_table));
      }
      else {
        // Any remaining game event goes to its table's queue as GAME_EVENT.
        postTableEvent(gameEvent.tableId, MessageType2.GAME_EVENT, gameEvent);
      }
    }
    else if (gameMessage.hasComeUpSpectatorResponse) {
      ComeUpSpectatorResponse comeUpResponse = gameMessage.comeUpSpectatorResponse;
      // Without table info there is no table id to route by, so the response is only logged.
      if (comeUpResponse.hasTableInfo) {
        postTableEvent(comeUpResponse.tableInfo.id, MessageType2.COME_UP_SPECTATOR_RESPONSE, comeUpResponse);
      }
      else {
        Log.w(TAG6, "ComeUpSpectatorResponse without TableInfo:\n" + ConnectionUtils.toDebugString(comeUpResponse));
      }

      // In both cases an OK Envelope is dispatched as a response, even when nothing was queued.
      dispatchResponse(Envelope.class, new Envelope().setHeader(new OperationStatus().setCode(ResultCode2.OK)));
    }
    else if (gameMessage.hasLeaveSpectatorResponse) {
      LeaveSpectatorResponse leaveSpectatorResponse = gameMessage.leaveSpectatorResponse;
      postTableEvent(leaveSpectatorResponse.tableId, MessageType2.LEAVE_SPECTATOR_RESPONSE, leaveSpectatorResponse);
    }
    else if (gameMessage.hasSitDownSpectatorResponse) {
      TimedEntry sitDownSpectatorResponse = gameMessage.sitDownSpectatorResponse;
      postTableEvent(sitDownSpectatorResponse.timestamp, MessageType2.SIT_DOWN_SPECTATOR_RESPONSE, sitDownSpectatorResponse);
      // Like the come-up branch, this also dispatches an OK Envelope.
      dispatchResponse(Envelope.class, new Envelope().setHeader(new OperationStatus().setCode(ResultCode2.OK)));
    }
    else if (gameMessage.hasStandUpSpectatorResponse) {
      Marker standUpSpectatorResponse = gameMessage.standUpSpectatorResponse;
      postTableEvent(standUpSpectatorResponse.tableId, MessageType2.STAND_UP_SPECTATOR_RESPONSE, standUpSpectatorResponse);
    }
    else if (gameMessage.hasAddBuyInResponse) {
      AddBuyInResponse response = gameMessage.addBuyInResponse;
      postTableEvent(response.tableId, MessageType2.ADD_BUY_IN_RESPONSE, response);
    }
    else if (gameMessage.hasChangeSitOutResponse) {
      ChangeSitOutResponse response = gameMessage.changeSitOutResponse;
      postTableEvent(response.tableId, MessageType2.CHANGE_SIT_OUT_RESPONSE, response);
    }
    else if (gameMessage.hasSetPlayerSessionParameter) {
      TripleFieldMessage response = gameMessage.setPlayerSessionParameter;
      postTableEvent(response.tableId, MessageType2.SET_PLAYER_SESSION_PARAMETER, response);
    }
    else if (gameMessage.hasTableUpdate) {
      dispatchToListener(gameMessage.tableUpdate);
    }
    else if (gameMessage.hasPlayerUpdate) {
      dispatchToListener(gameMessage.playerUpdate);
    }
    else if (gameMessage.hasBalanceUpdate) {
      dispatchToListener(gameMessage.balanceUpdate);
    }
    else if (gameMessage.hasMoveError) {
      GameMoveError moveError = gameMessage.moveError;
      // Move errors are only logged: no listener or table queue sees them, yet the message counts
      // as handled.
      Log.w(TAG6, "GameMoveError #" + moveError.error.code + " (tableId=" + moveError.tableId + "): " + moveError.error.message);
    }
    else if (gameMessage.hasQuickGameJoin) {
      dispatchToListener(gameMessage.quickGameJoin);
    }
    else if (gameMessage.hasPlayerStatus) {
      dispatchToListener(gameMessage.playerStatus);
    }
    else if (gameMessage.hasChipsUpdate) {
      dispatchToListener(gameMessage.chipsUpdate);
    }
    else if (gameMessage.hasSeatsUpdate) {
      dispatchToListener(gameMessage.seatsUpdate);
    }
    else if (gameMessage.hasTimerUpdate) {
      dispatchToListener(gameMessage.timerUpdate);
    }
    else if (gameMessage.hasPotUpdate) {
      dispatchToListener(gameMessage.potUpdate);
    }
    else if (gameMessage.hasSpectatorUpdate) {
      dispatchToListener(gameMessage.spectatorUpdate);
    }
    else if (gameMessage.hasSpectatorReady) {
      SizedRef spectatorReadyResponse = gameMessage.spectatorReady;
      postTableEvent(spectatorReadyResponse.tableId, MessageType2.SPECTATOR_READY_RESPONSE, spectatorReadyResponse);
    }
    else if (gameMessage.hasSpectatorHidden) {
      dispatchToListener(gameMessage.spectatorHidden);
    }
    else if (gameMessage.hasTableOwner) {
      dispatchToListener(gameMessage.tableOwner);
    }
    else if (gameMessage.hasOwnerChanged) {
      dispatchToListener(gameMessage.ownerChanged);
    }
    else if (gameMessage.hasGenericEvent) {
      dispatchToListener(gameMessage.genericEvent);
    }
    else {
      return super.handleMessage(msg);
    }

    return true;
  }

  @Override
  protected final void onReadyChanged(boolean ready) {
    super.onReadyChanged(ready);
    if (!ready) {
      // Pending quick-game state is fired and reset before the tables are torn down.
      gameNotifier.fireAndReset();
      tableManager.deinit();
    }
    else {
      tableManager.init();
      // The refresh runs on a new thread because it makes blocking seat requests through
      // sendTableRequest.
      new TableListRefresher(this).start();
    }
  }

  /**
   * Moves one active table's slot to another table. The replacement takes the old table's
   * activeTableIndex and, if not yet joined, joins through a come-up request; on success it
   * becomes active at that index. Example: table 7 sits at index 1 and table 9 is not joined.
   * Table 9 gets index 1 and a come-up request is sent. An OK reply makes table 9 active, while a
   * failure or timeout removes it.
   */
  synchronized IOperationResult replaceTable(long tableIdToReplace, long tableIdToReplaceWith) {
    Table tableToReplace = tableManager.getTable(tableIdToReplace);
    int activeTableIndex = -1;
    if (tableToReplace != null) activeTableIndex = tableToReplace.activeTableIndex;
    // -1 means the old table is unknown or holds no active slot. The method then logs and returns
    // null.
    if (activeTableIndex != -1) {
      IOperationResult result = null;
      Table table = tableManager.getTable(tableIdToReplaceWith);
      if (table == null) table = tableManager.getOrCreateTable(tableIdToReplaceWith);
      TableManager.setTableIndex(table, activeTableIndex);
      // An already joined table needs no request and gets a synthesized OK result.
      boolean successful = table.joined;
      if (!successful) {
        ComeUpRequest comeUpReq = new ComeUpRequest();
        comeUpReq.setValue(tableIdToReplaceWith);
        result = (IOperationResult) sendTableRequest(new GameMessage().setPayload(comeUpReq), table, MessageType2.COME_UP_SPECTATOR_RESPONSE);
        successful = isResultOk(result);
        // A failed or timed-out come-up discards the table entry created above.
        if (!successful) tableManager.removeTable(tableIdToReplaceWith);
      }
      else result = new IOperationResult(new OperationStatus().setCode(ResultCode2.OK));

      if (successful) {
        TableManager tm = tableManager;
        if (table != null) {
          tm.activeTables.setActiveTable(table, activeTableIndex, false);
        }
      }

      return result;
    }
    else {
      Log.w(TAG6, "Can't replace the table with id=" + tableIdToReplace + " with new one with id=" + tableIdToReplaceWith + ", cuz the table to be replaced is not found" + " in active tables list.");
      return null;
    }
  }

  /**
   * Seats the player at a table, creating the entry if needed. An unjoined table gets the index,
   * then a chips request or a come-up request, both awaiting COME_UP_SPECTATOR_RESPONSE. On
   * failure it is removed; on success it is activated only when asSpectator is set. A joined table
   * gets a synthesized OK result and is re-indexed and activated with the given flag.
   */
  final synchronized IOperationResult requestSeat(long tableId, int place, boolean asSpectator, boolean allowChipsDropdown) {
    Table table = tableManager.getTable(tableId);
    // This override also turns the place -1 that TableListRefresher passes for extra tables into
    // 0.
    if (singleTableMode) place = 0;
    IOperationResult result = null;
    boolean successful;
    if (table != null) successful = table.joined;
    else successful = false;
    if (!successful) {
      if (table == null) table = tableManager.getOrCreateTable(tableId);
      TableManager.setTableIndex(table, place);
      if (allowChipsDropdown) {
        MixedNumberMessage chipsReq = new MixedNumberMessage();
        chipsReq.setValue(tableId);
        result = (IOperationResult) sendTableRequest(new GameMessage().setPayload(chipsReq), table, MessageType2.COME_UP_SPECTATOR_RESPONSE);
      }
      else {
        ComeUpRequest comeUpReq = new ComeUpRequest();
        comeUpReq.setValue(tableId);
        result = (IOperationResult) sendTableRequest(new GameMessage().setPayload(comeUpReq), table, MessageType2.COME_UP_SPECTATOR_RESPONSE);
      }

      successful = isResultOk(result);
      if (!successful) tableManager.removeTable(tableId);
      else if (asSpectator) tableManager.activateTable(table, asSpectator);
    }
    else {
      result = new IOperationResult(new OperationStatus().setCode(ResultCode2.OK));
      TableManager.setTableIndex(table, place);
      tableManager.activateTable(table, asSpectator);
    }

    return result;
  }

  @Override
  protected final Object sendAndConvert(ProtoMessage message, Class responseMessageClass, ResponseConverter clazz) throws RequestFailedException {
    return super.sendAndConvert(message, responseMessageClass, clazz);
  }

  @Override
  protected final Class<? extends ProtoMessage> getMessageClass() {
    return TableOperation.class;
  }

  @Override
  protected final boolean isAuthSuccess(ProtoMessage message) {
    // Authentication succeeds only for a TableOperation whose details carry code OK.
    return (message instanceof TableOperation) && isOk(((TableOperation) message).details);
  }

  @Override
  protected final boolean matchesAuthMessage(ProtoMessage message) {
    return (message instanceof GameMessage) && ((GameMessage) message).isAuth;
  }

  @Override
  protected final boolean isDeauthMessage(ProtoMessage message) {
    return (message instanceof GameMessage) && ((GameMessage) message).isDeauth;
  }

  /**
   * A null result, a null status or any code other than OK counts as failure, so a timed-out
   * sendTableRequest reads as failure.
   */
  public static boolean isResultOk(IOperationResult result) {
    return (result != null) && isOk(result.message);
  }

  public static boolean isOk(OperationStatus status) {
    return (status != null) && (status.code == ResultCode2.OK);
  }

  @Override
  public final void onDestroy() {
    tableManager.deinit();
  }

  // Asks the user for the table password on the main thread and waits until the dialog is dismissed.
  public static IOperationResult joinPrivateTable(long tableId, Activity activity, IGameService gameService) {
    // The array holds the typed password and is the monitor shared with the dialog's click and
    // dismiss listeners.
    final String[] answerHolder = new String[1];
    // The lock is taken before posting, so the dismiss listener's notify cannot run before this
    // thread waits. Because of this, the caller must not be the main thread, or the dialog never
    // shows and the wait never ends.
    synchronized (answerHolder) {
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new PasswordDialogRunnable(activity, answerHolder));
      try {
        // There is no timeout: the wait ends on dismissal, on a spurious wakeup, or silently on an
        // interrupt.
        answerHolder.wait();
      }
      catch (InterruptedException e) {
      }
    }

    IOperationResult result = null;
    // A null answer means the dialog closed without OK. The method then returns null without
    // contacting the service.
    if (answerHolder[0] != null) {
      try {
        result = gameService.getTablePassword(tableId, answerHolder[0].trim());
      }
      catch (RemoteException e) {
      }

      // A null result, from a RemoteException or an empty service reply, becomes a failure
      // carrying the localized timeout message.
      if (result == null) {
        result = new IOperationResult(new OperationStatus().setMessage(activity.getString(R.string.enter_password_dialog_request_table_password_timeout)));
      }
    }
    return result;
  }
}
