/*
 * Shows the outcome of a finished game and, when ads are enabled, one ad in the mrec container.
 * onCreate reads the results from the intent, fills in the views, times the continue button and
 * schedules a delayed finish. Service connect and disconnect register and remove a top-earners
 * place listener, both synchronized on the activity. Leaving the screen, by the continue button, a
 * tap on the content or back, is only allowed once the continue button is enabled.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.applovin.mediation.ads.MaxAdView;
import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.services.gameservice.IGameResult;
import com.renlano.client.android.views.TimerButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager;
import unnamed.AdProvider;
import unnamed.AppService2;
import unnamed.UserPropertyTracker;
import unnamed.DelayedFinishRunnable;
import unnamed.GameResult;
import unnamed.GeneralUtils;
import unnamed.PlayerStatisticsService2;
import unnamed.MaxAdHolder;
import unnamed.ParameterDescriptor;
import unnamed.TopEarnersPlaceHandler;
import unnamed.TopEarnersPlaceNotificationListener;
import unnamed.ViewUtils;

public class DurakGameResultsActivity extends BaseAppServiceActivity {

    public static final int SEAT_NONE = 0;

    public PlayerStatisticsService2 tableService;

    public ArrayList<IGameResult> gameResults;
    public ViewGroup adContainer;
    public TimerButton continueButton;
    public View topEarnersFrame;

    public boolean adsEnabled;
    /**
     * Set only at the end of updateGameResultView: true when the player's own result was found and
     * was not a loss.
     */
    public boolean isWinner;

    public final TopEarnersPlaceNotificationListener resultsCallback = new TopEarnersPlaceHandler(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Read before super.onCreate, so the list is available before any base-class setup.
        gameResults = intent.getParcelableArrayListExtra("gameResults");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_result_table_dialog);

        final View contentFrame = findViewById(R.id.content_frame);
        contentFrame.setOnClickListener(this);

        topEarnersFrame = findViewById(R.id.topEarnersFrame);

        //SetUp AD
        adContainer = findViewById(R.id.mrecView);
        AdManager adManager = AdManager.getInstance(app);
        adsEnabled = !app.getUserProfile().noAds;


        continueButton = (TimerButton) findClickableView(R.id.btn_continue);
        continueButton.setOnClickListener(this);
        // No waiting when ads are disabled
        continueButton.setEnableTimeout(adsEnabled ? (app.resultsTimeoutSec * 1000L) : 0L);
        continueButton.setEnabled(true);

        ViewUtils.setVisibleOrGoneById(getWindow().getDecorView(), R.id.mrecView, adsEnabled);
        updateGameResultView(gameResults, getWindow().getDecorView());

        int resultDialogShowTimeMs = getResources().getInteger(R.integer.game_result_dialog_showtime_ms);
        // The runnable is posted after the layout's configured show time.
        handler.postDelayed(new DelayedFinishRunnable(this, 14), resultDialogShowTimeMs);

        if (adsEnabled) {
            ArrayList<AdProvider> adProviders = adManager.providers;

            // Show the first loaded ad
            for (AdProvider adProviderObj :
                    adProviders) {
                // Every provider is cast to MaxAdHolder, so the provider list must hold only that
                // type.
                MaxAdHolder maxAdProvider = (MaxAdHolder) adProviderObj;
                MaxAdView adView = maxAdProvider.adView;

                if (adView == null) {
                    continue;
                }
                // An ad view that already has a parent recorded is not added again, but the loop
                // still stops at it.
                if (maxAdProvider.parent == null) {
                    maxAdProvider.parent = adContainer;
                    adContainer.addView(adView);
                }

                // Stops at the first provider with a loaded view, so at most one ad is placed.
                return;
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (adsEnabled) {
            // Destroys the shared AdManager only if this screen was using ads.
            AdManager.getInstance(app).destroy();
        }

        super.onDestroy();
    }

    @Override
    public final synchronized void onAppServiceDisconnected() {
        try {
            if (tableService != null) {
                // The listener is removed before tableService is dropped; a RemoteException is
                // ignored and the reference is still cleared.
                tableService.removePlaceListener(resultsCallback);
            }
        } catch (RemoteException e) {
        }
        tableService = null;
        super.onAppServiceDisconnected();
    }

    @Override
    public final synchronized void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);
        try {
            tableService = appService.getPlayerStatisticsService();
            // If either call throws, the failure is logged and tableService may keep the value
            // that getPlayerStatisticsService returned, even though the listener was not added.
            tableService.addPlaceListener(resultsCallback);
        } catch (RemoteException e) {
            Log.w("DurakGameResults", "Could not register place listener", e);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Finishes on the continue button, or on a tap on the content frame once continue is
        // enabled; every other click goes to the superclass.
        if (id != R.id.btn_continue && (id != R.id.content_frame || !continueButton.isEnabled())) {
            super.onClick(v);
            return;
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // Back is swallowed while the continue button is disabled.
        if (continueButton.isEnabled()) {
            super.onBackPressed();
        }
    }

    /**
     * Scans every result. The outcome counts as a draw only while no result has status "loose",
     * and a "giveup" reason on any result marks a give-up. enemyName ends up as the player name on
     * the last losing result. Rating, rating delta and money come from the current user's own
     * result, whether it is a loss or a win.
     */
    private void updateGameResultView(ArrayList<IGameResult> gameResults, View rootView) {
        boolean draw = true;
        boolean loose = false;
        boolean giveup = false;
        String enemyName = null;
        boolean showMyResult = false;

        Long moneyDelta = null;
        String rating = null;
        String deltaRating = null;
        for (IGameResult gameResult : gameResults) {
            GameResult gameResultData = gameResult.message;
            if ("giveup".equals(gameResultData.reason)) {
                giveup = true;
            }
            if ("loose".equals(gameResultData.status)) {
                draw = false;
                enemyName = gameResultData.playerName;

                if (gameResultData.userId == app.getUserProfile().userId) {
                    List<ParameterDescriptor> players = gameResultData.scores;
                    for (ParameterDescriptor playerResult : players) {
                        String resultType = playerResult.name;
                        if ("rating".equals(resultType)) {
                            rating = playerResult.value.stringValue;
                        }
                        if ("drating".equals(resultType)) {
                            int delta = playerResult.value.intValue;
                            // A positive delta goes through concatWithInt with "+"; zero and
                            // negative values are formatted as they are, so -15 gives "-15" and 0
                            // gives "0".
                            deltaRating = delta > 0 ? GeneralUtils.concatWithInt(delta, "+") : String.valueOf(delta);
                        }
                        if ("money".equals(resultType)) {
                            // Negated for a loss, so a stored 200 is shown as -200.
                            moneyDelta = -playerResult.value.longValue;
                        }
                    }
                    showMyResult = true;
                    loose = true;
                }
            } else if ("win".equals(gameResultData.status) && gameResultData.userId == app.getUserProfile().userId) {
                List<ParameterDescriptor> players = gameResultData.scores;
                for (ParameterDescriptor playerResult : players) {
                    String resultType = playerResult.name;
                    if ("rating".equals(resultType)) {
                        rating = playerResult.value.stringValue;
                    } else if ("drating".equals(resultType)) {
                        int delta = playerResult.value.intValue;
                        deltaRating = delta > 0 ? GeneralUtils.concatWithInt(delta, "+") : String.valueOf(delta);
                    } else if ("money".equals(resultType)) {
                        moneyDelta = playerResult.value.longValue;
                    }
                }
                showMyResult = true;
            }
        }
        boolean showMoneyResult = false;
        boolean showScoreResult = false;
        if (showMyResult) {
            gameResultData_setWinnerText(rootView, loose);

            if (moneyDelta != null) {
                String moneyText = getString(R.string.game_result_my_result_gain_value, moneyDelta);
                ViewUtils.setTextById(rootView, R.id.gainValue, moneyText);
                showMoneyResult = true;
            } else {
                View moneyInfo = rootView.findViewById(R.id.moneyInfo);
                if (moneyInfo != null) {
                    moneyInfo.setVisibility(View.GONE);
                }
                showMoneyResult = false;
            }

            // set user money
            UserPropertyTracker balance = app.getUserProfile();
            // The displayed balance is total plus blocked chips; for example 900 and 100 show
            // 1000.
            ViewUtils.setObjectTextById(rootView, R.id.cashAmountValue, balance.totalChips + balance.blockedChips);

            if (rating != null) {
                String scoreText = getString(R.string.game_result_my_result_rating_value, rating, deltaRating);
                ViewUtils.setTextById(rootView, R.id.ratingValue, scoreText);
                showScoreResult = true;
            } else {
                View ratingInfo = rootView.findViewById(R.id.ratingInfo);
                if (ratingInfo != null) {
                    ratingInfo.setVisibility(View.GONE);
                }
                showScoreResult = false;
            }
        }

        // The whole block is hidden if neither money nor rating was found, including when the
        // user's own result is absent.
        ViewUtils.setVisibleOrGoneById(rootView, R.id.myResultFrame, showMoneyResult || showScoreResult);

        String gameFinishMsg;
        // Draw takes precedence over give-up, and give-up over a plain loss; the last two messages
        // name enemyName.
        if (draw) {
            gameFinishMsg = getString(R.string.game_result_msg_draw);
        }
        else if (giveup) {
            gameFinishMsg = getString(R.string.game_result_msg_give_up, enemyName);
        }
        else {
            gameFinishMsg = getString(R.string.game_result_msg_loose, enemyName);
        }
        ViewUtils.setTextById(rootView, R.id.resultText, gameFinishMsg);
        // remember winner
        isWinner = showMyResult && !loose;
    }

    /**
     * Sets the gain label to the loss or win wording, and skips this when the label view is
     * missing from the layout.
     */
    private void gameResultData_setWinnerText(View rootView, boolean loose) {
        int gainLabelId = R.id.gainLabel;
        int gainTextId;
        if (loose) {
            gainTextId = R.string.game_result_my_result_gain_loose;
        } else {
            gainTextId = R.string.game_result_my_result_gain_win;
        }
        TextView gainLabel = (TextView) rootView.findViewById(gainLabelId);
        if (gainLabel != null) {
            gainLabel.setText(rootView.getContext().getText(gainTextId));
        }
    }
}
