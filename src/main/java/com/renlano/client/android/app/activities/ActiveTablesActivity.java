/*
 * Shows the active game tables as pages of a ViewPager, with four table indicator views, a cashier
 * button and an auto-switch toggle. Auto-switching is governed by a list of holders and a queue of
 * pending fragments. While auto-switch is off, the activity itself sits among the holders. Turning
 * it back on removes the activity and, if nothing else blocks, jumps to the first pending
 * fragment, which then becomes a holder itself. The on/off state combines a per-application cached
 * flag with the application's setting, and is re-read when the shared preference changes. Touches
 * feed a swipe detector whose gestures go to the current fragment, and roster choices are routed
 * to the fragment whose table id is in the bundle.
 */
package com.renlano.client.android.app.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActiveTablesListener;
import unnamed.AppUtils;
import unnamed.ApplicationDialogClickListener;
import unnamed.IntentFactory;
import unnamed.LayoutCounter;
import unnamed.RosterEntryCallback;
import unnamed.ScreenOrientation;
import unnamed.SoundPlayer;
import unnamed.SparseArrayHolder;
import unnamed.SwipeDetector;
import unnamed.SwipeListener;
import unnamed.TableItem;
import unnamed.TablesPagerAdapter;
import unnamed.AppService2;

public class ActiveTablesActivity extends BaseAppServiceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, RosterEntryCallback, SwipeListener {

    public static final String TAG = ActiveTablesActivity.class.getSimpleName();

    /**
     * Added to the game service when the app service connects and removed when it disconnects.
     */
    private ActiveTablesListener tableListener = new ActiveTablesListener(this);

    /**
     * Last auto-switch state shown to the user; refreshAutoSwitch compares against it to decide
     * whether to show a toast.
     */
    private boolean autoSwitchEnabled;
    private ImageButton autoSwitchButton;
    public ViewPager pager;
    public TablesPagerAdapter pagerAdapter;
    public View[] activeTableViews;
    public View openCashierButton;
    public long lastTableId;
    public SwipeDetector swipeDetector;
    public SoundPlayer autoSwitcher;
    // auto switch
    public boolean pendingAllowed = true;
    /**
     * True only if onCreate did the full setup; onDestroy relies on it to skip unregistering a
     * listener that was never registered.
     */
    private boolean created = false;
    public List<Fragment> pendingFragments = new ArrayList<>();
    /**
     * Objects blocking auto-switch: the activity itself while switching is off, or a fragment that
     * was just switched to. addHolder keeps entries unique.
     */
    private List<Object> holders = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the orientation request is in place before the base class
        // sets up the activity.
        applyOrientation();
        super.onCreate(savedInstanceState);

        // When the activity is being recreated for a configuration change or is already finishing,
        // setup is skipped and created stays false.
        if (!isChangingConfigurations() && !isFinishing()) {
            created = true;
            setContentView(R.layout.active_tables);

            getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutCounter(this));

            openCashierButton = findClickableView(R.id.openCashier);
            pager = (ViewPager) findViewById(R.id.pager);
            // Three pages on each side of the current one stay instantiated, so four pages all
            // stay alive, e.g. current at 0 with the others at 1 to 3.
            pager.setOffscreenPageLimit(3);

            pagerAdapter = new TablesPagerAdapter(this, getFragmentManager());
            activeTableViews = new View[] {
                    findViewById(R.id.active_table_1),
                    findViewById(R.id.active_table_2),
                    findViewById(R.id.active_table_3),
                    findViewById(R.id.active_table_4),
            };
            pager.setAdapter(pagerAdapter);

            // The "viewpagerpos" value is written by onSaveInstanceState from
            // pagerAdapter.selectedTableId, so what is passed on as "activeTableIndex" is that
            // stored value.
            if (savedInstanceState != null) {
                int viewpagerpos = savedInstanceState.getInt("viewpagerpos", 0);
                getIntent().putExtra("activeTableIndex", viewpagerpos);
            }

            autoSwitchButton = (ImageButton) findClickableView(R.id.autoSwitchTables);
            // Seeded before the first refreshAutoSwitch so that call sees no change and shows no
            // toast; if switching is off, the refresh still adds the activity as a holder.
            autoSwitchEnabled = isAutoSwitchEnabled();
            refreshAutoSwitch();
            preferences.registerOnSharedPreferenceChangeListener(this);

            swipeDetector = new SwipeDetector(this, this);
            autoSwitcher = new SoundPlayer(this);
            new SparseArrayHolder();
        }
    }

    private void applyOrientation() {
        ScreenOrientation orientation = ((BaseApplication)getApplication()).getTableOrientationMode();
        // LANDSCAPE maps to sensor landscape, PORTRAIT to sensor portrait, and any other value,
        // including null, to the full sensor.
        setRequestedOrientation(orientation == ScreenOrientation.LANDSCAPE ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE :
                    orientation == ScreenOrientation.PORTRAIT ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT :
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (created) {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
            // Releases the sound pool and clears both references, so the player cannot be reused
            // after destroy.
            if (autoSwitcher != null) {
                SoundPlayer player = autoSwitcher;
                player.soundPool.release();
                player.soundPool = null;
                autoSwitcher = null;
            }
        } else {
            Log.w(TAG, "onDestroy(), activity wasn't created");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        String action = intent.getAction();
        // Only actions ending in the join or open suffix select a table; if the extra is missing,
        // -1 is passed to selectTable.
        if (action.endsWith("ACTION_JOIN_GAME") || action.endsWith("ACTION_OPEN_ACTIVE_TABLE")) {
            int activeTableIndex = intent.getIntExtra("activeTableIndex", -1);
            pagerAdapter.selectTable(activeTableIndex, false);
        }
    }

    @Override
    public final synchronized void onAppServiceConnected(AppService2 appService) {
        // Runs the base connect first, then registers on the game service of the service passed
        // in. The method is synchronized with onAppServiceDisconnected.
        super.onAppServiceConnected(appService);
        try {
            // The listener is removed in onAppServiceDisconnected before super runs. A
            // RemoteException here leaves it unregistered.
            if (appService != null) {
                appService.getGameService().addActiveTablesListener(tableListener);
            }
        } catch (RemoteException e) {}
    }

    @Override
    public final synchronized void onAppServiceDisconnected() {
        try {
            if (appService != null) {
                appService.getGameService().removeActiveTablesListener(tableListener);
            }
        } catch (RemoteException e) {
        }
        // Because the RemoteException is swallowed, the base disconnect runs whatever the service
        // did.
        super.onAppServiceDisconnected();
    }

    public Fragment getTableFragment(ITableInfo table) {
        return null;
    }

    public void onTableUpdated(Table table, int status) {
        refreshSwitchIcon();
    }

    public static Long tableIdOf(Table table) {
        return table == null ? null : table.tableId;
    }

    public static void noOp() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v != null) {
            int id = v.getId();
            if (id == R.id.openCashier) {
                // A background drawable at level 1 opens the JM cashier; any other level opens the
                // chips cashier.
                if (v.getBackground().getLevel() == 1)
                    startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
                else
                    startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_CHIPS"));
            } else if (id == R.id.autoSwitchTables) {
                BaseApplication application = (BaseApplication) getApplication();
                boolean enabled = isAutoSwitchEnabled();
                // Toggles directly when switching is on (turning it off) or the application
                // setting allows it (resuming from pause). Otherwise a confirmation dialog asks
                // first.
                if (enabled || application.isAutoSwitchTablesEnabled()) {
                    application.setCachedFlag(!enabled);
                    refreshAutoSwitch();
                } else {
                    AppUtils.showConfirmDialog(this, R.string.auto_switch_tables_prompt_title,
                            getString(R.string.auto_switch_tables_prompt_msg),
                            new ApplicationDialogClickListener(application));
                }
            }
        }
    }

    public final Fragment getCurrentFragment() {
        int pos = pager.c;
        // Returns null when the pager position is outside 0 to pager.b.a() - 1.
        return pos >= 0 && pos < pager.b.a() ? pagerAdapter.c(pos) : null;
    }

    private void switchToFragment(Fragment fragment) {
        Fragment currentFragment = getCurrentFragment();
        // If the fragment is not found among the adapter items, -1 is passed as the table id.
        if (currentFragment != fragment) {
            int tableId = -1;
            for (int i = 0, size = pagerAdapter.items.size(); i < size; i++) {
                TableItem item = pagerAdapter.items.get(i);
                if (item.getFragment() == fragment) {
                    tableId = item.tableId;
                    break;
                }
            }
            pagerAdapter.selectTable(tableId, true);
        }
    }

    private void logAutoSwitch(String message, boolean full) {
        Log.d("AutoSwitch", full ? message + " holders: " + holders + " pending: " + pendingFragments : message);
    }

    private void addHolder(Object holder) {
        if (!holders.contains(holder)) {
            holders.add(holder);
            logAutoSwitch("holder added " + holder, false);
        }
    }

    // a lone holder that is the first pending fragment does not block while pending is allowed
    private boolean hasBlockingHolders() {
        int size = holders.size();
        // Example: holders=[F], pending=[F, G], pendingAllowed true gives size 1, pending
        // non-empty and the same first element, so the result is false. holders=[this activity]
        // blocks.
        return size != 0 && (!pendingAllowed || size != 1 || pendingFragments.isEmpty() || holders.get(0) != pendingFragments.get(0));
    }

    private boolean isAutoSwitchEnabled() {
        BaseApplication application = (BaseApplication) getApplication();
        // The cache is filled from the application setting on first use. Both must be true; a
        // cached true with the setting false yields false.
        if (application.cachedFlag == null) {
            application.cachedFlag = application.isAutoSwitchTablesEnabled();
        }
        return application.cachedFlag && application.isAutoSwitchTablesEnabled();
    }

    public final void refreshAutoSwitch() {
        boolean enabled = isAutoSwitchEnabled();
        refreshSwitchIcon();

        if (enabled) {
            // Only a removal of this activity, meaning switching was just re-enabled, triggers an
            // attempt to switch.
            boolean removed = holders.remove(this);
            if (removed) logAutoSwitch("holder removed " + this, false);

            if (removed) {
                logAutoSwitch("tryToAutoSwitch hasHold=" + hasBlockingHolders() + " hasPending=" + !pendingFragments.isEmpty(), true);
                if (!hasBlockingHolders() && !pendingFragments.isEmpty()) {
                    Fragment fragment = pendingFragments.get(0);
                    switchToFragment(fragment);
                    // The switched-to fragment becomes a holder. While it stays first in pending
                    // and pendingAllowed holds, it does not block.
                    addHolder(fragment);
                }
            }
        } else {
            // Repeated refreshes while disabled do not stack, because addHolder ignores
            // duplicates.
            addHolder(this);
        }

        if (autoSwitchEnabled != enabled) {
            autoSwitchEnabled = enabled;
            AppUtils.makeStyledToast(this, getString(autoSwitchEnabled ? R.string.auto_switch_tables_toast_msg_enabled : R.string.auto_switch_tables_toast_msg_disabled),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void refreshSwitchIcon() {
        // Enabled icon if both flags are on, paused if only the application setting is on,
        // disabled otherwise.
        int iconId = isAutoSwitchEnabled() ? R.drawable.ic_auto_switch_tables_enabled :
                ((BaseApplication) getApplication()).isAutoSwitchTablesEnabled() ? R.drawable.ic_auto_switch_tables_paused: R.drawable.ic_auto_switch_tables_disabled;
        if (autoSwitchButton != null) autoSwitchButton.setImageResource(iconId);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if ("auto_switch_tables_enabled_global".equals(key)) {
            refreshAutoSwitch();
        } else if ("key_settings_table_orientation_mode".equals(key)) {
            applyOrientation();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outstate) {
        // Stores the selected table id under the pager-position key; onCreate reads it back into
        // the intent.
        outstate.putInt("viewpagerpos", pagerAdapter.selectedTableId);

        // On a configuration change, every table fragment is removed in one transaction. It is
        // committed before super saves state, after which commit() would throw.
        if (isChangingConfigurations()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            for (TableItem item : pagerAdapter.items) {
                if (item.fragment != null) transaction.remove(item.fragment);
            }
            transaction.commit();
        }

        super.onSaveInstanceState(outstate);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees every touch but never consumes it; normal dispatch always follows.
        if (swipeDetector != null) swipeDetector.gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onSwipeLeft() {
        Log.d(TAG, "onSwipeLeft()");
        Fragment fragment = getCurrentFragment();
        // Swipes are forwarded only if the current fragment is itself a SwipeListener; otherwise
        // they are dropped.
        if (fragment instanceof SwipeListener) ((SwipeListener) fragment).onSwipeLeft();
    }

    @Override
    public final void onSwipeRight() {
        Log.d(TAG, "onSwipeRight()");
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SwipeListener) ((SwipeListener) fragment).onSwipeRight();
    }

    @Override
    public final void onSwipeTop() {
        Log.d(TAG, "onSwipeTop()");
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SwipeListener) ((SwipeListener) fragment).onSwipeTop();
    }

    @Override
    public final void onSwipeBottom() {
        Log.d(TAG, "onSwipeBottom()");
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof SwipeListener) ((SwipeListener) fragment).onSwipeBottom();
    }

    @Override
    public final void onEntryChosen(IRosterEntry entry, Bundle data) {
        // A missing "tableId" reads as 0. The matching item's fragment is cast to GameFragment,
        // and nothing happens if no item matches.
        long tableId = data.getLong("tableId");
        GameFragment fragment = null;
        for (TableItem item : pagerAdapter.items) {
            if (item.table.tableId == tableId) {
                fragment = (GameFragment) item.fragment;
                break;
            }
        }
        if (fragment != null)
            fragment.onRosterEntrySelected(entry, data);
    }

}
