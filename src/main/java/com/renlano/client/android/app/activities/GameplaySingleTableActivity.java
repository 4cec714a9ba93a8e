package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import unnamed.ActiveTablesListListenerStub;
import unnamed.AppService2;
import unnamed.IGameService;

/**
 * The screen of one active table (the game service's active table slot named by the
 * "activeTableIndex" extra of ACTION_JOIN_GAME / ACTION_OPEN_ACTIVE_TABLE; -1 or none = the first
 * occupied slot). It listens to the active tables list: when its slot gets another table the game
 * fragment is rebuilt (createGameFragment, then onTableLoaded, where the subclass shows it), and
 * when the slot is emptied the screen closes.
 */
public abstract class GameplaySingleTableActivity extends GameplayActivity {
    public static final String TAG = GameplaySingleTableActivity.class.getSimpleName();

    public GameFragment gameFragment;
    public Table table;
    /** The table is running (set by the game fragment). */
    public boolean tableActive;
    public int activeTableIndex = -1;
    private Table[] activeTables;
    private IGameService gameService;
    private final TablesListener tablesListener = new TablesListener();

    public abstract GameFragment createGameFragment(ITableInfo tableInfo);

    /** The slot's table changed (null: none); the new gameFragment is built but not added yet. */
    public void onTableLoaded(Table table) {
    }

    @Override
    public GameFragment getCurrentGameFragment() {
        return gameFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isChangingConfigurations() || isFinishing()) {
            return;
        }
        setContentView(R.layout.game_active_table);
        activeTableIndex = savedInstanceState != null
                ? savedInstanceState.getInt("activeTableIndex", -1)
                : getIntent().getIntExtra("activeTableIndex", -1);
        // A fragment restored by the FragmentManager belongs to the old instance; the table's
        // fragment is built again once the table list arrives.
        android.app.Fragment restored = getFragmentManager().findFragmentById(R.id.gameFragment);
        if (restored != null) {
            getFragmentManager().beginTransaction().remove(restored).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("activeTableIndex", activeTableIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        String action = intent.getAction();
        if (action != null && (action.endsWith("ACTION_JOIN_GAME") || action.endsWith("ACTION_OPEN_ACTIVE_TABLE"))) {
            activeTableIndex = intent.getIntExtra("activeTableIndex", -1);
            if (activeTables != null) {
                showTable(findTable());
            }
        }
    }

    @Override
    public synchronized void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        if (appService == null) {
            return;
        }
        try {
            gameService = appService.getGameService();
            gameService.addActiveTablesListener(tablesListener);
        } catch (RemoteException e) {
            Log.w(TAG, "Can't subscribe to the active tables", e);
        }
    }

    @Override
    public synchronized void onAppServiceDisconnected() {
        if (gameService != null) {
            try {
                gameService.removeActiveTablesListener(tablesListener);
            } catch (RemoteException e) {
            }
            gameService = null;
        }
        super.onAppServiceDisconnected();
    }

    private Table findTable() {
        if (activeTables == null) {
            return null;
        }
        if (activeTableIndex >= 0 && activeTableIndex < activeTables.length) {
            return activeTables[activeTableIndex];
        }
        for (int i = 0; i < activeTables.length; i++) {
            if (activeTables[i] != null) {
                activeTableIndex = i;
                return activeTables[i];
            }
        }
        return null;
    }

    final void onActiveTables(Table[] tables) {
        activeTables = tables != null ? tables.clone() : new Table[0];
        Table found = findTable();
        if (found == null) {
            finish();
        } else {
            showTable(found);
        }
    }

    final void onSlotChanged(Table newTable, int index) {
        if (activeTables != null && index >= 0 && index < activeTables.length) {
            activeTables[index] = newTable;
        }
        if (index != activeTableIndex) {
            return;
        }
        if (newTable == null) {
            finish();
        } else {
            showTable(newTable);
        }
    }

    private void showTable(Table newTable) {
        if (newTable == null || isFinishing()) {
            return;
        }
        if (table != null && table.tableId == newTable.tableId && gameFragment != null) {
            table = newTable;
            return;
        }
        if (gameFragment != null && gameFragment.isAdded()) {
            getFragmentManager().beginTransaction().remove(gameFragment).commitAllowingStateLoss();
        }
        table = newTable;
        gameFragment = createGameFragment(new ITableInfo(newTable.tableInfo));
        onTableLoaded(newTable);
    }

    /** Active tables events (binder thread) handed to the UI thread. */
    private final class TablesListener extends ActiveTablesListListenerStub {
        @Override
        public void onActiveTablesChanged(final Table[] tables) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onActiveTables(tables);
                }
            });
        }

        @Override
        public void onTablesChanged(Table oldTable, final Table newTable, final int index) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onSlotChanged(newTable, index);
                }
            });
        }
    }
}
