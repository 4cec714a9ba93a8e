/*
 * Binds a parameter model to a RadioGroup whose buttons are tagged with the option values.
 * showViews checks the button matching the current value, optionally sets button texts from the
 * option labels, and then attaches the check listener; hideViews detaches it.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

public final class RadioGroupParameterView extends VisibilityBinding<RadioGroup> {
    private RadioGroup.OnCheckedChangeListener checkListener = new RadioGroupCheckListener(this);
    public boolean showLabels;

    public RadioGroupParameterView(ParameterModel model, RadioGroup view) {
        super(model, view);
    }

    @Override
    protected final void showViews() {
        super.showViews();

        // findViewWithTag compares tags with equals, so the current value must equal a button's
        // tag; if no button matches, nothing is checked.
        View radioButton = view.findViewWithTag(parameter.getValue());
        if (radioButton != null)
            view.check(radioButton.getId());

        if (showLabels) {
            List<?> values = parameter.getOptions();
            List<String> valueLabels = parameter.getOptionLabels();
            for (int i = 0; i < values.size(); i++) {
                // Options and labels are paired by index, and views tagged with values that are
                // not options are skipped.
                TextView tv = (TextView) view.findViewWithTag(values.get(i));
                if (tv != null) {
                    tv.setText(valueLabels.get(i));
                }
            }
        }
        // Attached after the current value is checked, so while the listener is detached that
        // programmatic check is not sent back to the model.
        view.setOnCheckedChangeListener(checkListener);
    }

    @Override
    protected final void hideViews() {
        super.hideViews();
        view.setOnCheckedChangeListener(null);
    }
}
