/*
 * Writes the option of the checked radio button in RadioGroupParameterView back into the owner's
 * parameter. It reads the button's plain view tag, not a keyed tag.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    private RadioGroupParameterView owner;

    RadioGroupCheckListener(RadioGroupParameterView owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The search is limited to the owner's view; a checked id with no matching button, such as
        // -1 after clearCheck, changes nothing.
        View rb = owner.view.findViewById(checkedId);
        if (rb != null)
            owner.parameter.setValue(rb.getTag());
    }
}
