/*
 * Relays checkbox toggles to whatever parameter the owning binding holds at the moment of each
 * callback.
 */
package unnamed;

import android.widget.CompoundButton;

final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    private CheckBoxBinding binding;

    CheckBoxListener(CheckBoxBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.parameter.setValue(isChecked);
    }
}
