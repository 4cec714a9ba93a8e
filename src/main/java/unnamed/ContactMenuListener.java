/*
 * Callback that receives the pressed row button and that row's ChatContact from ContactsAdapter.
 */
package unnamed;

import android.view.View;

public interface ContactMenuListener {
    void onContextMenuClick(View v, ChatContact contact);
}
