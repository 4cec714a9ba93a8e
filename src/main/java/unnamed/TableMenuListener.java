/*
 * Maps three menu keys, inviteToTable, specrators and settings, to fragment button clicks by view
 * id. Keys are compared exactly as written, and any other key is ignored.
 */
package unnamed;

import com.renlano.client.android.app.activities.DurakGameFragment;

public final class TableMenuListener
    implements MenuCallback
{

    private DurakGameFragment fragment;

    public TableMenuListener(DurakGameFragment gamefragment)
    {
        fragment = gamefragment;
    }

    @Override
    public final void onSelected(String s)
    {
        if("inviteToTable".equals(s))
            fragment.handleButtonClick(0x7f0a0042);
        else
        if("specrators".equals(s))
            fragment.handleButtonClick(0x7f0a0043);
        else
        if("settings".equals(s))
            fragment.handleButtonClick(0x7f0a017c);
    }
}
