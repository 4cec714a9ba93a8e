/*
 * Writes the value of the selected NamedValue item into the parameter, skipping the first
 * selection callback.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Starts true, so the first onItemSelected only clears it; the selection the spinner reports
     * for its preset item is not written back.
     */
    private boolean ignoreInitial;
    private ParameterModel parameter;

    SpinnerSelectionListener(ParameterModel parameterModel) {
        parameter = parameterModel;
        ignoreInitial = true;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (!ignoreInitial) {
            NamedValue selectedValue = (NamedValue) parent.getItemAtPosition(position);
            parameter.setValue(selectedValue.value);
        } else {
            ignoreInitial = false;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
