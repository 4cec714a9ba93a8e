package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.renlano.client.android.views.TextViewZws;

/**
 * Passes every text change of a TextViewZws back to it, so zero-width spaces never stay in it.
 */
public final class ZwsTextWatcher implements TextWatcher {
    private final TextViewZws view;

    public ZwsTextWatcher(TextViewZws view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        view.setZwsText(s);
    }
}
