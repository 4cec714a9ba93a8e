/*
 * Edits the cash-table filters and hands them back to the screen that started it. It receives the
 * parameter list from the intent and passes it to a ParameterBinder that has this activity as its
 * BindingFactory. createBinding maps each parameter name to a widget on the layout. The minimum
 * and maximum places parameters share one range seek bar. The apply button returns the binder's
 * parameter list as a RESULT_OK result under the same extra key.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;
import com.renlano.client.android.utils.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingFactory;
import unnamed.ParameterBinding;
import unnamed.RadioGroupBinding;
import unnamed.ParameterBinder;
import unnamed.RangeSeekBarParameterView;
import unnamed.ParameterModel;

public class DurakCashTablesListFiltersActivity extends BaseActivity implements BindingFactory {

    /**
     * One seek bar view serves both "durakminplaces" and "durakmaxplaces"; createBinding fills in
     * its min and max models.
     */
    public RangeSeekBarParameterView placesAmountView;
    public ParameterBinder parametersAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_tables_filters);

        findClickableView(R.id.btn_apply);

        // The seek bar view is built before setParameters, because createBinding dereferences it
        // and it has to exist before any binding is requested.
        RangeSeekBar placesRange = findViewById(R.id.placesAmountRangeSeekBar);
        placesAmountView = new RangeSeekBarParameterView(placesRange);
        placesAmountView.extraViews = new View[] {findViewById(R.id.placesAmountRangeSeekBarLabel)};
        placesAmountView.showLabels = true;

        Intent intent = getIntent();
        ArrayList<IGeneralizedParameters> filterParams = intent.getParcelableArrayListExtra("generalizedParametersList");
        parametersAdapter = new ParameterBinder(this);
        parametersAdapter.setParameters(filterParams);
    }

    @Override
    public final ParameterBinding<?> createBinding(ParameterModel parameter) {
        String parameterName = parameter.getName();
        if ("gamespeed".equals(parameterName)) {
            ViewGroup rgGameSpeed = (ViewGroup) findViewById(R.id.rg_game_speed);
            View rb_game_speed_normal = rgGameSpeed.findViewById(R.id.rb_game_speed_normal);
            // Each tag is set only if that button exists in the layout.
            if (rb_game_speed_normal != null) {
                rb_game_speed_normal.setTag("medium");
            }
            View rb_game_speed_fast = rgGameSpeed.findViewById(R.id.rb_game_speed_fast);
            if (rb_game_speed_fast != null) {
                rb_game_speed_fast.setTag("fast");
            }
            // The third argument differs per group: a string here, and -1 for the two
            // integer-valued groups.
            RadioGroupBinding parameterView = new RadioGroupBinding(parameter, rgGameSpeed, "all");
            parameterView.showLabels = true;
            parameterView.label = (TextView) findViewById(R.id.rg_game_speed_label);
            return parameterView;
        }
        if ("durakType".equals(parameterName)) {
            ViewGroup rgDurakType = (ViewGroup) findViewById(R.id.rg_durak_type);
            View rb_durak_throwin = rgDurakType.findViewById(R.id.rb_durak_throwin);
            if (rb_durak_throwin != null) {
                rb_durak_throwin.setTag(0);
            }
            View rb_durak_transfer = rgDurakType.findViewById(R.id.rb_durak_transfer);
            if (rb_durak_transfer != null) {
                rb_durak_transfer.setTag(1);
            }
            RadioGroupBinding parameterView = new RadioGroupBinding(parameter, rgDurakType, -1);
            parameterView.showLabels = true;
            parameterView.label = (TextView) findViewById(R.id.rg_durak_type_label);
            return parameterView;
        }
        if ("durakminplaces".equals(parameterName)) {
            placesAmountView.setMinModel(parameter);
            // The same instance is returned for the max parameter below, so both parameters drive
            // a single widget.
            return placesAmountView;
        }
        if ("durakmaxplaces".equals(parameterName)) {
            placesAmountView.maxModel = parameter;
            return placesAmountView;
        }
        if ("ratingenabled".equals(parameterName)) {
            ViewGroup rgRating = (ViewGroup) findViewById(R.id.rg_rating);
            View rb_enable_rating = rgRating.findViewById(R.id.rb_rating_on);
            if (rb_enable_rating != null) {
                rb_enable_rating.setTag(1);
            }
            View rb_disable_rating = rgRating.findViewById(R.id.rb_rating_off);
            if (rb_disable_rating != null) {
                rb_disable_rating.setTag(0);
            }
            RadioGroupBinding parameterView = new RadioGroupBinding(parameter, rgRating, -1);
            parameterView.showLabels = true;
            parameterView.label = (TextView) findViewById(R.id.rg_rating_label);
            return parameterView;
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base class still sees every click.
        super.onClick(v);
        if (v.getId() == R.id.btn_apply) {
            Intent data = new Intent();
            // The double cast through a raw List reinterprets the binder's list; the second cast
            // needs it to be an ArrayList at runtime.
            List<IGeneralizedParameters> extra = (List<IGeneralizedParameters>) (List) parametersAdapter.parameters;
            data.putParcelableArrayListExtra("generalizedParametersList", (ArrayList<IGeneralizedParameters>) extra);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

}
