/*
 * Shows a dialog that summarizes a finished game from a list of per-player results. newInstance
 * stores the list in the fragment arguments. onCreate reads it back, and onCreateDialog fills the
 * inflated layout through updateResultsView before it builds the dialog. While the app service is
 * connected, a place listener stays registered with the player statistics service.
 */
package com.renlano.client.android.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.services.gameservice.IGameResult;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageAlertDialog;
import unnamed.AppService2;
import unnamed.AlertDialogBuilder;
import unnamed.GameResult;
import unnamed.ParameterDescriptor;
import unnamed.PlayerStatisticsService2;
import unnamed.ResultsDialogShowListener;
import unnamed.TopEarnersPlaceHandler;
import unnamed.TopEarnersPlaceNotificationListener;
import unnamed.UserPropertyTracker;
import unnamed.ViewUtils;

/**
 * Fragment to display game results
 */
public class DurakGameResultsDialogFragment extends AppServiceDialogFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the results and onCreate reads them back.
     */
    private static final String EXTRA_GAME_RESULTS = "gameResults";

    /**
     * Set in onCreateDialog to the results_layout view; it is null until the dialog is built.
     */
    public View resultsView;
    public Handler handler;

    /**
     * Read from the arguments instead of being kept from newInstance, so it survives fragment
     * recreation.
     */
    private List<IGameResult> gameResults;
    /**
     * Assigned on connect and set back to null on disconnect.
     */
    public PlayerStatisticsService2 gameService;
    /**
     * Set by updateResultsView: true when a result of the current user has status win and none has
     * status loose.
     */
    public boolean isWinWithoutRating;

    public static DurakGameResultsDialogFragment newInstance(List<IGameResult> gameResults) {
        DurakGameResultsDialogFragment fragment = new DurakGameResultsDialogFragment();
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so the caller's list is copied into one.
        ArrayList<IGameResult> results = new ArrayList<>(gameResults);
        args.putParcelableArrayList(EXTRA_GAME_RESULTS, results);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handler = new Handler();
        // Needs the arguments set by newInstance; without them getArguments returns null and this
        // line throws.
        gameResults = getArguments().getParcelableArrayList(EXTRA_GAME_RESULTS);
        // The style must be set before the dialog is created; the same theme id is passed to
        // AlertDialogBuilder below.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoTitleBar);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a root attaches the layout to that FrameLayout and returns the
        // FrameLayout, so findViewById searches inside it.
        View view = inflater.inflate(R.layout.view_game_results, new FrameLayout(getActivity()));
        resultsView = view.findViewById(R.id.results_layout);
        ViewUtils.setClickListenerById(view, R.id.ok_button, this);
        updateResultsView(view, gameResults);
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoTitleBar);
        builder.contentView = view;
        MessageAlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(new ResultsDialogShowListener(this, dialog));
        return dialog;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            gameService = appService.getPlayerStatisticsService();
            // The same listener instance is removed again in onAppServiceDisconnected.
            gameService.addPlaceListener(gameServiceListener);
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        try {
            if (gameService != null) {
                gameService.removePlaceListener(gameServiceListener);
            }
        } catch (RemoteException ex) {
        }
        gameService = null;
        super.onAppServiceDisconnected();
    }

    /**
     * Created once per fragment, so registration and removal use the same object.
     */
    private TopEarnersPlaceNotificationListener gameServiceListener = new TopEarnersPlaceHandler(this);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_button) {
            if (isActivityAlive()) {
                dismiss();
            }
        }
    }

    /**
     * Walks every result once and then fills the view. A result with status loose names the other
     * player for the bottom label. A win or loss result of the current user supplies the rating,
     * the rating change and the money from its scores, and the last matching result wins for each
     * value.
     */
    private void updateResultsView(View view, List<IGameResult> gameResults) {
        // Stays true when no result has status loose, which selects the waiting-for-player label.
        boolean waitPlayer = true;
        boolean giveup = false;
        boolean lost = false;
        boolean gameStatus = false;
        boolean coinsResult = false;
        boolean rating = false;
        String loserError = null;
        Long money = null;
        String ratingValue = null;
        String ratingDelta = null;
        GameResult loserResult;

        for (IGameResult gameResult: gameResults) {
            loserResult = gameResult.message;
            // Checked for every result whatever its status, so any give-up reason switches to the
            // give-up template.
            if ("giveup".equals(loserResult.reason)) {
                giveup = true;
            }
            if ("loose".equals(loserResult.status)) {
                waitPlayer = false;
                loserError = loserResult.playerName;
                if (loserResult.userId == getApp().getUserProfile().userId) {
                    gameStatus = true;
                    lost = true;
                    for (ParameterDescriptor gameResultScore : loserResult.scores) {
                        if ("rating".equals(gameResultScore.name)) {
                            ratingValue = gameResultScore.value.stringValue;
                        } else if ("drating".equals(gameResultScore.name)) {
                            int dRatingValue = gameResultScore.value.intValue;
                            // Only positive deltas get a plus sign: 12 becomes +12, -5 stays -5
                            // and 0 stays 0.
                            ratingDelta = dRatingValue > 0 ? "+" + dRatingValue : String.valueOf(dRatingValue);
                        } else if ("money".equals(gameResultScore.name)) {
                            // A loss shows the money score negated, so a money value of 150 is
                            // stored as -150.
                            money = Long.valueOf(-gameResultScore.value.longValue);
                        }
                    }
                    continue;
                }
            } else if ("win".equals(loserResult.status)) {
                if (loserResult.userId == getApp().getUserProfile().userId) {
                    gameStatus = true;
                    for (ParameterDescriptor gameResultScore : loserResult.scores) {
                        if ("rating".equals(gameResultScore.name)) {
                            ratingValue = gameResultScore.value.stringValue;
                        } else if ("drating".equals(gameResultScore.name)) {
                            int dRatingValue = gameResultScore.value.intValue;
                            ratingDelta = dRatingValue > 0 ? "+" + dRatingValue : String.valueOf(dRatingValue);
                        } else if ("money".equals(gameResultScore.name))
                            money = gameResultScore.value.longValue;
                    }
                }
            }
        }

        // With no result for the current user, the coin and rating rows are left as inflated and
        // the summary block is hidden below.
        if (gameStatus) {
            ViewUtils.setResTextById(view, lost ? R.string.you_loose : R.string.you_win);
            if (money != null) {
                coinsResult = true;
                ViewUtils.setTextById(view, R.id.coins_value_txt, getString(R.string.coins_value, money));
            } else {
                ViewUtils.setVisibleOrGoneById(view, R.id.coins_layout, false);
            }
            
            UserPropertyTracker profile = getApp().getUserProfile();
            long coinsTotal = profile.totalChips + profile.blockedChips;
            ViewUtils.setObjectTextById(view, R.id.coins_total_value_txt, coinsTotal);

            if (ratingValue != null) {
                // ratingDelta stays null when the scores held no drating entry.
                ViewUtils.setTextById(view,  R.id.rating_value_txt, getString(R.string.rating_value, ratingValue, ratingDelta));
                rating = true;
            } else {
                ViewUtils.setVisibleOrGoneById(view, R.id.rating_layout, false);
            }
        }

        // The summary block is shown only when a coin or rating line was filled.
        ViewUtils.setVisibleOrGoneById(view, R.id.you_win_result, coinsResult || rating);

        String otherPlayerLabel;
        // Waiting takes priority over give-up, and give-up over a plain loss, so a giveup reason
        // with no loose status still shows the waiting label.
        if (waitPlayer) {
            otherPlayerLabel = getString(R.string.wait_another_player_msg);
        } else if (giveup) {
            otherPlayerLabel = getString(R.string.player_give_up_template, loserError);
        } else {
            otherPlayerLabel = getString(R.string.player_loose_template, loserError);
        }

        ViewUtils.setTextById(view, R.id.looser_name_txt, otherPlayerLabel);
        isWinWithoutRating = gameStatus && !lost;
    }
}
