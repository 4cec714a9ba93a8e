/*
 * Shows the list of cash tables, with the "stake" filter drawn as a strip of radio tabs above it
 * and a checkbox for tables already in play. The last stake and the checkbox state are kept in
 * shared preferences, so onValueChanged and onCheckedChanged write what onLoadFinished and
 * onCreate read back. The filters button opens the filter screen with request code 0, and
 * onActivityResult copies the edited parameters back into filterParameters by index. The nested
 * fragment supplies the list adapter and forces two display preferences off before its base class
 * starts.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.valvoro.client.android.app.durak.R;
import com.renlano.client.android.helpers.parametermodel.IGeneralizedParameters;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParameterViews;
import unnamed.AppUtils;
import unnamed.CashTablesAdapter;
import unnamed.ParameterModel;
import unnamed.IntentFactory;
import unnamed.RadioCheckListener;
import unnamed.ValueLabelPair;

public class DurakCashTablesListActivity extends CashTablesListActivity implements CompoundButton.OnCheckedChangeListener {

    public CheckBox showPlayingCheckBox;

    /**
     * Reports every filter as hidden, since both branches return true; for "stake" it also
     * rebuilds the tab strip as a side effect.
     */
    @Override
    public final boolean isFilterHidden(ParameterModel parameter) {

        final String parameterName = parameter.getName();

        if ("stake".equals(parameterName)) {
            RadioGroup rgSubTab = findViewById(R.id.rg_tabs);

            int[] btnLayouts = new int[] {R.layout.btn_tab_radio_left, R.layout.btn_tab_radio_middle, R.layout.btn_tab_radio_right};
            RadioCheckListener checkListener = new RadioCheckListener();
            checkListener.target = parameter;

            // Made visible here because the strip is only filled in when a "stake" parameter is
            // handled.
            rgSubTab.setVisibility(View.VISIBLE);

            rgSubTab.removeAllViews();
            // The listener is detached before views are removed and before the check below, so
            // rebuilding the strip does not report selections back to the parameter; it is
            // reattached once the strip is complete.
            rgSubTab.setOnCheckedChangeListener(null);
            rgSubTab.clearCheck();

            // Options and labels are paired by index, so getOptionLabels must have at least as
            // many entries as getOptions.
            List<ValueLabelPair> pairs = new ArrayList<ValueLabelPair>(parameter.getOptions().size());

            List<?> parameterValues = parameter.getOptions();
            List<String> parameterLabels = parameter.getOptionLabels();
            for (int i = 0, count = parameter.getOptions().size(); i < count; i++) {
                Object value = parameterValues.get(i);
                String label = parameterLabels.get(i);
                pairs.add(new ValueLabelPair(value, label));
            }

            // Picks the background by position: the first tab gets the left layout, the last gets
            // the right one, and the rest get the middle one. With 3 options the positions are 0,
            // 1, 2; with 2 they are 0, 2; a single option only gets the left layout, because i ==
            // 0 is tested first.
            for (int i = 0; i < pairs.size(); i++) {
                int position = 0;
                if (i == 0) {
                    position = 0;
                } else if ((i + 1) < pairs.size()){
                    position = 1;
                } else {
                    position = 2;
                }

                RadioButton rb = (RadioButton) LayoutInflater.from(rgSubTab.getContext()).inflate(btnLayouts[position], rgSubTab, false);
                rgSubTab.addView(rb);
                Object value = pairs.get(i).value;
                rb.setText(pairs.get(i).label);
                rb.setTag(com.renlano.client.android.app.base.R.id.tag_value, value);
                // The button id is its index, so check() works with ids 0 to n-1 for this group.
                rb.setId(i);
                // Only the tab whose value equals the parameter's current value is checked; if
                // none match, the strip is left with nothing selected.
                if (AppUtils.objectsEqual(value, parameter.getValue())) {
                    rgSubTab.check(rb.getId());
                }
            }

            rgSubTab.setOnCheckedChangeListener(checkListener);
            return true;
        }

        return true;
    }

    @Override
    public final void onLoadFinished(Loader loader, List list) {
        if (list != null) {
            // Restore the last used stake
            ParameterModel stakeParameter = ParameterViews.findParameter(list, "stake");
            // The stake is put back before super.onLoadFinished, so the base class sees the stored
            // value; -1 is the "nothing stored" default.
            if (stakeParameter != null) {
                int lastUsedStake = app.preferences.getInt("KEY_LAST_USED_STAKE_TYPE", -1);
                if (lastUsedStake != -1) {
                    stakeParameter.setValue(lastUsedStake);
                }
            }
        }
        super.onLoadFinished(loader, list);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findClickableView(R.id.btn_create_table);
        findClickableView(R.id.btn_filters);
        showPlayingCheckBox = (CheckBox) findViewById(R.id.cb_table_list_filter_game_is_on);
        // Defaults to true when nothing has been stored yet; onCheckedChanged keeps this
        // preference up to date.
        showPlayingCheckBox.setChecked(app.preferences.getBoolean("key_settings_cash_tables_show_playing", true));
        showPlayingCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onValueChanged(ParameterModel parameter, Object newVal, Object oldVal) {
        super.onValueChanged(parameter, newVal, oldVal);
        if ("stake".equals(parameter.getName())) {
            // Stores the Integer passed as oldVal; a null there would fail on unboxing.
            int stake = (Integer) oldVal;
            app.preferences.edit().putInt("KEY_LAST_USED_STAKE_TYPE", stake).commit();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        // Request code 0 is the one the filters button in onClick starts with.
        case 0:
            if (resultCode == Activity.RESULT_OK && data != null) {
                List<IGeneralizedParameters> newParams = data.getParcelableArrayListExtra("generalizedParametersList");
                List<IGeneralizedParameters> outerParams = filterParameters;
                // Parameters are paired by position, so the returned list must have at least as
                // many entries as filterParameters.
                if (outerParams != null && newParams != null) {
                    // suspended stays true while every parameter is synced and is cleared before
                    // the single applyPendingFilters call.
                    suspended = true;
                    for (int i = 0; i < outerParams.size(); i++) {
                        IGeneralizedParameters outerWrapper = outerParams.get(i);
                        IGeneralizedParameters newParamsWrapper = newParams.get(i);
                        ParameterModel outerParameter = outerWrapper.root;
                        ParameterModel newParameter = newParamsWrapper.root;
                        CashTablesListActivity.syncFilterState(outerParameter, newParameter);
                    }
                    suspended = false;
                    applyPendingFilters();
                }
            }
            break;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == showPlayingCheckBox) {
            // Writes the key that onCreate reads to set the checkbox's initial state.
            app.preferences.edit().putBoolean("key_settings_cash_tables_show_playing",
                    showPlayingCheckBox.isChecked()).commit();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_create_table) {
            Intent createTable = IntentFactory.createIntent("ACTION_CREATE_TABLE");
            startActivity(createTable);
            return;
        }
        if (id == R.id.btn_filters) {
            List<IGeneralizedParameters> filters = filterParameters;
            if (filters != null) {
                Intent intent = IntentFactory.createIntent("ACTION_CHANGE_CASH_TABLES_FILTERS");
                // The cast requires filterParameters to actually be an ArrayList, or it throws
                // ClassCastException.
                intent.putParcelableArrayListExtra("generalizedParametersList", (ArrayList<IGeneralizedParameters>) filters);
                // Starts the filters screen with request code 0, which is handled in
                // onActivityResult.
                startActivityForResult(intent, 0);
            }
        }
    }

    public static class DurakCashTablesListFragment extends CashTablesListFragment {

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            // Always hide empty and full tables
            getBaseApp().preferences.edit().putBoolean("key_settings_cash_tables_show_empty", false).commit();
            // These are written before super.onCreate runs, so the base fragment reads the stored
            // false values.
            getBaseApp().preferences.edit().putBoolean("key_settings_cash_tables_show_full", false).commit();
            super.onCreate(savedInstanceState);
        }

        @Override
        public final CashTablesAdapter createAdapter() {
            // Uses the row layout from the base module and the adapter's default row mode.
            CashTablesAdapter adapter = new CashTablesAdapter(getActivity(), com.renlano.client.android.app.base.R.layout.cash_tables_list_row);
            adapter.rowMode = CashTablesAdapter.DEFAULT_ROW_MODE;
            return adapter;
        }

    }

}
