/*
 * Single-table game screen that hosts a DurakGameFragment and shows table details taken from the
 * table's owner message. onCreate caches the header views and sets the table margin width. Once a
 * table loads, the fragment is attached and the header shows the buy-in plus transfer, speed and
 * rating icons read from the message's parameter lists. Back presses go to the fragment first.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.fragments.GameFragment;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;
import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

import java.util.List;

import unnamed.MultiPageMessage;
import unnamed.ParamUtils;
import unnamed.ParameterValue;
import unnamed.StringUtils;
import unnamed.TableViewHelper;
import unnamed.ViewUtils;

public class GameActiveTablesActivity extends GameplaySingleTableActivity {

    public TextView buyinLabel;
    public View transferIcon;
    public ImageView gameSpeedIcon;
    public View ratingIcon;
    public View backButton;

    // active table modes flags
    public boolean isWaiting;
    public boolean isStarted;
    public boolean hasTransfer;
    public boolean isFinished;

    public final TableViewHelper tableViewHelper = new TableViewHelper();

    @Override
    public final GameFragment createGameFragment(ITableInfo tableInfo) {
        DurakGameFragment fragment = new DurakGameFragment();
        Bundle args = new Bundle();
        args.putParcelable("tableInfo", tableInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onTableLoaded(Table table) {
        super.onTableLoaded(table);
        // The base handler runs first; nothing is attached or shown for a null table or when the
        // activity is no longer active.
        if ((table == null) || !isActive()) {
            return;
        }

        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction
            .add(R.id.gameFragment, gameFragment)
            .commit();

        // The parameters come from different lists of the owner message: buy-in from extras, durak
        // type from footers, and speed and rating from items.
        MultiPageMessage bm = table.tableInfo.owner;

        List buyinParams = bm.extras;
        String buyin = StringUtils.formatBuyin(this, 3, ParamUtils.getBuyinText(buyinParams));
        buyinLabel.setText(buyin);

        // Calling equals on Integer 1 also covers a missing parameter, so the icon shows only when
        // durakType is present and equals 1.
        boolean isTransfer = (Integer.valueOf(1).equals(ParamUtils.getIntParam("durakType", bm.footers)));
        ViewUtils.setVisible(transferIcon, isTransfer);

        boolean isFastGame = "fast".equals(ParamUtils.getStringParam("gamespeed", bm.items));
        int gameSpeedIconId = (isFastGame ? R.drawable.ic_speed_fast : R.drawable.ic_speed_normal);
        gameSpeedIcon.setImageResource(gameSpeedIconId);

        ParameterValue ratingParam = ParamUtils.findParam(ParameterMessagesContainer$ParamType.BOOLEAN, "ratingenabled", bm.items);
        // The rating icon shows only when a BOOLEAN ratingenabled parameter exists and is true; a
        // missing parameter counts as false.
        Boolean ratingPlay = ratingParam == null ? null : Boolean.valueOf(ratingParam.boolValue);
        boolean isRatingGame = Boolean.TRUE.equals(ratingPlay);
        ViewUtils.setVisible(ratingIcon, isRatingGame);
    }

    public final void updateBackgroundLevel() {
        int level;
        // Level 1 is chosen only when not waiting, with transfer, finished and not started; every
        // other combination gives level 0.
        if (!isWaiting && hasTransfer && isFinished && !isStarted) {
            level = 1;
        } else {
            level = 0;
        }
        backButton.getBackground().setLevel(level);
    }

    @Override
    public void onBackButtonPressed(View view) {
        DurakGameFragment fragment = (DurakGameFragment) gameFragment;
        // The fragment gets the first chance, and the default back handling runs only when there
        // is no fragment or the fragment did not consume the press.
        if ((fragment == null) || !fragment.handleBackPress()) {
            super.onBackButtonPressed(view);
        }
    }

    @Override
    public void onBackPressed() {
        DurakGameFragment fragment = (DurakGameFragment) gameFragment;
        if ((fragment == null) || !fragment.handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is being recreated or is finishing, the view fields stay null.
        if (isChangingConfigurations() || isFinishing()) {
            return;
        }
        buyinLabel = (TextView) findViewById(R.id.table_buyin);
        transferIcon = findViewById(R.id.table_is_transfer);
        gameSpeedIcon = (ImageView) findViewById(R.id.table_game_speed);
        ratingIcon = findViewById(R.id.table_is_rating);
        backButton = findViewById(R.id.btn_back);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // A third of the screen width becomes the table margin width, for example 360 of 1080
        // pixels.
        int totalMarginWidth = screenWidth / 3;
        if (tableViewHelper != null) {
            tableViewHelper.sizeConfig.marginWidth = totalMarginWidth;
        }
    }

}
