package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.services.gameservice.ICreateTableResponse;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.IParameter;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.gameservice.ITableCreationParameterResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.ITableProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * The game service binder interface ("com.renlano.client.android.services.gameservice.aidl.IGameService").
 * GameServiceStub implements it in the app service process.
 */
public interface IGameService extends IInterface {
    boolean subscribeTablesListEvents(TableEventsListener tablesListEventsCallback, int gameId, ArrayList<IParameter> matchingParameters) throws RemoteException;

    void resetSession() throws RemoteException;

    IOperationResult joinTable(int requestedPosition, long embeddedClubId, boolean isSpectator) throws RemoteException;

    IOperationResult moveToTable(long fromTableId, long toTableId) throws RemoteException;

    void startTableGame(long tableId) throws RemoteException;

    IOperationResult sitDownAsSpectator(int requestedPosition, long tableId) throws RemoteException;

    IOperationResult getTablePassword(long tableId, String userName) throws RemoteException;

    void leaveTableSeat(long tableId) throws RemoteException;

    void setPartyMode(int mode, long tableId) throws RemoteException;

    void pass(long tableId) throws RemoteException;

    void finishTurn(long tableId, boolean playLocally) throws RemoteException;

    void addGameActionsListener(long tableId, GameActionsListener listener) throws RemoteException;

    void removeGameActionsListener(long tableId, GameActionsListener listener) throws RemoteException;

    IOperationResult addBuyIn(long tableId, long amount) throws RemoteException;

    void sendTableMessage(long tableId, byte[] tableSpecificMessage, long playerId) throws RemoteException;

    void updateTableSeat(long tableId, boolean pause) throws RemoteException;

    void sendTableBundle(Bundle bundleValue, int mask, long tableId) throws RemoteException;

    ArrayList<ITableInfo> getPlayerTables(int gameId, long userId) throws RemoteException;

    void subscribePlayerStatusListener(PlayerStatusListener playerStateListener) throws RemoteException;

    void unsubscribePlayerStatusListener(PlayerStatusListener playerStatusListener) throws RemoteException;

    void addActiveTablesListener(ActiveTablesListListener tableListener) throws RemoteException;

    void removeActiveTablesListener(ActiveTablesListListener tableListener) throws RemoteException;

    void leaveActiveTable(int index) throws RemoteException;

    IInvitationResponse getInvitation(long userId, long tableId) throws RemoteException;

    boolean startQuickGameJoin(int requestedGameId, List<IParameter> matchParameters, IInvitationListener quickJoinResultListener) throws RemoteException;

    void stopQuickGameJoin(int requestedGameId) throws RemoteException;

    ArrayList<IPlayerInfo> getRandomOnlinePlayers(int randomPlayerCount) throws RemoteException;

    void addSpectatorsListListener(SpectatorListener listener) throws RemoteException;

    void removeSpectatorsListListener(SpectatorListener listener) throws RemoteException;

    ITableCreationParameterResponse getTableCreationParameters(int gameId, List<IParameter> requestedParams) throws RemoteException;

    ArrayList<IGeneralizedParameters> getTableEventsFilters(int gameId) throws RemoteException;

    ICreateTableResponse createTable(int gameId, ITableProfile tableProfile) throws RemoteException;

    IOperationResult kickUserFromTable(long tableId, long userId) throws RemoteException;
}
