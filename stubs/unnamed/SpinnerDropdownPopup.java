// Stand-in for an SDK-internal class renamed into unnamed (AppCompatSpinner's drop-down popup).
package unnamed;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

public class SpinnerDropdownPopup extends ListPopupWindow {
    public Spinner spinner;
    public ListAdapter adapter;

    public SpinnerDropdownPopup(Context context) { super(context); }
}
