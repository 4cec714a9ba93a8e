/*
 * TextWatcher that passes the full edited text to an Android Filter after each change; the
 * before-change and on-change callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filter;

/**
 * Runs the given filter on the text after every change
 */
public final class FilterTextWatcher implements TextWatcher
{

    private Filter filter;
    private Editable text;

    
    public FilterTextWatcher(Filter filter)
    {
        this.filter = filter;
    }


    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}


    public final void afterTextChanged(Editable s)
    {
        // Keeps the latest Editable, and Filter.filter then runs the filtering asynchronously.
        text = s;
        filter.filter(text);
    }

}
