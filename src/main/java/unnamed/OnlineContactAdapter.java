/*
 * Contact adapter whose rows also show an online/offline label, styled by each contact's isOnline
 * state.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;

public final class OnlineContactAdapter extends ContactListAdapter2<RosterContact>
{

    public OnlineContactAdapter(Context context)
    {
        super(context);
    }


    @Override
    protected final void onViewCreated(View view)
    {
        // Makes the status label visible on each newly created row before it is bound.
        ViewUtils.setVisibilityById(view, R.id.online, true);
    }


    @Override
    public final void bindView(View view, RosterContact contact, int position)
    {
        super.bindView(view, contact, position);
        TextView online = (TextView) view.findViewById(R.id.online);
        // Layouts without an online view skip the label; otherwise the offline text and style are
        // the defaults, replaced only when the contact is online.
        if (online != null)
        {
            int text = R.string.pick_contact_dialog_user_offline;
            int style = R.style.Contact_Status_Offline;
            if (contact.isOnline())
            {
                text = R.string.pick_contact_dialog_user_online;
                style = R.style.Contact_Status_Online;
            }
            online.setText(text);
            online.setTextAppearance(context, style);
        }
    }

}
