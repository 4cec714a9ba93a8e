/*
 * Writes the whole field text into the bound parameter as a String after every change; the other
 * two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class EditTextWatcher implements TextWatcher {
    private EditTextBinding binding;

    EditTextWatcher(EditTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {
        binding.parameter.setValue(s.toString());
    }
}
