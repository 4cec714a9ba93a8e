/*
 * Shows one tournament in tabs (info, an optional properties tab, players, tables and prizes) and
 * keeps them supplied from the app service. onCreate builds the tabs, the three lists with their
 * adapters and headers, and reads the tournament id from the launching intent.
 * onAppServiceConnected creates the TournamentUiListener, which is given the three adapters and
 * whose info field the other methods read, and asks the subscription scheduler to subscribe. Tab
 * switches are reported to tabChangeListener, and showTab moves the scheduler's subscription to
 * the category of the chosen list tab. Refreshes, member re-sorts and table joins are all queued
 * on that scheduler handler, and registration runs as a task behind a progress dialog.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;
import com.renlano.client.android.views.TournamentInfoView;
import com.renlano.client.android.views.TournamentRegistrationButton;

import java.util.List;

import unnamed.Logger;
import unnamed.AppService2;
import unnamed.TableJoinTask;
import unnamed.AppUtils;
import unnamed.DispatchRunnable3;
import unnamed.IntentFactory;
import unnamed.Info;
import unnamed.ListFieldHolder;
import unnamed.NoOpItemClickListener;
import unnamed.ObservableListAdapter;
import unnamed.TaskDialogLauncher;
import unnamed.ClickHandler;
import unnamed.RegistrationResponse;
import unnamed.StringUtils;
import unnamed.TournamentRegistrationCallback;
import unnamed.GameState2;
import unnamed.ParameterDescriptor;
import unnamed.TournamentSubscribeTask;
import unnamed.TournamentSubscriptionScheduler;
import unnamed.TournamentItemClickListener;
import unnamed.TournamentPlayItemClickListener;
import unnamed.TournamentListHandler;
import unnamed.EntityRef;
import unnamed.ResultCode5;
import unnamed.TournamentUiListener;
import unnamed.TournamentMembersAdapter;
import unnamed.OpenCloseState;
import unnamed.TournamentPrizesAdapter;
import unnamed.TournamentRefreshRunnable;
import unnamed.TournamentRegistrationTask;
import unnamed.TournamentStatus;
import unnamed.Category;
import unnamed.TournamentTabChangeListener;
import unnamed.TournamentTablesAdapter;
import unnamed.TournamentUtils;
import unnamed.ITournamentService;
import unnamed.ServiceProviderAdapter;
import unnamed.ViewUtils;

public abstract class TournamentInfoActivity extends BaseAppServiceTabActivity {
    /**
     * Read from the "tournamentId" intent extra in onCreate; it is 0 when the extra is absent,
     * since getLong defaults to 0.
     */
    public long tournamentId;
    /**
     * Created on the first service connection and kept across reconnects, so it is null until
     * then. updateRatingLabel and showRegistrationResult treat null as "no tournament info yet".
     */
    public TournamentUiListener state;

    public abstract View getContentView();


    public static final int DEFAULT_FLAG = 0;
    /**
     * Created in onCreate before any tab handling. showTab, requestRefresh, onMembersChanged and
     * joinTable all queue their work on it, so it must exist before they run.
     */
    public TournamentSubscriptionScheduler handler;

    public final ListFieldHolder membersComparator = new ListFieldHolder(14);
    public final ListFieldHolder tablesComparator = new ListFieldHolder(21);

    public TableJoinTask appState;


    public TournamentSubscribeTask binder;

    public ListView membersList;
    public ListView tablesList;
    public ListView prizesList;


    /**
     * Returns the list's own adapter. It unwraps the HeaderViewListAdapter that ListView puts in
     * place when header or footer views are attached. A null adapter yields null, and an adapter
     * of any other type makes the cast throw ClassCastException.
     */
    public static ObservableListAdapter getItemBinder(ListView listView) {
        Object adapter = listView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }

        return (ObservableListAdapter) adapter;
    }

    /**
     * Labels the members header row through the members adapter's setRowText, so the header is
     * written by the same row code as the data rows; the prizes and tables headers use ViewUtils
     * instead. It needs membersList to be set, so it may only run after the lists are built.
     */
    public final void bindMembersHeader() {
        View listHeader = findViewById(R.id.membersListHeader);
        TournamentMembersAdapter adapter = (TournamentMembersAdapter) getItemBinder(membersList);
        adapter.setRowText(listHeader, R.id.rank, getString(R.string.tournament_members_header_rank));
        adapter.setRowText(listHeader, R.id.name, getString(R.string.tournament_members_header_name));
        adapter.setRowText(listHeader, R.id.stack, getString(R.string.tournament_members_header_stack));
        adapter.setRowText(listHeader, R.id.prize, getString(R.string.tournament_members_header_prize));
    }

    @Override
    public void onClick(View v) {
        // Only the statistics button is handled; the rating screen receives the tournament id as
        // its "tournamentId" extra.
        int id = v.getId();
        if (id == R.id.btn_statistics) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_RATING_TOURNAMENT_INFO");
            intent.putExtra("tournamentId", tournamentId);
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tournament_info);
        // The scheduler must exist before the tab listener is called further down in this method.
        handler = new TournamentSubscriptionScheduler(this);

        addTabWithIndicator(R.id.tab_info, getString(R.string.tab_tournament_info), "tab_info");
        // In portrait the properties are inflated inline into the info tab, and that view then
        // wraps its content. Only landscape gets a separate properties tab, so portrait has four
        // tabs and landscape has five.
        if (AppUtils.isPortrait(this)) {
            ((ViewStub) findViewById(R.id.tab_properties_inlined)).inflate();
            findViewById(R.id.tournament_info_view).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            ((ViewStub) findViewById(R.id.tab_properties)).inflate();

            addTabWithIndicator(R.id.tab_properties, getString(R.string.tab_tournament_properties), "tab_properties");
        }
        addTabWithIndicator(R.id.tab_players, getString(R.string.tab_tournament_players), "tab_players");
        addTabWithIndicator(R.id.tab_tables, getString(R.string.tab_tournament_tables), "tab_tables");
        addTabWithIndicator(R.id.tab_prizes, getString(R.string.tab_tournament_prizes), "tab_prizes");

        // getExtras() must be non-null here. Without a "tournamentId" entry the id is 0.
        tournamentId = getIntent().getExtras().getLong("tournamentId");

        long userId = app.getUserProfile().userId;
        TournamentMembersAdapter membersAdapter = new TournamentMembersAdapter(this,
                R.layout.tournament_members_list_row);
        // The members adapter is given the signed-in user's id as its selected id.
        membersAdapter.selectedId = userId;
        TournamentPlayItemClickListener membersClickListener = new TournamentPlayItemClickListener(this);
        ListView membersView = (ListView) findViewById(R.id.membersList);
        membersView.setAdapter(membersAdapter);
        membersView.setOnItemClickListener(membersClickListener);
        membersList = membersView;

        TournamentTablesAdapter tablesAdapter = new TournamentTablesAdapter(this);
        TournamentItemClickListener tablesClickListener = new TournamentItemClickListener(this);
        ListView tablesView = (ListView) findViewById(R.id.tablesList);
        tablesView.setAdapter(tablesAdapter);
        tablesView.setOnItemClickListener(tablesClickListener);
        tablesList = tablesView;

        TournamentPrizesAdapter prizesAdapter = new TournamentPrizesAdapter(this);
        NoOpItemClickListener prizesClickListener = new NoOpItemClickListener();
        ListView prizesView = (ListView) findViewById(R.id.prizesList);
        prizesView.setAdapter(prizesAdapter);
        prizesView.setOnItemClickListener(prizesClickListener);
        prizesList = prizesView;

        // Runs only after membersList is assigned, because it reads that list's adapter.
        bindMembersHeader();

        View listHeader = findViewById(R.id.prizesListHeader);
        ViewUtils.setTextById(listHeader, R.id.rank, getString(R.string.tournament_prizes_header_rank));
        ViewUtils.setTextById(listHeader, R.id.name, getString(R.string.tournament_prizes_header_name));

        listHeader = findViewById(R.id.tablesListHeader);
        ViewUtils.setTextById(listHeader, R.id.name, getString(R.string.tournament_tables_header_name));
        ViewUtils.setTextById(listHeader, R.id.members, getString(R.string.tournament_tables_header_members));
        ViewUtils.setTextById(listHeader, R.id.minStack, getString(R.string.tournament_tables_header_minStack));
        ViewUtils.setTextById(listHeader, R.id.maxStack, getString(R.string.tournament_tables_header_maxStack));

        infoView = (TournamentInfoView) findViewById(R.id.tournament_info_view);
        tournamentDescription = (TextView) findViewById(R.id.tournamentDescription);
        tournamentIdLabel = (TextView) findViewById(R.id.tournamentIdLabel);
        registrationButton = (TournamentRegistrationButton) findViewById(R.id.tournamentRegistrationButton);
        registrationButton.setOnClickListener(new ClickHandler(this, 7));

        // Gives the tab widgets their left, middle and right backgrounds now that all tabs are
        // added.
        updateTabs();

        // The listener is called by hand for the tab that is already current, because it is only
        // registered at the end of onCreate. tabChangeListener comes from a field initializer, so
        // it is already non-null here.
        tabChangeListener.onTabChanged(tabHost.getCurrentTabTag());

        statisticsButton = findClickableView(R.id.btn_statistics);
        // state is still null at this point, so the statistics button starts hidden until
        // updateRatingLabel runs again with tournament info.
        updateRatingLabel();
        updateTabs();

        tabHost.setOnTabChangedListener(tabChangeListener);
    }

    @Override
    public final void onAppServiceDisconnected() {
        // The three lists are emptied and the info view loses its service before the base class
        // handles the disconnect.
        getItemBinder(membersList).clear();
        getItemBinder(tablesList).clear();
        getItemBinder(prizesList).clear();
        infoView.setAppService(null);

        ITournamentService serviceStub = null;
        try {
            serviceStub = appService.getTournamentService();
        } catch (RemoteException e) {
        }
        // The runnable is posted only when the tournament service could be fetched. A
        // RemoteException leaves the stub null, and then nothing is posted.
        if (serviceStub != null) {
            runOnApp(new DispatchRunnable3(10, this, serviceStub));
        }

        super.onAppServiceDisconnected();
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);

        // Built once per activity instance from the adapters unwrapped out of the three lists, so
        // a reconnect reuses the same listener.
        if (state == null) {
            state = new TournamentUiListener(this, tournamentId, (TournamentMembersAdapter) getItemBinder(membersList),
                    (TournamentTablesAdapter) getItemBinder(tablesList), (TournamentPrizesAdapter) getItemBinder(prizesList));
        }

        // Scheduled with no category and no forced refresh; the per-list categories come from
        // showTab.
        handler.scheduleSubscription(null, false);

        infoView.setBaseActivity(this);
        infoView.setAppService(ServiceProviderAdapter.of(this.appService));
    }

    public TournamentInfoView infoView;
    public TextView tournamentDescription;
    public TextView tournamentIdLabel;
    public TournamentRegistrationButton registrationButton;
    public View statisticsButton;

    /**
     * Picks one of the four button states listed below from the tournament's mode, priority and
     * open state, then builds the label. For the register state, the label may also carry the
     * ticket or the entry fee.
     */
    public final void updateRegistrationButton(ITournamentInfo data) {
        TournamentRegistrationButton button = registrationButton;
        GameState2 tournamentData = data.message;

        // 0 - hidden, 1 - register, 2 - unregister, 3 - open my table
        int type;
        // The mode ordinals 0, 1, 5 and 6 hide the button whatever the priority is.
        int statusOrdinal = tournamentData.mode.ordinal();
        if (statusOrdinal == 0 || statusOrdinal == 1 || statusOrdinal == 5 || statusOrdinal == 6) {
            type = 0;
        } else {
            OpenCloseState openState = tournamentData.level;
            // For example, priority ordinal 5 gives "unregister" while the mode is anything but
            // REGISTRATION_FINISHED, and "open my table" once it is. Ordinal 1 gives "open my
            // table" only when hasTable is set. Ordinals 0, 3, 4 and 7 give "register" only when
            // level is OPEN.
            switch (tournamentData.priority.ordinal()) {
                case 0:
                case 3:
                case 4:
                case 7:
                    type = (openState == OpenCloseState.OPEN) ? 1 : 0;
                    break;
                case 1:
                    type = tournamentData.hasTable ? 3 : 0;
                    break;
                case 5:
                    type = (tournamentData.mode != TournamentStatus.REGISTRATION_FINISHED) ? 2 : 3;
                    break;
                default:
                    type = 0;
                    break;
            }
        }

        if (button.buttonType != type) {
            button.buttonType = type;
        }
        // GONE rather than INVISIBLE, so a hidden button takes up no space.
        button.setVisibility(type == 0 ? View.GONE : View.VISIBLE);

        // In state 0 the label is left as it was.
        if (button.buttonType != 0) {
            Context context = button.getContext();
            int labelId;
            if (button.buttonType == 1) {
                labelId = R.string.btn_tournament_reg_register_label;
            } else if (button.buttonType == 2) {
                labelId = R.string.btn_tournament_reg_unregister_label;
            } else if (button.buttonType == 3) {
                labelId = R.string.btn_tournament_reg_open_my_table;
            } else {
                Logger.error("Unsupported button type");
                return;
            }
            String label = context.getString(labelId);
            if (button.buttonType == 1) {
                GameState2 registrationData = data.message;
                // When enabled is set, the ticket registration label is used with no fee.
                // Otherwise the fee is taken from the cards parameters.
                if (registrationData.enabled) {
                    label = context.getString(R.string.btn_tournament_reg_with_ticket_label, label);
                } else {
                    List<ParameterDescriptor> regFeeFields = registrationData.cards;
                    Info ticketInfo = registrationData.info;

                    String fee;
                    // A "feecash" parameter wins when it is present: a positive amount is
                    // formatted by StringUtils.formatCount, and zero or less gives no fee text.
                    // Without it, a "feetype" of 2 formats the fee from the ticket info.
                    ParameterDescriptor field = TournamentUtils.findParameter(regFeeFields, "feecash");
                    if (field != null) {
                        long value = field.value.longValue;
                        if (value > 0) {
                            fee = StringUtils.formatCount(context, value, 3);
                        } else {
                            fee = "";
                        }
                    } else {
                        field = TournamentUtils.findParameter(regFeeFields, "feetype");
                        // fee type 2: the fee is paid with a ticket
                        if ((field != null) && (field.value.longValue == 2)) {
                            fee = TournamentUtils.formatTicketFee(regFeeFields, ticketInfo);
                        } else {
                            fee = "";
                        }
                    }

                    // An empty fee becomes null, which leaves the label as the plain register
                    // text.
                    String regFee = StringUtils.nullIfEmpty(fee);
                    if (regFee != null) {
                        field = TournamentUtils.findParameter(regFeeFields, "feetype");
                        if ((field != null) && (field.value.longValue == 2)) {
                            label = context.getString(R.string.btn_tournament_reg_with_ticket_got_not_ticket_label,
                                    label, regFee);
                        } else {
                            // This parameter is looked up on the whole tournament info, not in the
                            // fee parameters. A cash name of "jm" selects full_jm; anything else,
                            // including a missing parameter, selects full_demoChips.
                            field = TournamentUtils.findParameter(data, "feecashname");
                            String cashName;
                            if ("jm".equals(field != null ? field.value.stringValue : "")) {
                                cashName = context.getString(R.string.full_jm);
                            } else {
                                cashName = context.getString(R.string.full_demoChips);
                            }

                            label = context.getString(R.string.btn_tournament_reg_with_buy_in_label, label, regFee,
                                    cashName);
                        }
                    }
                }
            }
            button.setText(label);
        }
    }

    /**
     * The info and properties tabs need no subscription. Each list tab first drops the non-general
     * subscriptions, then schedules its own category and passes forceRefresh through. An unknown
     * tag does nothing.
     */
    public final void showTab(String tabTag, boolean forceRefresh) {
        if ("tab_info".equals(tabTag)) {
            return;
        }

        if ("tab_properties".equals(tabTag)) {
            return;
        }

        if ("tab_players".equals(tabTag)) {
            handler.unscheduleSubscriptionsToNotGeneralInfo();
            handler.scheduleSubscription(Category.MEMBERS, forceRefresh);
            return;
        }

        if ("tab_tables".equals(tabTag)) {
            handler.unscheduleSubscriptionsToNotGeneralInfo();
            handler.scheduleSubscription(Category.TABLES, forceRefresh);
            return;
        }

        if ("tab_prizes".equals(tabTag)) {
            handler.unscheduleSubscriptionsToNotGeneralInfo();
            handler.scheduleSubscription(Category.PRIZES, forceRefresh);
        }
    }

    public final void requestRefresh() {
        // message 3 refreshes the tournament data
        if (!handler.hasMessages(3)) {
            handler.sendEmptyMessage(3);
        }
    }

    /**
     * Passing true registers and passing false cancels the registration. The task, the progress
     * text and the callback all get the same flag, and the user can cancel the progress dialog.
     */
    public final void startRegistration(boolean register) {
        TournamentRegistrationTask task = new TournamentRegistrationTask(this, appService, tournamentId);
        task.register = register;
        TaskDialogLauncher progressTask = new TaskDialogLauncher(getFragmentManager(), task,
                getString(register ? R.string.tournament_registration_progress :
                    R.string.tournament_registration_cancel_progress));
        progressTask.cancelable = Boolean.TRUE;
        progressTask.callback = new TournamentRegistrationCallback(this, register);
        progressTask.show();
    }

    public final void showRegistrationResult(ITournamentRegistrationResponse response,
            int successMessageId, int errorMessageId) {
        // On success, successMessageId is formatted with the tournament name, or with "" if no
        // tournament info has arrived yet.
        ITournamentInfo info = (state != null) ? state.info : null;
        GameState2 tournamentData = (info != null) ? info.message : null;
        String text = null;
        String message = "";

        if ((response != null) && TournamentListHandler.isResultOk(
                response.message.status)) {
            text = getString(successMessageId, (tournamentData != null) ? tournamentData.name : message);

        } else {
            // A not-enough-cash status opens NotEnoughMoneyToRegisterInTournamentDialog with the
            // current tournament info instead of a toast. Any other status puts the server's
            // message into errorMessageId. A null response, or one without a status, shows
            // errorMessageId with an empty message.
            boolean errorOccured = true;
            if (response != null) {
                RegistrationResponse registrationResponse = response.message;
                if (registrationResponse.hasStatus) {
                    EntityRef errorResponse = registrationResponse.status;
                    if (errorResponse.status == ResultCode5.NOT_ENOUGH_CASH) {
                        ITournamentInfo tournamentInfo = (state != null) ? state.info : null;
                        NotEnoughMoneyToRegisterInTournamentDialog dialog = new NotEnoughMoneyToRegisterInTournamentDialog();
                        Bundle args = new Bundle();
                        args.putParcelable("tournamentInfo", tournamentInfo);
                        dialog.setArguments(args);
                        dialog.show(getFragmentManager(), "nem_to_register_in_tournament_dialog");
                        errorOccured = false;
                    } else {
                        message = errorResponse.message;
                    }
                }
            }

            if (errorOccured) {
                text = getString(errorMessageId, message);
            }
        }

        // text stays null only on the not-enough-cash path, where the dialog takes the place of
        // the toast.
        if (text != null) {
            AppUtils.makeStyledToast(this, text, Toast.LENGTH_LONG).show();
        }
    }

    public final TournamentTabChangeListener tabChangeListener = new TournamentTabChangeListener(this);

    /**
     * The statistics button is visible only when "ratingtournament" exists, has a value and that
     * value is true. With no tournament info yet, the button is hidden.
     */
    public final void updateRatingLabel() {
        ITournamentInfo tournamentInfo = (state != null) ? state.info : null;
        ParameterDescriptor ratingField = (tournamentInfo != null) ? TournamentUtils.findParameter(
                tournamentInfo, "ratingtournament") : null;
        ViewUtils.setVisible(statisticsButton,
                (ratingField != null) && ratingField.hasValue && ratingField.value.boolValue);
    }

    public static final String TAG = "TournamentInfoActivity";

    /** Joins a table of this tournament (row clicks of the players and tables lists). */
    public final void joinTable(long tableId) {
        // Posted to the scheduler handler, so the runnable with the table id runs on a later pass
        // of its queue and not inside the click.
        handler.post(new TournamentRefreshRunnable(this, tableId));
    }

    public final void onMembersChanged() {
        // message 2 re-sorts the members list
        if (!handler.hasMessages(2)) {
            handler.sendEmptyMessage(2);
        }
    }

    /** The first tab gets the left background, the last the right one and any between the middle one. */
    public final void updateTabs() {
        ViewGroup tabWidget = tabHost.getTabWidget();
        // With four tabs, as in portrait, the backgrounds are left, middle, middle, right. A
        // single tab gets only the left background.
        int tabCount = tabWidget.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            tabWidget.getChildAt(i).setBackgroundResource(i == 0 ? R.drawable.tab_left
                    : (i + 1 < tabCount) ? R.drawable.tab_middle : R.drawable.tab_right);
        }
    }
}
