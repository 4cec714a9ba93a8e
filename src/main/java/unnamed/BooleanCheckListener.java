/*
 * Writes a checkbox's new checked state into the parameter as a Boolean on every toggle, holding
 * the parameter itself rather than a binding.
 */
package unnamed;

import android.widget.CompoundButton;

final class BooleanCheckListener implements CompoundButton.OnCheckedChangeListener {
    private ParameterModel parameter;

    BooleanCheckListener(ParameterModel parameterModel) {
        parameter = parameterModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        parameter.setValue(isChecked);
    }
}
