/*
 * Shows the cash game table list with a row of wheel controls for its filters. Once the app
 * service connects, the activity loads filter parameter trees through a loader and restores saved
 * choices and the chips-or-jm setting into them. It then renders one wheel per shown discrete
 * parameter and listens for value changes. Each change turns the trees into a filter list, which
 * the nested fragment uses to subscribe to table events, and saves the choices back to
 * preferences. The fragment owns the table adapter, filters it by the show-full, show-empty and
 * show-playing preferences, and batches refreshes through a handler message.
 */
package com.renlano.client.android.app.activities;

import unnamed.ParameterViews;
import unnamed.ParameterKind;
import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelHorizontalView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.TableJoinTask;
import unnamed.TablesFilterListener;
import unnamed.AppUtils;
import unnamed.CashTablesAdapter;
import unnamed.GameSessionTask;
import unnamed.ParameterModel;
import unnamed.IGameService;
import unnamed.LoaderUtils;
import unnamed.ParameterChangeListener;
import unnamed.ParameterDescriptor;
import unnamed.ProfileObserver;
import unnamed.ProfileObserverListener;
import unnamed.TaskDialogLauncher;
import unnamed.RemoteListLoader;
import unnamed.SubscribeTablesTask;
import unnamed.IdValuePair;
import unnamed.Refreshable;
import unnamed.ViewUtils;
import unnamed.WheelParameterListener;

public class CashTablesListActivity extends BaseAppServiceActivity implements ParameterChangeListener,
        LoaderManager.LoaderCallbacks<List<IGeneralizedParameters>> {

    /**
     * Found in the layout in onCreate; applyPendingFilters dereferences it without a check.
     */
    public CashTablesListFragment tablesFragment;
    /**
     * Root parameter trees from the loader; null until a load succeeds, which also keeps
     * onAppServiceConnected starting the loader.
     */
    public List filterParameters;
    /**
     * While true, value changes only mark state dirty and wait for an explicit applyPendingFilters
     * call.
     */
    public boolean suspended;
    /**
     * filtersDirty means the set of wheels must be rebuilt; userFiltersDirty means the
     * subscription and the saved preferences must be updated.
     */
    public boolean filtersDirty = false;
    public boolean userFiltersDirty = false;

    public boolean isFilterHidden(ParameterModel generalizedParameter) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        // The launching action picks the currency by writing the chips preference, which
        // onLoadFinished later copies into the gamemoney filter. Any other action leaves the
        // stored choice as it is.
        if (action.endsWith("ACTION_SHOW_JM_CASH_TABLES")) {
            app.preferences.edit()
                .putBoolean("key_settings_is_show_chips_cash_tables", false)
                .commit();
        } else if (action.endsWith("ACTION_SHOW_CHIPS_CASH_TABLES")) {
            app.preferences.edit()
                .putBoolean("key_settings_is_show_chips_cash_tables", true)
                .commit();
        }

        setContentView(R.layout.cash_tables_list);
        FragmentManager fragmentManager = getFragmentManager();
        tablesFragment = (CashTablesListFragment) fragmentManager.findFragmentById(R.id.tablesList);
    }

    /**
     * All wheels are rebuilt from scratch, so the wheels under a changed parent are replaced by
     * those of its newly selected branch.
     */
    public final void renderFilters() {
        ViewGroup filters = (ViewGroup) findViewById(R.id.filters);
        if (filters != null) {
            filters.removeAllViews();
        }
        for (int i = 0; i < filterParameters.size(); i++) {
            ParameterModel generalizedParameter = ((IGeneralizedParameters) filterParameters.get(i)).root;
            addFilterWheel(generalizedParameter, filters);
        }
    }

    public final void addFilterWheel(ParameterModel filterParameter, ViewGroup parentFilter) {
        // Only discrete parameters get wheels; a parameter of any other kind hides its whole
        // subtree.
        if (filterParameter.getKind() == ParameterKind.DISCRETE) {
            if (!isFilterHidden(filterParameter)) {
                // gametype and gamemoney get no wheel here, and gamemoney is set from the
                // preference in onLoadFinished, but the children of both are still walked below.
                if (!"gametype".equals(filterParameter.getName()) && !"gamemoney".equals(filterParameter.getName())) {
                    WheelParameterListener l = new WheelParameterListener();
                    l.selectedIndex = Integer.MIN_VALUE;
                    l.scrolling = false;
                    l.parameter = filterParameter;
                    LayoutInflater inflater = LayoutInflater.from(parentFilter.getContext());
                    AbstractWheel wheel = (WheelHorizontalView) inflater.inflate(R.layout.horizontal_wheel_filter, parentFilter, false);
                    parentFilter.addView(wheel);
                    ParameterViews.bindParameter(filterParameter, wheel, null);
                    // indexOf yields -1 when the current value is not among the options; the
                    // listener is given the same index the wheel starts on.
                    int selectedIndex = filterParameter.getOptions().indexOf(filterParameter.getValue());
                    wheel.setCurrentItem(selectedIndex);
                    l.selectedIndex = selectedIndex;
                    wheel.o.add(l);
                    wheel.p.add(l);
                }
            }
            // Only the children for the currently selected value are walked, so a parent's value
            // decides which wheels follow it at the next render.
            if (filterParameter.hasChildren()) {
                List parameters = filterParameter.getChildrenFor(filterParameter.getValue());
                for (int i = 0; i < parameters.size(); i++) {
                    addFilterWheel((ParameterModel) parameters.get(i), parentFilter);
                }
            }
        }
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        // The loader starts only while no filters are loaded, so reconnecting after a successful
        // load does not reload them.
        if (filterParameters == null) {
            LoaderUtils.initLoader(this, this);
        }
    }

    @Override
    public final Loader<List<IGeneralizedParameters>> onCreateLoader(int id, Bundle args) {
        View rootView = getWindow().getDecorView();
        ViewUtils.setProgressVisible(rootView, true, false);

        RemoteListLoader loader = new RemoteListLoader(this);
        loader.limit = app.getGameModuleId();
        // A RemoteException is ignored, and the loader is returned without a remote service.
        try {
            loader.remote = appService.getGameService();
        } catch (RemoteException e) {
        }
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<List<IGeneralizedParameters>> loader, List<IGeneralizedParameters> data) {
        LoaderUtils.destroyLoader(this, loader, data);

        View rootView = getWindow().getDecorView();
        ViewUtils.setProgressVisible(rootView, false, true);

        filterParameters = data;
        if (filterParameters != null) {
            ParameterModel gameMoney = ParameterViews.findParameter(filterParameters, "gamemoney");
            // Saved user choices are loaded first and gamemoney is set after them, so the chips
            // preference (default chips) overrides whatever was saved for it.
            ParameterViews.loadFromPreferences(app.preferences, filterParameters, "key_user_customized_filters");
            if (gameMoney != null) {
                gameMoney.setValue(app.preferences.getBoolean("key_settings_is_show_chips_cash_tables", true) ? "chips" : "jm");
            }
            for (int i = 0; i < filterParameters.size(); i++) {
                ParameterModel generalizedParameter = ((IGeneralizedParameters) filterParameters.get(i)).root;
                if (generalizedParameter != null) {
                    generalizedParameter.registerListener(this, false);
                }
            }
            renderFilters();
            handler.post(new unnamed.CashTablesRefreshTask(this));
        } else {
            // Without filters nothing can be subscribed, so the user sees a failure toast and the
            // activity closes.
            AppUtils.makeStyledToast(this, getResources().getText(R.string.cash_tables_list_init_failed), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onLoaderReset(Loader<List<IGeneralizedParameters>> loader) {
    }

    @Override
    public void onValueChanged(ParameterModel parameter, Object oldValue, Object newValue) {
        // A parent's value decides which child wheels exist, so only such a change needs a
        // re-render; every change needs a new subscription.
        if (parameter.hasChildren()) {
            filtersDirty = true;
        }
        userFiltersDirty = true;
        if (!suspended) {
            applyPendingFilters();
        }
    }

    /** Subscribes the tables list with the loaded filters (after they load). */
    public final void subscribeToTablesList() {
        userFiltersDirty = true;
        applyPendingFilters();
    }

    public final void applyPendingFilters() {
        if (filtersDirty) {
            filtersDirty = false;
            renderFilters();
        }
        if (userFiltersDirty) {
            userFiltersDirty = false;

            // The trees are flattened into the fragment's filter list. subscriptionPending lets
            // subscribeTables run even while the fragment is paused. The choices are saved under
            // the same key that onLoadFinished reads.
            ArrayList userFilters = (ArrayList) ParameterViews.toParameters(filterParameters);
            tablesFragment.userFilters = userFilters;
            tablesFragment.subscriptionPending = true;
            tablesFragment.subscribeTables();
            if (filterParameters != null) {
                ParameterViews.saveToPreferences(app.preferences, filterParameters, "key_user_customized_filters");
            }
        }
    }

    /**
     * Copies dest's values into src. An enabled src whose value is non-null and differs from
     * dest's takes dest's value, then the children for each side's selected value are paired by
     * index. A disabled src stops the walk for its whole subtree, and dest's child list is indexed
     * up to the size of src's.
     */
    public static void syncFilterState(ParameterModel src, ParameterModel dest) {
        if (!src.isEnabled()) {
            return;
        }
        if (src.getValue() != null && !AppUtils.objectsEqual(src.getValue(), dest.getValue())) {
            src.getName();
            Objects.toString(src.getValue());
            Objects.toString(dest.getValue());
            src.setValue(dest.getValue());
        }
        if (src.hasChildren()) {
            List srcList = src.getChildrenFor(src.getValue());
            List destList = dest.getChildrenFor(dest.getValue());
            for (int i = 0; i < srcList.size(); i++) {
                syncFilterState((ParameterModel) srcList.get(i), (ParameterModel) destList.get(i));
            }
        }
    }

    /**
     * Table list fragment whose adapter is supplied by a subclass through createAdapter; refreshes
     * go through refreshHandler and subscription state lives in the fields below.
     */
    public static abstract class CashTablesListFragment extends AppServiceListFragment
            implements Refreshable, SharedPreferences.OnSharedPreferenceChangeListener, ProfileObserverListener {

        // "what" of the delayed table list refresh message
        public static final int MSG_REFRESH_TABLES = 0;

        public CashTablesAdapter tableAdapter;
        public boolean showEmpty;
        public boolean showFull;
        public boolean showPlaying;
        /**
         * Delay used to batch non-forced refreshes, read from an integer resource.
         */
        public long filterTimeoutMs;
        public ProfileObserver sortManager;
        /**
         * While set, onResume and subscribeTables skip subscribing unless a subscription is
         * pending; this class never changes it.
         */
        public boolean paused;
        public ArrayList userFilters = null;
        public IGameService gameSession;
        /**
         * Last join attempt, passed back into the next join.
         */
        public TableJoinTask selectedTable;
        public TableEventsStub subscriptionCallback;
        public boolean subscriptionPending = false;
        public boolean isTableOpened;
        public final CashTablesEventHandler refreshHandler = new CashTablesEventHandler(this);

        @Override
        public final void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            // onCreate has already built tableAdapter, so it can be attached before the first
            // subscribe attempt.
            setListAdapter(tableAdapter);
            subscribeTables();
        }

        public abstract CashTablesAdapter createAdapter();

        @Override
        public final void onProfileChanged(boolean value) {
            if (value) {
                runOnUiThreadIfAttached(new CashTablesRefreshTask(this));
            }
        }

        @Override
        public final void refresh() {
            // A forced refresh happens only when the show-playing preference is off and at least
            // one listed item is pinned; otherwise the refresh is batched.
            boolean hasProgressPlayers = false;
            BaseApplication app = getBaseApp();
            boolean showOnlyPlaying = app.preferences.getBoolean("key_settings_cash_tables_show_playing", true);
            if (!showOnlyPlaying) {
                CashTablesAdapter adapter = tableAdapter;
                for (int i = 0; i < adapter.items.size(); i++) {
                    IdValuePair tableItem = adapter.items.get(i);
                    if (tableItem.value.pinned) {
                        hasProgressPlayers = true;
                        break;
                    }
                }
            }
            scheduleRefresh(hasProgressPlayers);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            filterTimeoutMs = getResources().getInteger(R.integer.filter_tables_timeout_ms);
            tableAdapter = createAdapter();
            tableAdapter.listener = this;

            BaseApplication app = getBaseApp();
            SharedPreferences prefs = app.preferences;
            showFull = prefs.getBoolean("key_settings_cash_tables_show_full", true);
            showEmpty = prefs.getBoolean("key_settings_cash_tables_show_empty", false);
            showPlaying = prefs.getBoolean("key_settings_cash_tables_show_playing", true);
            prefs.registerOnSharedPreferenceChangeListener(this);

            sortManager = new ProfileObserver(getUserId(), this);
        }

        /**
         * When forced, any queued refresh message is dropped, one is sent at once and the show
         * filters are applied again. Otherwise at most one delayed message is queued per
         * filterTimeoutMs: if that is 500, ten calls within the window still yield one message.
         * The adapter is told to redraw right away.
         */
        public final void scheduleRefresh(boolean force) {
            if (force) {
                refreshHandler.removeMessages(MSG_REFRESH_TABLES);
                refreshHandler.sendEmptyMessage(MSG_REFRESH_TABLES);
                applyFilterText();
            } else {
                if (!refreshHandler.hasMessages(MSG_REFRESH_TABLES)) {
                    refreshHandler.sendEmptyMessageDelayed(MSG_REFRESH_TABLES, filterTimeoutMs);
                }
                tableAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.cash_tables_list_fragment, container, false);
        }

        @Override
        public final void onResume() {
            super.onResume();
            // While paused is set, returning to the screen does not resubscribe.
            if (!paused) {
                subscribeTables();
            }
        }

        @Override
        public final void onDestroy() {
            // Pairs with the registration in onCreate, so preference changes stop reaching this
            // fragment once it is destroyed.
            getBaseApp().preferences.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public final void onListItemClick(AdapterView listView, int position) {
            IdValuePair tableItem = (IdValuePair) listView.getItemAtPosition(position);
            try {
                // The previous join task is passed in and the returned one is kept. A
                // RemoteException from reaching the game service shows a failure toast.
                this.selectedTable = TableJoinTask.joinTable(this.selectedTable, tableItem.id, getActivity(), appService.getGameService(), null, true);
            } catch (RemoteException e) {
                AppUtils.makeStyledToast(getActivity(), getString(R.string.table_join_failed), Toast.LENGTH_LONG).show();
            }
        }

        public final void applyFilterText() {
            // Builds a list of the enabled flags, each ending in a semicolon; with the defaults
            // read in onCreate it is "showFull;showPlaying;".
            StringBuilder filter = new StringBuilder();
            filter.append(showFull ? "showFull;" : "");
            filter.append(showEmpty ? "showEmpty;" : "");
            filter.append(showPlaying ? "showPlaying;" : "");
            tableAdapter.getFilter().filter(filter.toString(), new TablesFilterListener());
        }

        @Override
        public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Each show flag falls back to its current value, and the change forces an immediate
            // refresh.
            if ("key_settings_cash_tables_show_full".equals(key)) {
                showFull = sharedPreferences.getBoolean(key, showFull);
                scheduleRefresh(true);
            } else if ("key_settings_cash_tables_show_empty".equals(key)) {
                showEmpty = sharedPreferences.getBoolean(key, showEmpty);
                scheduleRefresh(true);
            } else if ("key_settings_cash_tables_show_playing".equals(key)) {
                showPlaying = sharedPreferences.getBoolean(key, showPlaying);
                scheduleRefresh(true);
            }
        }

        public final void subscribeTables() {
            // Returns without subscribing when there is no activity or service, or when paused
            // with nothing pending. The pending flag is consumed only after these checks pass.
            if ((!subscriptionPending && paused) || getActivity() == null || appService == null) {
                return;
            }
            subscriptionPending = false;

            // The callback is created once and reused. Any later call first cancels the existing
            // subscription, even when no filters are set yet.
            if (subscriptionCallback == null) {
                subscriptionCallback = new TableEventsStub(this, tableAdapter, getUserId(), this);
            } else {
                cancelSubscription();
            }

            // Without filters from the activity nothing is subscribed; applyPendingFilters calls
            // back in once they exist.
            if (this.userFilters == null) {
                return;
            }
            SubscribeTablesTask subscribeTask = new SubscribeTablesTask(getActivity());
            subscribeTask.service = appService;
            subscribeTask.callback = subscriptionCallback;
            subscribeTask.filters = userFilters;
            subscribeTask.gameId = getBaseApp().getGameModuleId();
            TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), subscribeTask,
                    getString(R.string.cash_tables_list_subscribe_progress));
            // The progress dialog cannot be cancelled, and CashTablesListCallback receives the
            // task's outcome.
            progressTask.cancelable = Boolean.FALSE;
            progressTask.callback = new CashTablesListCallback(this);
            progressTask.show();
        }

        public final void cancelSubscription() {
            // Cancelling needs both a game session and a callback; the work is posted to the app
            // rather than run here.
            if (gameSession != null && subscriptionCallback != null) {
                postToApp(new GameSessionTask(this, gameSession, 1));
            }
        }

        @Override
        public final void onAppServiceConnected(AppService2 appService) {
            // The session task is built from the new service, and the field is then updated for
            // later calls to subscribeTables.
            postToApp(new GameSessionTask(this, appService, 2));
            this.appService = appService;
        }

        @Override
        public final void onAppServiceDisconnected() {
            // The cancel and session tasks are posted while gameSession still holds the old
            // session. Both fields are cleared afterwards, so subscribeTables returns early until
            // the service reconnects.
            cancelSubscription();
            if (gameSession != null) {
                postToApp(new GameSessionTask(this, gameSession, 0));
            }
            appService = null;
            gameSession = null;
        }
    }
}
