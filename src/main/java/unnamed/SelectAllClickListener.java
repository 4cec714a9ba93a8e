/*
 * Click handler that selects all text in the clicked view. The view must be an EditText, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

public final class SelectAllClickListener
implements View.OnClickListener
{
    SelectAllClickListener() {}

    public final void onClick(View view)
    {
        ((EditText)view).selectAll();
    }
}
