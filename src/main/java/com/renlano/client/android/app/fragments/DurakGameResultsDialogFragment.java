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
import unnamed.AppService;
import unnamed.DialogBuilder;
import unnamed.DurakGameResultsGameListener;
import unnamed.DurakGameResultsShowListener;
import unnamed.GameService;
import unnamed.GameServiceListener;
import unnamed.PlayerResult;
import unnamed.ScoreEntry;
import unnamed.UserProfile;
import unnamed.ViewHelper;

/**
 * Fragment to display game results
 */
public class DurakGameResultsDialogFragment extends AppServiceDialogFragment implements View.OnClickListener {

    private static final String EXTRA_GAME_RESULTS = "gameResults";

    public View resultsView;
    public Handler handler;

    private List<IGameResult> gameResults;
    public GameService gameService;
    public boolean isWinWithoutRating;

    /**
     * The list is copied into an ArrayList because the Bundle stores parcelable lists only in that
     * form.
     */
    public static DurakGameResultsDialogFragment newInstance(List<IGameResult> gameResults) {
        DurakGameResultsDialogFragment fragment = new DurakGameResultsDialogFragment();
        Bundle args = new Bundle();
        ArrayList<IGameResult> results = new ArrayList<>(gameResults);
        args.putParcelableArrayList(EXTRA_GAME_RESULTS, results);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handler = new Handler();
        // Results come from the arguments, so they survive recreation of the fragment.
        gameResults = getArguments().getParcelableArrayList(EXTRA_GAME_RESULTS);
        // The style must be set before the dialog is created; the same theme id is passed to
        // DialogBuilder below.
        setStyle(STYLE_NO_FRAME, 2131558436);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root the inflater attaches the layout and returns the new FrameLayout,
        // which becomes the dialog content.
        View view = inflater.inflate(R.layout.view_game_results, new FrameLayout(getActivity()));
        resultsView = view.findViewById(R.id.results_layout);
        ViewHelper.setOnClickListener(view, R.id.ok_button, this);
        // The views are filled before the dialog is built, so it opens already showing the
        // results.
        updateResultsView(view, gameResults);
        DialogBuilder builder = new DialogBuilder(getActivity(), 2131558436);
        builder.customView = view;
        MessageAlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(new DurakGameResultsShowListener(this, dialog));
        return dialog;
    }

    @Override
    public final void onAppServiceConnected(AppService appService) {
        super.onAppServiceConnected(appService);
        try {
            gameService = appService.getGameService();
            gameService.addGameListener(gameServiceListener);
        } catch (RemoteException ex) {
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        try {
            // The listener is removed while gameService is still set; the field is cleared only
            // afterwards.
            gameService.removeGameListener(gameServiceListener);
        } catch (RemoteException ex) {
        }
        gameService = null;
        super.onAppServiceDisconnected();
    }

    private GameServiceListener gameServiceListener = new DurakGameResultsGameListener(this);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_button) {
            // The click is ignored unless isActive() reports true.
            if (isActive()) {
                dismiss();
            }
        }
    }

    /**
     * Any result with status "loose" decides the other-player label; the result whose userId
     * matches the current user decides win or loss and supplies rating and money.
     */
    private void updateResultsView(View view, List<IGameResult> gameResults) {
        // Stays true until some result has status "loose".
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
        PlayerResult loserResult;

        for (IGameResult gameResult: gameResults) {
            loserResult = (PlayerResult)gameResult.data;
            if ("giveup".equals(loserResult.reason)) {
                giveup = true;
            }
            if ("loose".equals(loserResult.status)) {
                waitPlayer = false;
                // The last "loose" result examined wins here, including the current user's own
                // entry.
                loserError = loserResult.playerName;
                if (loserResult.userId == getClientContext().getUserProfile().userId) {
                    gameStatus = true;
                    lost = true;
                    for (ScoreEntry gameResultScore : loserResult.scores) {
                        if ("rating".equals(gameResultScore.name)) {
                            ratingValue = gameResultScore.textValue;
                        } else if ("drating".equals(gameResultScore.name)) {
                            int dRatingValue = gameResultScore.value.intValue;
                            // A delta of 12 gives "+12", -5 gives "-5", and 0 gives "0".
                            ratingDelta = dRatingValue > 0 ? "+" + dRatingValue : String.valueOf(dRatingValue);
                        } else if ("money".equals(gameResultScore.name)) {
                            // For a loss the money score is negated: a value of 50 is shown as
                            // -50.
                            money = Long.valueOf(-gameResultScore.value.longValue);
                        }
                    }
                    continue;
                }
            } else if ("win".equals(loserResult.status)) {
                if (loserResult.userId == getClientContext().getUserProfile().userId) {
                    gameStatus = true;
                    for (ScoreEntry gameResultScore : loserResult.scores) {
                        if ("rating".equals(gameResultScore.name)) {
                            ratingValue = gameResultScore.textValue;
                        } else if ("drating".equals(gameResultScore.name)) {
                            int dRatingValue = gameResultScore.value.intValue;
                            ratingDelta = dRatingValue > 0 ? "+" + dRatingValue : String.valueOf(dRatingValue);
                        } else if ("money".equals(gameResultScore.name))
                            money = gameResultScore.value.longValue;
                    }
                }
            }
        }

        // Set only when the current user's own result has status "win" or "loose".
        if (gameStatus) {
            ViewHelper.setTitle(view, lost ? R.string.you_loose : R.string.you_win);
            if (money != null) {
                coinsResult = true;
                ViewHelper.setText(view, R.id.coins_value_txt, getString(R.string.coins_value, money));
            } else {
                ViewHelper.setVisible(view, R.id.coins_layout, false);
            }
            
            UserProfile profile = getClientContext().getUserProfile();
            // The total is both balances added, e.g. 1000 plus a 200 bonus shows 1200.
            long coinsTotal = profile.balance + profile.bonusBalance;
            ViewHelper.setValue(view, R.id.coins_total_value_txt, coinsTotal);

            if (ratingValue != null) {
                ViewHelper.setText(view,  R.id.rating_value_txt, getString(R.string.rating_value, ratingValue, ratingDelta));
                rating = true;
            } else {
                ViewHelper.setVisible(view, R.id.rating_layout, false);
            }
        }

        // The result block is shown only if the coins line or the rating line was filled.
        ViewHelper.setVisible(view, R.id.you_win_result, coinsResult || rating);

        String otherPlayerLabel;
        // Order of precedence: waiting, then give-up, then loss.
        if (waitPlayer) {
            otherPlayerLabel = getString(R.string.wait_another_player_msg);
        } else if (giveup) {
            otherPlayerLabel = getString(R.string.player_give_up_template, loserError);
        } else {
            otherPlayerLabel = getString(R.string.player_loose_template, loserError);
        }

        ViewHelper.setText(view, R.id.looser_name_txt, otherPlayerLabel);
        // True whenever the current user won, whatever rating scores were present.
        isWinWithoutRating = gameStatus && !lost;
    }
}
