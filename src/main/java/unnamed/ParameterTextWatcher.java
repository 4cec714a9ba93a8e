/*
 * Copies every edit of a text field into the model as a String. setValue throws if the model
 * already holds a non-String value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

final class ParameterTextWatcher implements TextWatcher {
    private ParameterModel model;

    ParameterTextWatcher(ParameterModel model) {
        this.model = model;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after each change, including programmatic setText calls, so every change reaches
        // the model and its listener.
        model.setValue(s.toString());
    }
}
