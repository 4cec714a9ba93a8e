/*
 * Binds a parameter to the CompoundButton children of a ViewGroup, matching each button's tag to
 * an option value. Showing maps tags to buttons, checks the matching button (or all of them when
 * the value equals allCheckedValue) and hands changes to RadioButtonListener. Hiding removes the
 * listeners and forgets the buttons.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public final class RadioGroupBinding extends VisibilityBinding<ViewGroup> {
    public boolean showLabels;
    Object allCheckedValue;

    HashMap<Object, CompoundButton> buttonsByTag;
    private CompoundButton.OnCheckedChangeListener checkListener;

    public RadioGroupBinding(ParameterModel param, ViewGroup view, Object allCheckedVal) {
        super(param, view);
        // Must be non-null because showViews calls equals on it.
        if (allCheckedVal == null) {
            throw new RuntimeException("The parameter allCheckedValue can't be null");
        }
        allCheckedValue = allCheckedVal;
        buttonsByTag = new HashMap<>();
        checkListener = new RadioButtonListener(this);
    }

    final ParameterModel getParameter() {
        return parameter;
    }

    @Override
    protected final void showViews() {
        super.showViews();

        buttonsByTag.clear();
        Object value = parameter.getValue();
        // When the value is allCheckedValue every button is checked; otherwise only those whose
        // tag equals the value are checked.
        boolean allChecked = allCheckedValue.equals(value);
        // Only direct children are scanned, and untagged buttons are left alone.
        int childCount = view.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = view.getChildAt(i);
            if (child instanceof CompoundButton) {
                CompoundButton radioButton = (CompoundButton) child;
                Object tag = radioButton.getTag();
                if (tag != null) {
                    buttonsByTag.put(tag, radioButton);
                    // Each button is checked before its own listener is set, so its initial state
                    // is not reported back.
                    radioButton.setChecked(allChecked || tag.equals(value));
                    radioButton.setOnCheckedChangeListener(checkListener);
                }
            }
        }
        if (showLabels) {
            // A label goes to the button whose tag equals the option at the same index, and
            // options with no such button are skipped.
            List<?> opts = parameter.getOptions();
            List<String> labels = parameter.getOptionLabels();
            for (int i = 0; i < opts.size(); i++) {
                TextView txv = buttonsByTag.get(opts.get(i));
                if (txv != null) {
                    txv.setText(labels.get(i));
                }
            }
        }
    }

    @Override
    protected final void hideViews() {
        super.hideViews();

        for (CompoundButton cb : buttonsByTag.values()) {
            cb.setOnCheckedChangeListener(null);
        }
        buttonsByTag.clear();
    }
}
