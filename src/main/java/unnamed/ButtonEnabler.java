package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

/**
 * Watches the text of the given inputs and enables or disables the target view accordingly.
 */
public class ButtonEnabler implements TextWatcher {

    private View target;
    private TextView[] inputs;

    public ButtonEnabler(View target, TextView... inputs) {
        this.target = target;
        this.inputs = inputs;
        // Runs before the listeners are attached, so the initial state matches the initial text.
        updateEnabled();
        for (TextView TextView: inputs) {
            TextView.addTextChangedListener(this);
        }
    }

    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
    }

    public void beforeTextChanged(CharSequence charsequence, int start, int count, int after) {
    }

    public void afterTextChanged(Editable editable) {
        updateEnabled();
    }

    // The target is enabled only while isInputValid returns false for every input.
    private void updateEnabled() {
        boolean enable = true;
        for (TextView input: inputs) {
            if (isInputValid(input)) {
                enable = false;
                break;
            }
        }
        target.setEnabled(enable);
    }

    /**
     * True for an empty input. The target is therefore enabled only when every input has text, and
     * with no inputs at all.
     */
    protected boolean isInputValid(TextView input) {
        return StringUtils.isEmpty(input.getEditableText());
    }
}
