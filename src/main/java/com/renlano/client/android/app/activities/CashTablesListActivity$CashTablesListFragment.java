/*
 * Shows the cash tables list: subscribes through the game service, displays rows via a filtering
 * adapter and joins a table on click. The show-full and show-empty flags come from shared
 * preferences and become the adapter's filter string. Data changes re-filter after a delay, while
 * preference changes, refresh requests and losing the subscription re-filter at once. Subscription
 * is attempted from onActivityCreated, onConnected and onResume, but goes ahead only once both the
 * activity and the user service exist. It runs behind a non-cancelable progress dialog with a
 * TablesSubscriptionCallback attached. onDisconnected unsubscribes and unregisters the listener
 * before dropping the service reference.
 */
package com.renlano.client.android.app.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.IParameter;

import java.util.List;

import unnamed.FilterLogListener;
import unnamed.IdValuePair;
import unnamed.ParameterListLoader;
import unnamed.PrivacyListener;
import unnamed.Refreshable;
import unnamed.SpectatorsService;
import unnamed.TableEventHandler;
import unnamed.TableJoinTask;
import unnamed.TablesListAdapter;
import unnamed.TablesListMessageHandler;
import unnamed.TablesSubscriptionCallback;
import unnamed.ToggleEntry;
import unnamed.UnsubscribeOnHumanPlay;
import unnamed.ServiceProvider;
import unnamed.DataChangeListener;
import unnamed.TaskDialogLauncher;

public abstract class CashTablesListActivity$CashTablesListFragment extends AppServiceListFragment implements SharedPreferences.OnSharedPreferenceChangeListener, Refreshable, PrivacyListener, DataChangeListener {
    private TablesListAdapter<?> adapter;
    private SpectatorsService subscription;
    private ToggleEntry tablesListCallback;
    private boolean showFull;
    private boolean showEmpty;
    private TableEventHandler<?> tablesListListener;
    /**
     * Changed only through setSubscribed; while false, onResume and subscribeIfNeeded try to
     * subscribe again.
     */
    private boolean subscribed;
    /**
     * Read from a resource in onCreate; it is the delay before a queued re-filter caused by data
     * changes.
     */
    private long refreshDelayMs;
    private TableJoinTask pendingAction;
    // параметры, с которыми подписываемся на список столов
    List<IParameter> paramsList;
    private TablesListMessageHandler refreshHandler;
    // true - список нужно переподписать с новыми параметрами
    boolean reloadPending;

    public CashTablesListActivity$CashTablesListFragment() {
        paramsList = null;
        refreshHandler = new TablesListMessageHandler(this);
        reloadPending = false;
    }

    @Override
    public final void onDataChanged() {
        refreshFilter(false);
    }

    @Override
    public final void refresh() {
        refreshFilter(true);
    }

    public final void applyFilter() {
        // Builds the filter from the two flags, for example full shown and empty hidden gives
        // "showFull;", and both hidden gives "".
        String filter = (isShowFull() ? "showFull;" : "") + (showEmpty ? "showEmpty;" : "");
        Log.i(tag, "start filtering: " + filter);
        adapter.getFilter().filter(filter, new FilterLogListener());
    }

    protected boolean isShowFull() {
        return showFull;
    }

    /**
     * The immediate path drops any queued message 0, posts a fresh one without delay and filters
     * now. The delayed path queues at most one message, so a burst of changes within
     * refreshDelayMs leaves one pending message, while the adapter is still notified on every
     * change.
     */
    private void refreshFilter(boolean immediate) {
        if (immediate) {
            refreshHandler.removeMessages(0);
            refreshHandler.sendEmptyMessage(0);
            applyFilter();
        } else {
            if (!refreshHandler.hasMessages(0)) {
                refreshHandler.sendEmptyMessageDelayed(0, refreshDelayMs);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshDelayMs = getResources().getInteger(R.integer.filter_tables_timeout_ms);
        adapter = createAdapter();
        // The adapter reports changes back to onDataChanged, which takes the delayed refresh path.
        adapter.dataChangeListener = this;
        BaseApplication application = getApp();
        // Defaults: full tables are shown and empty ones hidden until the user changes the
        // settings.
        showFull = application.preferences.getBoolean("key_settings_cash_tables_show_full", true);
        showEmpty = application.preferences.getBoolean("key_settings_cash_tables_show_empty", false);
        // Paired with the unregister call in onDestroy, so preference callbacks stop when the
        // fragment is destroyed.
        application.preferences.registerOnSharedPreferenceChangeListener(this);
        tablesListCallback = new ToggleEntry(getApp().getUserProperties().userId, this);
    }

    @Override
    public void onDestroy() {
        getApp().preferences.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cash_tables_list_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setAdapter(adapter);
        // From here getActivity() is non-null, which subscribeIfNeeded requires.
        subscribeIfNeeded();
    }

    @Override
    public final void onConnected(ServiceProvider service) {
        try {
            subscription = service.getGameService();
            // The listener is registered before subscribing; if a RemoteException is thrown, the
            // subscribe step is skipped, but super.onConnected still runs.
            subscription.registerListener(tablesListCallback);
            subscribeIfNeeded();
        } catch (RemoteException ignored) { }
        super.onConnected(service);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!subscribed) {
            Log.d(tag, "onResume() not subscribed to tables list, trying to load tables list...");
            subscribeIfNeeded();
        }
    }

    @Override
    public final void onDisconnected() {
        // Must come before subscription is cleared below, since unsubscribing goes through it.
        unsubscribeTablesList();

        try {
            subscription.unregisterListener(tablesListCallback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        super.onDisconnected();
        subscription = null;
    }

    public final void setSubscribed(boolean flag) {
        // Only real transitions are logged and acted on; moving to false forces an immediate
        // re-filter.
        if (subscribed != flag) {
            Log.d(tag, "setSubscribed() " + subscribed + " -> " + flag);
            subscribed = flag;
            if (!flag) {
                refreshFilter(true);
            }
        }
    }

    public final void unsubscribeTablesList() {
        // A non-null tablesListListener means subscribeIfNeeded has run before; if the remote call
        // throws, subscribed stays true.
        if (subscription != null && tablesListListener != null) {
            try {
                Log.d(tag, "Unsubscribing from cash tables list");
                subscription.unsubscribeTablesList();
                setSubscribed(false);
            } catch (RemoteException e) {
            }
        }
    }

    protected abstract TablesListAdapter<?> createAdapter();

    @Override
    public final void onItemClick(AdapterView<?> parent, int position) {
        IdValuePair table = (IdValuePair) parent.getItemAtPosition(position);

        try {
            // The previous task is passed in and replaced by the returned one, so joinTable can
            // see an earlier join still pending.
            pendingAction = TableJoinTask.joinTable(pendingAction, table.id, getActivity(), getUserService().getGameService(), null, true);
        } catch (RemoteException ignored) { }
    }

    final void subscribeIfNeeded() {
        // Proceeds when a reload is requested or there is no subscription, and only with an
        // activity and user service present; reloadPending is cleared first, so one request causes
        // one reload.
        if ((reloadPending || !subscribed) && getActivity() != null && getUserService() != null) {
            reloadPending = false;

            if (getUserService() != null) {
                // The first call builds the event handler; later calls reuse it and drop the old
                // subscription first.
                if (tablesListListener == null) {
                    tablesListListener = new TableEventHandler<>(adapter, getApp().getUserProperties().userId, this);
                } else {
                    unsubscribeTablesList();
                }

                ParameterListLoader paramsLoader = new ParameterListLoader(getActivity(),
                    getUserService(), tablesListListener, paramsList, getApp().getBuildId());
                TaskDialogLauncher launcher = new TaskDialogLauncher(this.getFragmentManager(), paramsLoader,
                        getString(R.string.cash_tables_list_subscribe_progress));
                // The user cannot dismiss the progress dialog while subscribing.
                launcher.cancelable = false;
                launcher.callback = new TablesSubscriptionCallback(this);
                launcher.show();
            }
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("key_settings_cash_tables_show_full".equals(key)) {
            // The current value is the fallback if the key has been removed.
            showFull = prefs.getBoolean(key, isShowFull());
            refreshFilter(true);
        } else if ("key_settings_cash_tables_show_empty".equals(key)) {
            showEmpty = prefs.getBoolean(key, showEmpty);
            refreshFilter(true);
        }

    }

    @Override
    public final void onPrivacyChanged(boolean flag) {
        // Only true schedules UnsubscribeOnHumanPlay through runAction; false does nothing.
        if (flag) {
            runAction(new UnsubscribeOnHumanPlay(this));
        }
    }
}
