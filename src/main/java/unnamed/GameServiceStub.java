/*
 * Serves the IGameService binder interface for a card-game client. onTransact reads each call's
 * arguments from the Parcel by transaction code and passes them to a matching method. Most methods
 * wrap their arguments in a GameMessage and hand it to the GameTableController in gameService.
 * Calls that expect an answer go through sendAndWait or sendAndConvert; these methods log a
 * RequestFailedException and return null, false or an empty list instead of throwing. One-way
 * calls use sendMessage, and some calls only change local table state kept in
 * gameService.tableManager. Listener registrations are stored in structures owned by gameService,
 * and only joinTable and moveToTable are synchronized on this stub.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.IConfirmInvitationResponse;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;
import com.renlano.client.android.services.gameservice.entities.GameTable;
import com.renlano.client.android.services.gameservice.entities.HumanMove;
import com.renlano.client.android.services.gameservice.entities.Table;

import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This is the Binder end of the IGameService interface. onTransact unpacks each call by
 * transaction code and forwards it to the methods below, which wrap the arguments into a
 * GameMessage and hand it to gameService. Calls from another process arrive on binder threads,
 * so several of these methods can run at the same time.
 */
public final class GameServiceStub extends Binder implements IGameService {
    public static final int NO_FLAGS = 0;
    /**
     * Every call is routed through this controller. It sends the GameMessages and owns the
     * tableManager, gameNotifier, tableEventHandler and notificationHandler that the methods below
     * read and change.
     */
    public final GameTableController gameService;

    public GameServiceStub(GameTableController gameService) {
        this.gameService = gameService;
        // Registers this object as the local implementation of the descriptor. A
        // queryLocalInterface call on this binder in the same process then returns the stub itself
        // instead of a proxy.
        attachInterface(this, "com.renlano.client.android.services.gameservice.aidl.IGameService");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Checks the interface token only for application-defined codes. Each case below reads its
        // arguments right after this header, so the check has to come first to move the Parcel
        // past the token.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.IGameService");
        }

        // Answers the standard descriptor query with the same string that attachInterface
        // registered. The caller can then confirm which interface it is talking to.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.renlano.client.android.services.gameservice.aidl.IGameService");
            return true;
        }


        // Each case reads its arguments in the exact order the caller wrote them, calls the
        // method, and writes the no-exception header before any result. Reading out of order would
        // shift every later value, because a Parcel is read sequentially with no field names.
        switch (code) {
        case 1: {
            TableEventsListener _arg0 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                // A listener binder is turned into a callable object in the same way for every
                // listener-taking case. A null binder gives a null listener. A binder from this
                // process yields the real object through queryLocalInterface, and a binder from
                // another process is wrapped in the matching proxy class.
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.TableEventsListener");
                if (iin instanceof TableEventsListener) {
                    _arg0 = (TableEventsListener) iin;
                } else {
                    TableEventsListenerProxy proxy = new TableEventsListenerProxy(binder);
                    _arg0 = proxy;
                }
            }
            final int _arg1;
            _arg1 = data.readInt();
            final java.util.ArrayList<IParameter> _arg2;
            // A list written as null by the sender comes back as null here. The methods that
            // receive such a list test for null before they iterate over it.
            _arg2 = data.createTypedArrayList(IParameter.CREATOR);
            final boolean _result = this.subscribeTablesListEvents(_arg0, _arg1, _arg2);
            reply.writeNoException();
            // Booleans cross the Parcel as ints: 1 for true and 0 for false. The reading side in
            // case 3 and others treats any nonzero value as true.
            reply.writeInt(_result ? 1 : 0);
            return true;
        }
        case 2: {
            this.resetSession();
            // Void calls write only the no-exception header and put no payload after it.
            reply.writeNoException();
            return true;
        }
        case 3: {
            final long _arg0;
            // The wire order is tableId, then three booleans each sent as an int. A table id of 0
            // or less is left out of the request by getTableInfo.
            _arg0 = data.readLong();
            final boolean _arg1;
            _arg1 = data.readInt() != 0;
            final boolean _arg2;
            _arg2 = data.readInt() != 0;
            final boolean _arg3;
            _arg3 = data.readInt() != 0;
            final ITableInfo _result = this.getTableInfo(_arg0, _arg1,
                    _arg2, _arg3);
            reply.writeNoException();
            // Flag 1 has the same value as Parcelable.PARCELABLE_WRITE_RETURN_VALUE, the flag used
            // when a Parcelable is written as a return value.
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 4: {
            final int _arg0;
            _arg0 = data.readInt();
            final java.util.ArrayList<IGeneralizedParameters> _result = this.getTableEventsFilters(_arg0);
            reply.writeNoException();
            // _result is null when the filters request fails or is not accepted, and a list when
            // it succeeds.
            ParamUtils.writeTypedList(reply, 1, _result);
            return true;
        }
        case 5: {
            // The caller writes the long club id before the int position. joinTable takes them in
            // the opposite order, so the locals are passed swapped and must not be reordered to
            // match the parameter list.
            final long _arg1;
            _arg1 = data.readLong();
            final int _arg0;
            _arg0 = data.readInt();
            final boolean _arg2;
            _arg2 = data.readInt() != 0;
            final IOperationResult _result = this.joinTable(_arg0,
                    _arg1, _arg2);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 6: {
            final long _arg0;
            _arg0 = data.readLong();
            final long _arg1;
            _arg1 = data.readLong();
            final IOperationResult _result = this.moveToTable(_arg0, _arg1);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 7: {
            final long _arg0;
            _arg0 = data.readLong();
            this.startTableGame(_arg0);
            reply.writeNoException();
            return true;
        }
        case 8: {
            final long _arg0;
            // The long tableId comes first on the wire. The int position is read inline as the
            // first argument, and sitDownAsSpectator takes them as (position, tableId).
            _arg0 = data.readLong();
            final IOperationResult _result = this.sitDownAsSpectator(data.readInt(),
                    _arg0);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 9: {
            // Java evaluates arguments from left to right, so the long is always read before the
            // string, which matches the order the caller wrote them.
            final IOperationResult _result = this.getTablePassword(data.readLong(),
                    data.readString());
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 10: {
            final long _arg0;
            _arg0 = data.readLong();
            this.leaveTableSeat(_arg0);
            reply.writeNoException();
            return true;
        }
        case 11: {
            // Wire order is tableId, then mode. setPartyMode takes (mode, tableId).
            final long _arg0;
            _arg0 = data.readLong();
            final int _arg1;
            _arg1 = data.readInt();
            this.setPartyMode(_arg1, _arg0);
            reply.writeNoException();
            return true;
        }
        case 12: {
            final long _arg0;
            // The table id is written before the listener binder. Cases 12 and 13 read them in
            // that same order.
            _arg0 = data.readLong();
            GameActionsListener _arg1 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                if (iin instanceof GameActionsListener) {
                    _arg1 = (GameActionsListener) iin;
                } else {
                    GameActionsListenerProxy proxy = new GameActionsListenerProxy(binder);
                    _arg1 = proxy;
                }
            }
            this.addGameActionsListener(_arg0, _arg1);
            reply.writeNoException();
            return true;
        }
        case 13: {
            final long _arg0;
            _arg0 = data.readLong();
            GameActionsListener _arg1 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
                if (iin instanceof GameActionsListener) {
                    _arg1 = (GameActionsListener) iin;
                } else {
                    GameActionsListenerProxy proxy = new GameActionsListenerProxy(binder);
                    _arg1 = proxy;
                }
            }
            this.removeGameActionsListener(_arg0, _arg1);
            reply.writeNoException();
            return true;
        }
        case 14: {
            final long _arg0;
            _arg0 = data.readLong();
            final long _arg1;
            _arg1 = data.readLong();
            final IOperationResult _result = this.addBuyIn(_arg0, _arg1);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 15: {
            final long _arg0;
            _arg0 = data.readLong();
            final byte[] _arg1;
            // The message bytes sit between two longs: table id first, then the bytes, then the
            // player id.
            _arg1 = data.createByteArray();
            final long _arg2;
            _arg2 = data.readLong();
            this.sendTableMessage(_arg0, _arg1, _arg2);
            reply.writeNoException();
            return true;
        }
        case 16: {
            final long _arg0;
            _arg0 = data.readLong();
            final boolean _arg1;
            _arg1 = data.readInt() != 0;
            this.updateTableSeat(_arg0, _arg1);
            reply.writeNoException();
            return true;
        }
        case 17: {
            // Wire order is tableId, mask, then an optional Bundle. sendTableBundle takes them in
            // reverse as (bundle, mask, tableId).
            final long _arg0;
            _arg0 = data.readLong();

            final int _arg1;
            _arg1 = data.readInt();
            final Bundle _arg2;

            // The Bundle is read with ParamUtils.readTypedObject and can be null, which
            // sendTableBundle passes on unchanged to the table.
            _arg2 = (Bundle) ParamUtils.readTypedObject(data, Bundle.CREATOR);
            this.sendTableBundle(_arg2, _arg1, _arg0);
            reply.writeNoException();
            return true;
        }
        case 18: {
            final long _arg0;
            _arg0 = data.readLong();

            final IParameter _arg2;

            // The parameter object is read after the table id. sendSpecificationMessageToTable
            // throws NullPointerException if its wrapped message is null.
            _arg2 = (IParameter) ParamUtils.readTypedObject(data, IParameter.CREATOR);
            this.sendSpecificationMessageToTable(_arg2, _arg0);
            reply.writeNoException();
            return true;
        }
        case 19: {
            // The long userId is read before the int gameId, and getPlayerTables takes them as
            // (gameId, userId).
            final long _arg0;
            _arg0 = data.readLong();
            final int _arg1;
            _arg1 = data.readInt();
            final java.util.ArrayList<ITableInfo> _result = this.getPlayerTables(_arg1, _arg0);
            reply.writeNoException();
            ParamUtils.writeTypedList(reply, 1, _result);
            return true;
        }
        case 20: {
            PlayerStatusListener _arg0 = null;
            // Case 20 registers the listener and case 21 removes it, and both unwrap it the same
            // way. Neither writes a result.
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
                if (iin instanceof PlayerStatusListener) {
                    _arg0 = (PlayerStatusListener) iin;
                } else {
                    PlayerStatusListenerProxy proxy = new PlayerStatusListenerProxy(binder);
                    _arg0 = proxy;
                }
            }
            this.subscribePlayerStatusListener(_arg0);
            reply.writeNoException();
            return true;
        }
        case 21: {
            PlayerStatusListener _arg0 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
                if (iin instanceof PlayerStatusListener) {
                    _arg0 = (PlayerStatusListener) iin;
                } else {
                    PlayerStatusListenerProxy proxy = new PlayerStatusListenerProxy(binder);
                    _arg0 = proxy;
                }
            }
            this.unsubscribePlayerStatusListener(_arg0);
            reply.writeNoException();
            return true;
        }
        case 22: {
            ActiveTablesListListener _arg0 = null;
            // Case 22 adds the active-tables listener, which gets the current table list right
            // away, and case 23 removes it.
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                if (iin instanceof ActiveTablesListListener) {
                    _arg0 = (ActiveTablesListListener) iin;
                } else {
                    ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy(binder);
                    _arg0 = proxy;
                }
            }
            this.addActiveTablesListener(_arg0);
            reply.writeNoException();
            return true;
        }
        case 23: {
            ActiveTablesListListener _arg0 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
                if (iin instanceof ActiveTablesListListener) {
                    _arg0 = (ActiveTablesListListener) iin;
                } else {
                    ActiveTablesListListenerProxy proxy = new ActiveTablesListListenerProxy(binder);
                    _arg0 = proxy;
                }
            }
            this.removeActiveTablesListener(_arg0);
            reply.writeNoException();
            return true;
        }
        case 24: {
            final int _arg0;
            // An index of -1 has its own meaning in leaveActiveTable, where it leaves the current
            // table in the background.
            _arg0 = data.readInt();
            this.leaveActiveTable(_arg0);
            reply.writeNoException();
            return true;
        }
        case 25: {
            final long _arg0;
            _arg0 = data.readLong();
            final long _arg1;
            _arg1 = data.readLong();
            final IInvitationResponse _result = this.getInvitation(_arg0,
                    _arg1);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 26: {
            final int _arg0;
            final boolean _arg1;
            final String _arg2;
            // Wire order is the int accept value, then a boolean sent as an int, then the password
            // string.
            _arg0 = data.readInt();
            _arg1 = data.readInt() != 0;
            _arg2 = data.readString();
            final IConfirmInvitationResponse _result = this.confirmInvitation(_arg0,
                    _arg1, _arg2);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 27: {
            final int _arg0;
            _arg0 = data.readInt();
            final IGameModuleInfoResponse _result = this.getGameModuleInfo(_arg0);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 28: {
            final int _arg0;
            _arg0 = data.readInt();
            final java.util.ArrayList<IParameter> _arg1;
            _arg1 = data.createTypedArrayList(IParameter.CREATOR);
            IInvitationListener _arg2 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                // The binder is queried under the QuickGameJoinResultListener descriptor, but a
                // local object is used directly only if it implements IInvitationListener.
                // Anything else is wrapped in a QuickGameJoinResultProxy.
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
                if (iin instanceof IInvitationListener) {
                    _arg2 = (IInvitationListener) iin;
                } else {
                    QuickGameJoinResultProxy proxy = new QuickGameJoinResultProxy(binder);
                    _arg2 = proxy;
                }
            }
            // Returns false without sending anything when the listener is null or another quick
            // join already holds the slot.
            final boolean _result = this.startQuickGameJoin(_arg0, _arg1, _arg2);
            reply.writeNoException();
            reply.writeInt(_result ? 1 : 0);
            return true;
        }
        case 29: {
            // The game id is read inline. stopQuickGameJoin sends a request only if a quick-join
            // listener was pending.
            this.stopQuickGameJoin(data.readInt());
            reply.writeNoException();
            return true;
        }
        case 30: {
            final long _arg0;
            _arg0 = data.readLong();
            final IOperationResult _result = this.requestPlaceInTableQueue(_arg0);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 31: {
            final long _arg0;
            _arg0 = data.readLong();
            final IOperationResult _result = this.removePlaceInTableQueue(_arg0);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 32: {
            final long _arg0;
            _arg0 = data.readLong();
            final IOperationResult _result = this.requestComeUpHumanToSimilarTable(_arg0);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 33: {
            final int _arg0;
            _arg0 = data.readInt();
            final java.util.ArrayList<IPlayerInfo> _result = this.getRandomOnlinePlayers(_arg0);
            reply.writeNoException();
            ParamUtils.writeTypedList(reply, 1, _result);
            return true;
        }
        case 34: {
            SpectatorListener _arg0 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                // Spectator listeners are unwrapped under the SpectatorsListListener descriptor.
                // Cases 34 and 35 both call getTableId on the listener to find its table.
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                if (iin instanceof SpectatorListener) {
                    _arg0 = (SpectatorListener) iin;
                } else {
                    SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy(binder);
                    _arg0 = proxy;
                }
            }
            this.addSpectatorsListListener(_arg0);
            reply.writeNoException();
            return true;
        }
        case 35: {
            SpectatorListener _arg0 = null;
            IBinder binder = data.readStrongBinder();
            if (binder != null) {
                IInterface iin = binder.queryLocalInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
                if (iin instanceof SpectatorListener) {
                    _arg0 = (SpectatorListener) iin;
                } else {
                    SpectatorsListListenerProxy proxy = new SpectatorsListListenerProxy(binder);
                    _arg0 = proxy;
                }
            }
            this.removeSpectatorsListListener(_arg0);
            reply.writeNoException();
            return true;
        }
        case 36: {
            final int _arg0;
            _arg0 = data.readInt();
            final java.util.ArrayList<IParameter> _arg1;
            _arg1 = data.createTypedArrayList(IParameter.CREATOR);
            final ITableCreationParameterResponse _result = this.getTableCreationParameters(_arg0, _arg1);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 37: {
            final int _arg0;
            _arg0 = data.readInt();
            final ITableProfile _arg1;

            // The table profile may be null; createTable then sends the request without a profile.
            _arg1 = (ITableProfile) ParamUtils.readTypedObject(data, ITableProfile.CREATOR);
            final ICreateTableResponse _result = this.createTable(_arg0, _arg1);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }
        case 38: {
            final long _arg0;
            _arg0 = data.readLong();
            final long _arg1;
            _arg1 = data.readLong();
            final IOperationResult _result = this.kickUserFromTable(_arg0, _arg1);
            reply.writeNoException();
            ParamUtils.writeTypedObject(reply, _result, 1);
            return true;
        }

        default:
            break;
        }
        // Codes with no case here fall through to Binder's own handling, which covers the system
        // transaction codes and reports false for anything else.
        return super.onTransact(code, data, reply, flags);
    }

    /**
     * Builds a table-list subscription and sends it with sendAndConvert, giving a
     * TablesListCallback that wraps the caller's listener to handle later envelopes. Returns true
     * only when the conversion yields Boolean.TRUE. A null or false result, or a
     * RequestFailedException, logs a warning and returns false.
     */
    @Override
    public final boolean subscribeTablesListEvents(final TableEventsListener tablesListEventsCallback,
            final int gameId, final ArrayList<IParameter> matchingParameters)
    {
        try {
            SubscribeTablesListRequest request = new SubscribeTablesListRequest();
            // A gameId of 0 or less leaves the field unset, so the request is sent without a game
            // id.
            if (gameId > 0) {
                request.hasGameId = true;
                request.gameId = gameId;
            }
            // The two option flags are always sent, with fixed values: firstOption false and
            // secondOption true.
            request.hasFirstOption = true;
            request.firstOption = false;
            request.hasSecondOption = true;
            request.secondOption = true;
            if (matchingParameters != null && !matchingParameters.isEmpty()) {
                for (IParameter param : matchingParameters) {
                    ParameterDescriptor result = param.message;
                    if (result == null) {
                        throw new NullPointerException();
                    }
                    // request.parameters is replaced by a fresh list only while it is still empty,
                    // so the first parameter goes into a new list and later ones join it. A
                    // parameter whose message is null throws a NullPointerException, which the
                    // RequestFailedException catch does not stop.
                    if (request.parameters.isEmpty()) {
                        request.parameters = new ArrayList();
                    }
                    request.parameters.add(result);
                }
            }
            GameMessage serviceRequest = new GameMessage();
            serviceRequest.hasSubscribeTablesListRequest = true;
            serviceRequest.subscribeTablesListRequest = request;
            // The TablesListCallback is built before the answer arrives, so it exists whether or
            // not the subscription succeeds.
            Boolean subscribed = (Boolean) gameService.sendAndConvert(serviceRequest,
                    ListedEnvelope.class, new TablesListCallback(gameService, tablesListEventsCallback));
            if (subscribed != null && subscribed) {
                return true;
            }
        } catch (RequestFailedException e1) {
        }
        // The fall-through covers both a rejected subscription and a failed send; the caught
        // exception is not logged.
        Log.w("rw1", "Can't subscribe to tables list events");
        return false;
    }

    /**
     * Sends the reset-session message, then drops every local subscription held by the
     * notification handler. The message is sent first so the request goes out before local
     * subscription state is cleared.
     */
    @Override
    public final void resetSession() {
        GameMessage request = new GameMessage();
        FriendsListRequest send = new FriendsListRequest(12);
        request.hasResetSessionRequest = true;
        request.resetSessionRequest = send;
        gameService.sendMessage(request);

        // After this call, listeners that relied on the notification handler stop receiving events
        // until they subscribe again.
        gameService.notificationHandler.unsubscribeAll();
    }

    /**
     * Requests details of one table and waits for the answer. The boolean flags are always sent,
     * while the table id is sent only when it is positive. Returns null when the request fails,
     * the result is not OK, or the response carries no table info.
     */
    private ITableInfo getTableInfo(long tableId, boolean userIsSpectator,
            boolean inPurePlayingSpectatorsCount, boolean waitingQueueSize)
    {
        ITableInfo info = null;
        try {
            TableInfoRequest request = new TableInfoRequest();
            if (tableId > 0L) {
                request.hasTableId = true;
                request.tableId = tableId;
            }
            request.hasUserIsSpectator = true;
            request.userIsSpectator = userIsSpectator;
            request.hasInPurePlayingSpectatorsCount = true;
            request.inPurePlayingSpectatorsCount = inPurePlayingSpectatorsCount;
            request.hasWaitingQueueSize = true;
            request.waitingQueueSize = waitingQueueSize;
            GameMessage serviceRequest = new GameMessage();
            serviceRequest.hasTableInfoRequest = true;
            serviceRequest.tableInfoRequest = request;
            TableInfoResponse response = (TableInfoResponse) gameService.sendAndWait(serviceRequest, TableInfoResponse.class);
            // All three checks must pass. For example, an OK response without hasTableInfo still
            // returns null.
            if (response != null && GameTableController.isOkResult(response.result) && response.hasTableInfo) {
                info = new ITableInfo(response.tableInfo);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't request the TableInfo for table " + tableId);
        }
        return info;
    }

    /**
     * Delegates to requestSeat with its third argument fixed to true. Being synchronized, it
     * cannot overlap a moveToTable call on the same stub.
     */
    @Override
    public final synchronized IOperationResult joinTable(int requestedPosition,
            long embeddedClubId, boolean isSpectator)
    {
        return gameService.requestSeat(embeddedClubId, requestedPosition, true, isSpectator);
    }

    /**
     * Delegates the move between tables to replaceTable while holding the stub's lock.
     */
    @Override
    public final synchronized IOperationResult moveToTable(long fromTableId, long toTableId) {
        return gameService.replaceTable(fromTableId, toTableId);
    }

    /**
     * Sends a one-way start request that carries the table id. Unlike the seat calls, it does not
     * check that the table is known locally.
     */
    @Override
    public final void startTableGame(long tableId) {
        GameMessage request = new GameMessage();
        ClubIdRequest send = new ClubIdRequest(9);
        send.hasValue = true;
        send.value = tableId;
        request.hasStartTableGameRequest = true;
        request.startTableGameRequest = send;
        gameService.sendMessage(request);
    }

    /**
     * Sends a spectator sit-down request only for a table known locally whose humanPlaceNumber is
     * -1. The answer is awaited through sendTableRequest, keyed to the SIT_DOWN_SPECTATOR_RESPONSE
     * type.
     */
    @Override
    public final IOperationResult sitDownAsSpectator(int requestedPosition, long tableId) {
        IOperationResult result;
        Table table = gameService.tableManager.getTable(tableId);
        // An unknown table or a humanPlaceNumber other than -1 returns null without sending
        // anything.
        if (table == null || table.humanPlaceNumber != -1) {
            result = null;
        } else {
            GameMessage request = new GameMessage();
            SitDownSpectatorRequest send = new SitDownSpectatorRequest();
            send.hasTableId = true;
            send.tableId = tableId;
            send.hasPosition = true;
            send.position = requestedPosition;
            request.hasSitDownSpectatorRequest = true;
            request.sitDownSpectatorRequest = send;
            result = (IOperationResult) gameService.sendTableRequest(request, table, MessageType2.SIT_DOWN_SPECTATOR_RESPONSE);
        }
        return result;
    }

    /**
     * Asks for a table password and waits. The table id is included only when positive and the
     * user name only when non-empty. Returns null on failure or when the response has no result.
     */
    @Override
    public final IOperationResult getTablePassword(long tableId, String userName) {
        IOperationResult result = null;
        try {
            JoinClubRequest passwordRequest = new JoinClubRequest(1);
            if (tableId > 0L) {
                passwordRequest.hasTableId = true;
                passwordRequest.tableId = tableId;
            }
            if (!StringUtils.isEmpty(userName)) {
                passwordRequest.hasUserName = true;
                passwordRequest.userName = userName;
            }
            GameMessage request = new GameMessage();
            request.hasTablePasswordRequest = true;
            request.tablePasswordRequest = passwordRequest;
            PasswordResponse passwordResponse = (PasswordResponse) gameService.sendAndWait(request, PasswordResponse.class);
            if (passwordResponse != null && passwordResponse.hasResult) {
                result = new IOperationResult(passwordResponse.result);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't request table password (" + tableId + ")");
        }
        return result;
    }

    /**
     * Sends a one-way leave request for the table id without checking local table state.
     */
    @Override
    public final void leaveTableSeat(long tableId) {
        GameMessage request = new GameMessage();
        ClubIdRequest send = new ClubIdRequest(14);
        send.hasValue = true;
        send.value = tableId;
        request.hasLeaveTableSeatRequest = true;
        request.leaveTableSeatRequest = send;
        gameService.sendMessage(request);
    }

    /**
     * Maps the int mode to a VoteMode and sends it with the table id as a one-way message. For
     * example, 1 sends QUORUM and 2 sends NEXT_PARTY.
     */
    @Override
    public final void setPartyMode(int mode, long tableId) {
        GameMessage request = new GameMessage();
        TypedValueMessage send = new TypedValueMessage(3);
        send.hasValue = true;
        send.value = tableId;
        VoteMode voteMode = null;
        switch (mode) {
            case 1:
                voteMode = VoteMode.QUORUM;
                break;
            case 2:
                voteMode = VoteMode.NEXT_PARTY;
                break;
        }

        // Any other mode, such as 0, throws a NullPointerException before a message is built into
        // the request, so nothing is sent.
        if (voteMode == null) {
            throw new NullPointerException();
        }
        send.hasPayload = true;
        send.payload = voteMode;
        request.hasPartyModeRequest = true;
        request.partyModeRequest = send;
        gameService.sendMessage(request);
    }

    /** Sends the move the table offers the human now (bito, enough or take), as its move button does. */
    @Override
    public final void pass(long tableId) {
        finishTurn(tableId, false);
    }

    /**
     * Sends the move the table offers the human as a MOVE frame with that move's id; with
     * playLocally the local table also plays it at once. Nothing is sent while no move is offered.
     */
    @Override
    public final void finishTurn(long tableId, boolean playLocally) {
        // Only a GameTable can build a human move. An unknown table or any other table type leaves
        // move null, and nothing happens.
        Table table = gameService.tableManager.getTable(tableId);
        HumanMove move = (table instanceof GameTable) ? ((GameTable) table).buildHumanMove() : null;
        if (move != null) {
            Frame frame = new Frame();
            frame.setKind(EventKind.MOVE);
            frame.setStamp(move.moveId);
            frame.setSeed(move.moveType);
            // Depth encodes the move's side: 2 when attacking and 1 otherwise.
            frame.setDepth(move.attacking ? 2 : 1);
            byte[] event = frame.toByteArray();
            // With playLocally, the encoded frame is first delivered to the local table through
            // sendTableBundle with mask 0. It is then sent to the server, so the local table
            // reacts before the network send is attempted.
            if (playLocally) {
                Bundle bundle = new Bundle();
                bundle.putByteArray("KEY_DURAK_GAME_MODULE_EVENT", event);
                sendTableBundle(bundle, 0, tableId);
            }
            // The frame's stamp is passed as the third argument, the one sendTableMessage puts
            // into the request's playerId field.
            sendTableMessage(tableId, event, frame.stamp);
        }
    }

    /**
     * Registration is not done here. It is posted to the table as an ADD_GAME_ACTIONS_LISTENER
     * event, and removal uses the same path with REMOVE_GAME_ACTIONS_LISTENER.
     */
    @Override
    public final void addGameActionsListener(long tableId, GameActionsListener listener) {
        gameService.postTableEvent(tableId, MessageType2.ADD_GAME_ACTIONS_LISTENER, listener);
    }

    @Override
    public final void removeGameActionsListener(long tableId, GameActionsListener listener) {
        gameService.postTableEvent(tableId, MessageType2.REMOVE_GAME_ACTIONS_LISTENER, listener);
    }

    /**
     * Sends a buy-in of the given amount for a table known locally and returns the answer from
     * sendTableRequest. For an unknown table it returns null without sending.
     */
    @Override
    public final IOperationResult addBuyIn(long tableId, long amount) {
        IOperationResult result = null;
        Table table = gameService.tableManager.getTable(tableId);
        if (table != null) {
            ClubMemberRequest send = new ClubMemberRequest(7);
            send.hasTableId = true;
            send.tableId = tableId;
            send.hasValue = true;
            send.value = amount;
            GameMessage request = new GameMessage();
            request.hasAddBuyInRequest = true;
            request.addBuyInRequest = send;

            result = (IOperationResult) gameService.sendTableRequest(request, table, MessageType2.ADD_BUY_IN_RESPONSE);
        }
        return result;
    }

    /**
     * Wraps raw table-specific bytes and a player id into a table message and sends it one way. It
     * does nothing when the table is not known locally.
     */
    @Override
    public final void sendTableMessage(long tableId, byte[] tableSpecificMessage, long playerId) {
        Table table = gameService.tableManager.getTable(tableId);
        if (table != null) {
            GameMessage request = new GameMessage();
            ChangeRoleRequest send = new ChangeRoleRequest(1);
            send.hasTableId = true;
            send.tableId = tableId;
            // ByteStringMicro.copyFrom copies the bytes, so later changes to the caller's array do
            // not alter the message.
            ByteStringMicro buf = ByteStringMicro.copyFrom(tableSpecificMessage);
            send.hasMessage = true;
            send.message = buf;
            send.hasPlayerId = true;
            send.playerId = playerId;
            request.hasTableMessage = true;
            request.tableMessage = send;

            gameService.sendMessage(request);
        }
    }

    /**
     * Sends the human seat's readiness along with the pause flag. Readiness is taken from the
     * local place and is not a parameter.
     */
    @Override
    public final void updateTableSeat(long tableId, boolean pause) {
        Table table = gameService.tableManager.getTable(tableId);
        if (table != null) {
            GameMessage request = new GameMessage();
            SeatUpdateRequest send = new SeatUpdateRequest();
            TablePlace humanPlace = table.getPlace(table.humanPlaceNumber);
            // The result is 1 only when the human's place exists and isReady is set. For example,
            // a place that is not ready, or no place at all, sends 0.
            int readyForGameInt = (humanPlace != null && humanPlace.isReady) ? 1 : 0;
            send.hasReadyForGame = true;
            send.readyForGame = readyForGameInt;
            send.hasTableId = true;
            send.tableId = tableId;
            send.hasPause = true;
            send.pause = pause;
            request.hasSeatUpdateRequest = true;
            request.seatUpdateRequest = send;

            gameService.sendMessage(request);
        }
    }

    /**
     * Never touches the network: the bundle and mask go straight to the local table's
     * onPlaceAction. Calls for unknown tables are ignored.
     */
    @Override
    public final void sendTableBundle(Bundle bundleValue, int mask, long tableId) {
        Table table = gameService.tableManager.getTable(tableId);
        if (table != null) {
            table.onPlaceAction(mask, bundleValue);
        }
    }

    /**
     * Sends the parameter's descriptor as a typed payload tagged with the table id, but only when
     * the table is known locally. A null descriptor throws a NullPointerException after the table
     * check and before anything is sent.
     */
    private void sendSpecificationMessageToTable(IParameter protoParcelable, long tableId) {
        if (gameService.tableManager.getTable(tableId) != null) {
            TypedValueMessage message = new TypedValueMessage(2, false);
            message.hasValue = true;
            message.value = tableId;
            ParameterDescriptor result = protoParcelable.message;
            if (result == null) {
                throw new NullPointerException();
            }
            message.hasPayload = true;
            message.payload = result;
            GameMessage request = new GameMessage();
            request.hasSpecificationMessage = true;
            request.specificationMessage = message;
            gameService.sendMessage(request);
        }
    }

    /**
     * Requests the tables of one user in one game. Returns a list that is never null: it is empty
     * when the request fails or the result is not OK, and otherwise holds one ITableInfo per
     * returned summary.
     */
    @Override
    public final java.util.ArrayList<ITableInfo> getPlayerTables(int gameId, long userId) {
        java.util.ArrayList<ITableInfo> result = new java.util.ArrayList<ITableInfo>();
        try {
            PlayerTablesRequest send = new PlayerTablesRequest(1);
            send.hasUserId = true;
            send.userId = userId;
            send.hasGameId = true;
            send.gameId = gameId;
            GameMessage req = new GameMessage();
            req.hasPlayerTablesRequest = true;
            req.playerTablesRequest = send;
            PlayerTablesResponse response = (PlayerTablesResponse) gameService.sendAndWait(req, PlayerTablesResponse.class);
            if (response != null && GameTableController.isOkResult(response.result)) {
                for (ReportSummary tableInfo : response.tables) {
                    result.add(new ITableInfo(tableInfo));
                }
            }
            return result;
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't request the list of player's tables (userId=" + userId + ")");
        }
        return result;
    }

    @Override
    public final void subscribePlayerStatusListener(PlayerStatusListener playerStateListener) {
        // The registry sends the subscribe request for a user's first listener and gives later
        // listeners the cached status right away.
        gameService.tableEventHandler.addListener(playerStateListener);
    }

    @Override
    public final void unsubscribePlayerStatusListener(PlayerStatusListener playerStatusListener) {
        // The registry sends the unsubscribe request and onUnsubscribed only for a user's last
        // listener.
        gameService.tableEventHandler.removeListener(playerStatusListener);
    }

    /**
     * Adds the listener under the lock of holder.listeners and immediately passes it a copy of the
     * current active tables. A listener that is already present is neither added again nor called.
     */
    @Override
    public final void addActiveTablesListener(ActiveTablesListListener tableListener) {
        TableSlotManager holder = gameService.tableManager.activeTables;

        synchronized (holder.listeners) {
            if (!holder.listeners.contains(tableListener)) {
                holder.listeners.add(tableListener);
                // The array is copied so the listener gets its own snapshot and cannot change
                // holder.activeTables through it.
                Table[] tables = new Table[holder.activeTables.length];
                int i = 0;
                while (i < holder.activeTables.length) {
                    tables[i] = holder.activeTables[i];
                    i++;
                }

                // The callback runs while the lock is still held, so no other add or remove can
                // slip in between registering and delivering the snapshot. An exception from the
                // listener is logged and the listener stays registered.
                try {
                    tableListener.onActiveTablesChanged(tables);
                } catch (Exception e) {
                    Log.e("px4", "Error occured during handling the current list of active tables", e);
                }
            }
        }
    }

    /**
     * Takes the same lock as addActiveTablesListener, so a removal cannot interleave with an
     * add-and-notify.
     */
    @Override
    public final void removeActiveTablesListener(ActiveTablesListListener tableListener) {
        TableSlotManager holder = gameService.tableManager.activeTables;
        synchronized (holder.listeners) {
            holder.listeners.remove(tableListener);
        }
    }

    /**
     * Resolves the pending active-table request in holder.currentRequest, then always calls
     * processQueue(true) so the next queued request is handled. An index of -1 leaves the current
     * table, and any other index places it in that slot.
     */
    @Override
    public final void leaveActiveTable(int index) {
        TableSlotManager holder = gameService.tableManager.activeTables;
        // For -1, the leave runs as a TableLeaveTask on a background thread through the
        // application. If the module registry returns no controller, no task is scheduled, but the
        // queue is still processed.
        if (index == -1) {
            long lastTableId = holder.currentRequest.tableId;
            AppService appService = holder.tableManager.appService;
            GameTableController service = (GameTableController) appService.moduleRegistry.getListener(2);
            if (service != null) {
                ((BaseApplication) appService.getApplication()).runInBackground(new TableLeaveTask(service, lastTableId, 0));
            }
        } else {
            // The table is looked up by the current request's id and placed at the index. The
            // request's joinOnOpen flag is passed along.
            holder.setActiveTable(holder.tableManager.getTable(holder.currentRequest.tableId), index, holder.currentRequest.joinOnOpen);
        }

        holder.processQueue(true);
    }

    /**
     * Asks for an invitation for a user at a table and waits. A RequestFailedException is
     * swallowed without logging, so a failure and a missing response both return null.
     */
    @Override
    public final IInvitationResponse getInvitation(long userId, long tableId) {
        InvitationResponseData response = null;
        ClubMemberRequest send = new ClubMemberRequest(8);
        send.hasValue = true;
        send.value = userId;
        send.hasTableId = true;
        send.tableId = tableId;
        try {
            GameMessage request = new GameMessage();
            request.hasInvitationRequest = true;
            request.invitationRequest = send;
            response = (InvitationResponseData) gameService.sendAndWait(request, InvitationResponseData.class);
        } catch (RequestFailedException e) {
        }
        return response != null ? new IInvitationResponse(response) : null;
    }

    /**
     * Sends the answer to an invitation and waits for the confirmation. The password is attached
     * only when autoRequestTableProfile is true and the password is non-empty, so a password given
     * with the flag false is dropped.
     */
    private IConfirmInvitationResponse confirmInvitation(int accept, boolean autoRequestTableProfile, String autoRequestTablePassword) {
        ConfirmInvitationRequest send = new ConfirmInvitationRequest();
        send.hasAccept = true;
        send.accept = accept;
        send.hasAutoRequestTableProfile = true;
        send.autoRequestTableProfile = autoRequestTableProfile;
        if (autoRequestTableProfile && !StringUtils.isEmpty(autoRequestTablePassword)) {
            send.hasAutoRequestTablePassword = true;
            send.autoRequestTablePassword = autoRequestTablePassword;
        }
        try {
            ConfirmInvitationResponseData response = null;
            GameMessage req = new GameMessage();
            req.hasConfirmInvitationRequest = true;
            req.confirmInvitationRequest = send;
            response = (ConfirmInvitationResponseData) gameService.sendAndWait(req, ConfirmInvitationResponseData.class);
            if (response != null) {
                return new IConfirmInvitationResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.e("rw1", "Can't send confirm invitation response");
        }
        return null;
    }

    /**
     * Requests module info for a game profile. A null response or a RequestFailedException returns
     * null, and the failure is not logged.
     */
    private IGameModuleInfoResponse getGameModuleInfo(int gameProfileId) {
        try {
            GameModuleInfoResponseData response = null;
            TableCreationParametersRequest send = new TableCreationParametersRequest(5);
            send.hasValue = true;
            send.value = gameProfileId;
            GameMessage req = new GameMessage();
            req.hasGameModuleInfoRequest = true;
            req.gameModuleInfoRequest = send;
            response = (GameModuleInfoResponseData) gameService.sendAndWait(req, GameModuleInfoResponseData.class);
            if (response != null) {
                return new IGameModuleInfoResponse(response);
            }
        } catch (RequestFailedException e) {
        }
        return null;
    }

    /**
     * Starts a quick-game join, for which only one listener slot exists in gameNotifier. The
     * listener is stored before the request is sent, so results that arrive while the call waits
     * can reach it. On a failed send or a non-OK result, fireAndReset clears the slot and false is
     * returned.
     */
    @Override
    public final boolean startQuickGameJoin(int requestedGameId, java.util.List<IParameter> matchParameters, IInvitationListener quickJoinResultListener) {
        QuickGameJoinHolder holder = gameService.gameNotifier;
        // The listener is only taken when no other quick join is pending
        IInvitationListener currentListener = holder.listener;
        // A null listener is refused in the same way as a busy slot, and both return false without
        // sending.
        boolean requested = currentListener == null && quickJoinResultListener != null;
        if (requested) {
            holder.listener = quickJoinResultListener;
        }
        if (!requested) {
            Log.w("rw1", "Can't start join process to quick game, cuz QuickGameJoinResultListener is already set");
            return false;
        } else {
            boolean success = false;
            try {
                ParameterListRequest req = new ParameterListRequest(2);
                if (requestedGameId > 0) {
                    req.hasGameId = true;
                    req.gameId = requestedGameId;
                }
                if (matchParameters != null && !matchParameters.isEmpty()) {
                    for (IParameter protoWrapper : matchParameters) {
                        ParameterDescriptor result = protoWrapper.message;
                        if (result == null) {
                            throw new NullPointerException();
                        }

                        if (req.parameters.isEmpty()) {
                            req.parameters = new ArrayList();
                        }

                        req.parameters.add(result);
                    }
                }
                GameMessage serviceRequest = new GameMessage();
                serviceRequest.hasQuickGameJoinRequest = true;
                serviceRequest.quickGameJoinRequest = req;
                QuickGameJoinResponse response = (QuickGameJoinResponse) gameService.sendAndWait(serviceRequest,
                        QuickGameJoinResponse.class);
                // success stays false when the response is null or has no result. That case is
                // handled like a non-OK result.
                if (response != null && response.hasResult) {
                    success = GameTableController.isOkResult(response.result);
                }
            } catch (RequestFailedException e) {
                Log.w("rw1", "Can't start join process to quick game");
                // The slot is cleared here as well, so a later startQuickGameJoin can claim it
                // again.
                holder.fireAndReset();
                return false;
            }

            if (success) {
                return true;
            }

            holder.fireAndReset();
            return false;
        }
    }

    /**
     * Sends a stop request only if fireAndReset reports that a quick join was pending. For an idle
     * slot nothing is sent. A gameId of 0 or less leaves the value unset.
     */
    @Override
    public final void stopQuickGameJoin(int requestedGameId) {
        QuickGameJoinHolder holder = gameService.gameNotifier;
        if (holder.fireAndReset()) {
            TableCreationParametersRequest stopRequest = new TableCreationParametersRequest(6);
            if (requestedGameId > 0) {
                stopRequest.hasValue = true;
                stopRequest.value = requestedGameId;
            }
            GameMessage serviceRequest = new GameMessage();
            serviceRequest.hasStopQuickGameJoinRequest = true;
            serviceRequest.stopQuickGameJoinRequest = stopRequest;
            gameService.sendMessage(serviceRequest);
        }
    }

    /**
     * Asks to join a table's waiting queue and waits. The table id is sent only when positive.
     * Returns null on failure or when the response has no result.
     */
    private IOperationResult requestPlaceInTableQueue(long tableId) {
        IOperationResult result = null;
        try {
            TableQueueAddResponse response = null;
            ClubIdRequest send = new ClubIdRequest(6);
            if (tableId > 0L) {
                send.hasValue = true;
                send.value = tableId;
            }
            GameMessage req = new GameMessage();
            req.hasAddToWaitingQueueRequest = true;
            req.addToWaitingQueueRequest = send;
            response = (TableQueueAddResponse) gameService.sendAndWait(req, TableQueueAddResponse.class);
            if (response != null && response.hasResult) {
                result = new IOperationResult(response.result);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't add human to table place waiting queue (tableId=" + tableId + ")");
        }
        return result;
    }

    /**
     * Same pattern as requestPlaceInTableQueue, but removes the human from the waiting queue.
     */
    private IOperationResult removePlaceInTableQueue(long tableId) {
        IOperationResult result = null;
        try {
            TableQueueRemoveResponse response = null;
            ClubIdRequest send = new ClubIdRequest(12);
            if (tableId > 0L) {
                send.hasValue = true;
                send.value = tableId;
            }
            GameMessage req = new GameMessage();
            req.hasRemoveFromWaitingQueueRequest = true;
            req.removeFromWaitingQueueRequest = send;
            response = (TableQueueRemoveResponse) gameService.sendAndWait(req, TableQueueRemoveResponse.class);
            if (response != null && response.hasResult) {
                result = new IOperationResult(response.result);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't remove human from table place waiting queue (tableId=" + tableId + ")");
        }
        return result;
    }

    /**
     * Same pattern again, this time requesting a move of the human to a similar table.
     */
    private IOperationResult requestComeUpHumanToSimilarTable(long tableId) {
        IOperationResult result = null;
        try {
            ComeUpResponse response = null;
            ClubIdRequest send = new ClubIdRequest(8);
            if (tableId > 0L) {
                send.hasValue = true;
                send.value = tableId;
            }
            GameMessage req = new GameMessage();
            req.hasComeUpToSimilarTableRequest = true;
            req.comeUpToSimilarTableRequest = send;
            response = (ComeUpResponse) gameService.sendAndWait(req, ComeUpResponse.class);
            if (response != null && response.hasResult) {
                result = new IOperationResult(response.result);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't request come up human to similar table (tableId=" + tableId + ")");
        }
        return result;
    }

    /**
     * Requests a number of random online players. A RequestFailedException leaves the result null.
     * Any non-null response gives a list, which may be empty, with no result code checked.
     */
    @Override
    public final java.util.ArrayList<IPlayerInfo> getRandomOnlinePlayers(int randomPlayerCount) {
        java.util.ArrayList<IPlayerInfo> result = null;
        try {
            RandomPlayersResponse response = null;
            TableCreationParametersRequest send = new TableCreationParametersRequest(8);
            send.hasValue = true;
            send.value = randomPlayerCount;
            GameMessage req = new GameMessage();
            req.hasRandomPlayersRequest = true;
            req.randomPlayersRequest = send;
            response = (RandomPlayersResponse) gameService.sendAndWait(req, RandomPlayersResponse.class);
            if (response != null) {
                result = new java.util.ArrayList<IPlayerInfo>();
                for (PlayerData protoWrapper : response.players) {
                    result.add(new IPlayerInfo(protoWrapper));
                }
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't request the list of random online players");
        }
        return result;
    }

    /**
     * Registers a spectator listener on the table named by the listener's own getTableId. When
     * that table is unknown or the listener is already present, nothing happens. The first
     * registration on a table fills table.spectators.
     */
    @Override
    public final void addSpectatorsListListener(SpectatorListener listener) throws RemoteException {
        Table table = gameService.tableManager.getTable(listener.getTableId());
        if (table != null) {
            List<SpectatorListener> listeners = table.spectatorListeners;
            if (!listeners.contains(listener)) {
                Objects.toString(listener);
                // The players of the table are cached on the first subscription
                if (table.spectators == null) {
                    table.spectators = new HashMap<Long, IPlayerInfo>();
                    List<IPlayerInfo> list = ((GameTableController) table.appService.moduleRegistry.getListener(2)).getTablePlayers(table);
                    for (IPlayerInfo player : list) {
                        table.spectators.put(player.message.userId, player);
                        // The online field is set from isSpectatorSeated here, so in this map it
                        // marks seated players rather than connection state.
                        boolean playing = table.isSpectatorSeated(player);
                        player.online = playing;
                    }
                }

                // The listener is added first and then receives only the cached players whose
                // online flag is false. An exception in either step is logged; if only the
                // callback fails, the listener stays registered.
                try {
                    listeners.add(listener);
                    ArrayList<IPlayerInfo> spectators = new ArrayList<IPlayerInfo>();
                    for (IPlayerInfo player : table.spectators.values()) {
                        if (!player.online) {
                            spectators.add(player);
                        }
                    }

                    listener.onPlayersLoaded(spectators);
                } catch (Exception e) {
                    Log.e("Table", "Error during subscribing spectators list listener: " + listener, e);
                }
            }
        }
    }

    /**
     * Looks the table up through the listener's getTableId and removes the listener from that
     * table's list. An unknown table or an absent listener is ignored.
     */
    @Override
    public final void removeSpectatorsListListener(SpectatorListener listener) throws RemoteException {
        Table table = gameService.tableManager.getTable(listener.getTableId());
        if (table != null) {
            List<SpectatorListener> listeners = table.spectatorListeners;
            if (listeners.remove(listener)) {
                Objects.toString(listener);
            }
        }
    }

    /**
     * Requests table-creation parameters for a game and waits. A null requestedParams sends none.
     * A parameter with a null message throws a NullPointerException that is not caught here.
     * Returns null on failure or a null response.
     */
    @Override
    public final ITableCreationParameterResponse getTableCreationParameters(int gameId, List<IParameter> requestedParams) {
        try {
            TableCreationParameterResponseData tableCreationParams = null;
            ParameterListRequest request = new ParameterListRequest(1);
            request.hasGameId = true;
            request.gameId = gameId;
            if (requestedParams != null) {
                for (IParameter param : requestedParams) {
                    ParameterDescriptor result = param.message;
                    if (result == null) {
                        throw new NullPointerException();
                    }
                    if (request.parameters.isEmpty()) {
                        request.parameters = new ArrayList();
                    }
                    request.parameters.add(result);
                }
            }
            GameMessage serviceRequest = new GameMessage();
            serviceRequest.hasTableCreationParametersRequest = true;
            serviceRequest.tableCreationParametersRequest = request;
            tableCreationParams = (TableCreationParameterResponseData) gameService.sendAndWait(serviceRequest, TableCreationParameterResponseData.class);
            if (tableCreationParams != null) {
                return new ITableCreationParameterResponse(tableCreationParams);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't request table creation parameters");
        }
        return null;
    }

    /**
     * Requests the table-events filters, sending the game id only when it is positive. Returns
     * null unless the result is OK. An OK response with no filters gives an empty list.
     */
    @Override
    public final java.util.ArrayList<IGeneralizedParameters> getTableEventsFilters(int gameId) {
        java.util.ArrayList<IGeneralizedParameters> result = null;
        try {
            TableEventsFiltersResponse response = null;
            TableCreationParametersRequest send = new TableCreationParametersRequest(9);
            if (gameId > 0) {
                send.hasValue = true;
                send.value = gameId;
            }
            GameMessage req = new GameMessage();
            req.hasTableEventsFiltersRequest = true;
            req.tableEventsFiltersRequest = send;
            response = (TableEventsFiltersResponse) gameService.sendAndWait(req, TableEventsFiltersResponse.class);
            if (response != null && GameTableController.isOkResult(response.result)) {
                result = new java.util.ArrayList<IGeneralizedParameters>();
                for (ParameterSet protoWrapper : response.filters) {
                    result.add(new IGeneralizedParameters(protoWrapper));
                }
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't request the list of Table Events Filters");
        }
        return result;
    }

    /**
     * Builds a create-table request with the game id and an optional profile, then waits. A null
     * profile is allowed, but a profile whose message is null throws a NullPointerException.
     * Returns null on failure or a null response.
     */
    @Override
    public final ICreateTableResponse createTable(int gameId, ITableProfile tableProfile) {
        try {
            OptionalInt32Message message = new OptionalInt32Message(0);
            message.hasGameId = true;
            message.gameId = gameId;
            if (tableProfile != null) {
                MultiPageMessage response = tableProfile.message;
                if (response == null) {
                    throw new NullPointerException();
                }
                message.hasTableProfile = true;
                message.tableProfile = response;
            }
            GameMessage req = new GameMessage();
            req.hasCreateTableRequest = true;
            req.createTableRequest = message;
            CreateTableResponseData response = (CreateTableResponseData) gameService.sendAndWait(req, CreateTableResponseData.class);
            if (response != null) {
                return new ICreateTableResponse(response);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't create table");
        }
        return null;
    }

    /**
     * Asks to kick a user from a table. An id of 0 or less leaves its field unset; for example,
     * userId 0 sends only the table id. Returns null on failure or when the response has no
     * result.
     */
    @Override
    public final IOperationResult kickUserFromTable(long tableId, long userId) {
        IOperationResult result = null;
        try {
            KickUserResponse response = null;
            ClubMemberRequest send = new ClubMemberRequest(9);
            if (tableId > 0L) {
                send.hasTableId = true;
                send.tableId = tableId;
            }
            if (userId > 0L) {
                send.hasValue = true;
                send.value = userId;
            }
            GameMessage req = new GameMessage();
            req.hasKickUserRequest = true;
            req.kickUserRequest = send;
            response = (KickUserResponse) gameService.sendAndWait(req, KickUserResponse.class);
            if (response != null && response.hasResult) {
                result = new IOperationResult(response.result);
            }
        } catch (RequestFailedException e) {
            Log.w("rw1", "Can't kick user from table (tableId=" + tableId + ")");
        }
        return result;
    }
}
