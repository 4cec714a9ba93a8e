/*
 * Builds the form for creating a cash table from a list of generalized parameters. saveGenParams
 * passes the list to a ParameterBinder, and createBinding maps each parameter name to a seek bar,
 * radio group, text field or checkbox on the layout. On the create button, the parameters other
 * than stake and access are saved to preferences, and the full list is sent with the player and
 * session ids through a cancelable progress dialog.
 */
package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.format.Time;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingFactory;
import unnamed.ParameterBinding;
import unnamed.RadioGroupParameterView;
import unnamed.CheckBoxBinding;
import unnamed.EditTextBinding;
import unnamed.ParameterViews;
import unnamed.ParameterBinder;
import unnamed.RangeSeekBarParameterView;
import unnamed.AppService2;
import unnamed.CreateTableParams;
import unnamed.ParameterModel;
import unnamed.TaskDialogLauncher;

public class DurakCreateCashTableActivity extends CreateCashTableActivity implements BindingFactory {

    /**
     * Shared by "minplayers" and "maxplayers": one sets its min model, the other its max model.
     */
    public RangeSeekBarParameterView playersAmountView;
    public ParameterBinder parametersAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place for anything the
        // superclass does there.
        setContentView(R.layout.create_cash_table);
        super.onCreate(savedInstanceState);

        RangeSeekBar playersRange = findViewById(R.id.playersRangeSeekBar);
        playersAmountView = new RangeSeekBarParameterView(playersRange);
        playersAmountView.extraViews = new View[] {findViewById(R.id.playersRangeSeekBarLabel)};
        playersAmountView.showLabels = true;

        parametersAdapter = new ParameterBinder(this);

        findClickableView(R.id.btn_create_table);
    }

    @Override
    public final void saveGenParams(ArrayList<IGeneralizedParameters> generalizedParameters) {
        super.saveGenParams(generalizedParameters);
        parametersAdapter.setParameters(generalizedParameters);
    }

    /**
     * Returns null for names it does not handle. Radio tags carry the values the parameter takes;
     * rating uses Booleans here.
     */
    @Override
    public final ParameterBinding<?> createBinding(ParameterModel parameter) {
        String parameterName = parameter.getName();
        if ("stake".equals(parameterName)) {
            RangeSeekBar stake = findViewById(R.id.stakeRangeSeekBar);
            RangeSeekBarParameterView stakeRangeView = new RangeSeekBarParameterView(stake);
            stakeRangeView.setMinModel(parameter);
            stakeRangeView.showLabels = true;
            stakeRangeView.label = (TextView) findViewById(R.id.stakeRangeSeekBarLabel);
            // The balance is cast to int before it is compared with the stake options.
            Integer currentBalance = (int) app.getUserProfile().totalChips;
            Time time = ParameterViews.time;
            List<?> sortedList = parameter.getOptions();
            // An empty option list leaves the parameter's value unchanged.
            if (!sortedList.isEmpty()) {
                // Pick the last stake below the current balance
                Object tmpMax = sortedList.get(0);
                // Walks the list in order and keeps the last option below the balance, falling
                // back to the first option. With options 10, 50, 100, 500 and a balance of 120 it
                // settles on 100. If no option is below the balance, the value stays at the first
                // option even when that option exceeds the balance.
                for (int i = 1; i < sortedList.size(); i++) {
                    Object element = sortedList.get(i);
                    // Each option must be Comparable against an Integer, or the cast or the
                    // comparison throws.
                    if (((Comparable) element).compareTo(currentBalance) < 0) {
                        tmpMax = element;
                    }
                }
                parameter.setValue(tmpMax);
            }
            return stakeRangeView;
        }
        if ("minplayers".equals(parameterName)) {
            playersAmountView.setMinModel(parameter);
            return playersAmountView;
        }
        if ("maxplayers".equals(parameterName)) {
            playersAmountView.maxModel = parameter;
            return playersAmountView;
        }
        if ("durakType".equals(parameterName)) {
            RadioGroup rgDurakType = findViewById(R.id.rg_durak_type);
            View rb_durak_throwin = rgDurakType.findViewById(R.id.rb_durak_throwin);
            if (rb_durak_throwin != null) {
                rb_durak_throwin.setTag(0);
            }
            View rb_durak_transfer = rgDurakType.findViewById(R.id.rb_durak_transfer);
            if (rb_durak_transfer != null) {
                rb_durak_transfer.setTag(1);
            }
            RadioGroupParameterView parameterView = new RadioGroupParameterView(parameter, rgDurakType);
            parameterView.showLabels = true;
            parameterView.label = (TextView) findViewById(R.id.rg_durak_type_label);
            return parameterView;
        }
        if ("gamespeed".equals(parameterName)) {
            RadioGroup rgGameSpeed = findViewById(R.id.rg_game_speed);
            View rb_game_speed_normal = rgGameSpeed.findViewById(R.id.rb_game_speed_normal);
            if (rb_game_speed_normal != null) {
                rb_game_speed_normal.setTag("medium");
            }
            View rb_game_speed_fast = rgGameSpeed.findViewById(R.id.rb_game_speed_fast);
            if (rb_game_speed_fast != null) {
                rb_game_speed_fast.setTag("fast");
            }
            RadioGroupParameterView parameterView = new RadioGroupParameterView(parameter, rgGameSpeed);
            parameterView.showLabels = true;
            parameterView.label = (TextView) findViewById(R.id.rg_game_speed_label);
            return parameterView;
        }
        if ("ratingenabled".equals(parameterName)) {
            RadioGroup rgRating = findViewById(R.id.rg_rating);
            View rb_enable_rating = rgRating.findViewById(R.id.rb_rating_on);
            if (rb_enable_rating != null) {
                rb_enable_rating.setTag(true);
            }
            View rb_disable_rating = rgRating.findViewById(R.id.rb_rating_off);
            if (rb_disable_rating != null) {
                rb_disable_rating.setTag(false);
            }
            RadioGroupParameterView parameterView = new RadioGroupParameterView(parameter, rgRating);
            parameterView.showLabels = true;
            parameterView.label = (TextView) findViewById(R.id.rg_rating_label);
            return parameterView;
        }
        if ("access".equals(parameterName)) {
            RadioGroup rgAccessType = (RadioGroup) findViewById(R.id.rg_access);
            View rb_public  = rgAccessType.findViewById(R.id.rb_access_type_public);
            if (rb_public  != null) {
                rb_public.setTag("public");
            }
            View rb_protected = rgAccessType.findViewById(R.id.rb_access_type_protected);
            if (rb_protected != null) {
                rb_protected.setTag("protected");
            }
            View rb_invited = rgAccessType.findViewById(R.id.rb_access_type_invited);
            if (rb_invited != null) {
                rb_invited.setTag("invited");
            }
            RadioGroupParameterView parameterView = new RadioGroupParameterView(parameter, rgAccessType);
            parameterView.showLabels = true;
            // No label is attached for access, unlike the other radio groups.
            return parameterView;
        }
        if ("password".equals(parameterName)) {
            EditText ed_password = findViewById(R.id.passwordEditor);
            EditTextBinding parameterView = new EditTextBinding(parameter, ed_password);
            // GONE collapses the password field when the binding hides it, rather than leaving
            // empty space.
            parameterView.hiddenVisibility = View.GONE;
            parameterView.label = (TextView) findViewById(R.id.passwordEditorLabel);
            return parameterView;
        }
        if ("specaccess".equals(parameterName)) {
            CheckBox cb_spectators_enabled = (CheckBox) findViewById(R.id.cb_disable_spectators);
            CheckBoxBinding parameterView = new CheckBoxBinding(parameter, cb_spectators_enabled);
            parameterView.hiddenVisibility = View.GONE;
            return parameterView;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_create_table) {
            // Works on a copy, so genParams keeps stake and access for the request built below.
            ArrayList<IGeneralizedParameters> rememberedParams = new ArrayList<>(genParams);
            // Stake and access are not remembered
            for (int i = rememberedParams.size() - 1; i >= 0; i--) {
                IGeneralizedParameters generalizedParameters = rememberedParams.get(i);
                String parameterName = generalizedParameters.root.getName();
                if ("stake".equals(parameterName) || "access".equals(parameterName)) {
                    rememberedParams.remove(i);
                }
            }
            // Saved under "create_cash_table_gen_params".
            ParameterViews.saveToPreferences(app.preferences, rememberedParams, "create_cash_table_gen_params");

            AppService2 appService = this.appService;
            int playerId = (int) app.getUserProfile().userId;
            ArrayList<IGeneralizedParameters> params = genParams;
            CreateTableParams createTableParams = new CreateTableParams(this, 0);
            createTableParams.playerId = playerId;
            createTableParams.genParams = params;
            // If the remote call fails, sessionId keeps whatever value CreateTableParams starts
            // with and the request still goes out.
            try {
                createTableParams.sessionId = appService.getConnection().getSessionId();
            } catch (RemoteException e) {
            }
            TaskDialogLauncher createProgressTask = new TaskDialogLauncher(getFragmentManager(), createTableParams,
                    getString(com.renlano.client.android.app.base.R.string.create_cash_table_progress));
            // The dialog can be cancelled, and this activity gets the task's callbacks.
            createProgressTask.cancelable = Boolean.TRUE;
            createProgressTask.callback = this;
            createProgressTask.show();
        }
    }

}
