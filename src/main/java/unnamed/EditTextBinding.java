/*
 * Binds a parameter to an EditText. Showing fills in the current value as trimmed text and adds a
 * watcher that writes each edit back; hiding removes the watcher.
 */
package unnamed;

import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.renlano.messages.game.parameter.ParameterMessagesContainer$ParamType;

public final class EditTextBinding extends VisibilityBinding<EditText> {
    private TextWatcher watcher;

    public EditTextBinding(ParameterModel param, EditText view) {
        super(param, view);
        watcher = new EditTextWatcher(this);
    }

    @Override
    protected final void showViews() {
        super.showViews();
        ParameterMessagesContainer$ParamType type = parameter.getType();
        // INT and LONG get a signed numeric keyboard; other types keep the field's existing input
        // type.
        if (type == ParameterMessagesContainer$ParamType.INT) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        } else if (type == ParameterMessagesContainer$ParamType.LONG) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // The text is set before the watcher is added, so filling in the value is not written back
        // to the parameter.
        view.setText(StringUtils.toStringOrEmpty(parameter.getValue()).trim());
        view.addTextChangedListener(watcher);
    }

    @Override
    protected final void hideViews() {
        super.hideViews();

        view.removeTextChangedListener(watcher);
    }
}
