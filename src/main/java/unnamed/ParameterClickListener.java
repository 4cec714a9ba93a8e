package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Text watcher of an input; kind picks the owner. 0: the buddies search field (keeps the search
 * text, enables the search button from 3 characters), 1: a text table parameter (its value), 3: a
 * list filter.
 */
public final class ParameterClickListener implements TextWatcher {
    public final Object owner;
    public final int kind;

    public ParameterClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            case 0: {
                BuddiesFragment fragment = (BuddiesFragment) owner;
                fragment.filter = s.toString().trim();
                if (fragment.findBuddiesButton != null) {
                    fragment.findBuddiesButton.setEnabled(fragment.filter.length() >= 3);
                }
                break;
            }
            case 1:
                ((EditTextBinding) owner).parameter.setValue(s.toString());
                break;
            default:
                ((Filter) owner).filter(s);
                break;
        }
    }
}
