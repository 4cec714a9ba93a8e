/*
 * List adapter that draws one ChatContact per row and redraws when the roster changes. bindView
 * fills in the name, presence icon, avatar, selection state and unread badge, and tags the row
 * with its contact. onViewCreated tags each row's menu button with the row view, so onClick can go
 * from button to row to contact and pass the contact to callback. setRoster moves the
 * ContactsAdapterObserver from the old roster to the new one.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.AvatarView;

public final class ContactsAdapter extends SingleChoiceAdapter implements View.OnClickListener {
    private ContactsAdapterObserver rosterObserver;
    private MessagingService2 roster;
    IImageService imageService;
    /** Told which row button was pressed; the host activity is the menu's owner. */
    public ContactMenuListener callback;
    public android.app.Activity host;

    public ContactsAdapter(Context context, ContactMenuListener listener) {
        super(context, R.layout.contact_item);
        this.callback = listener;
        rosterObserver = new ContactsAdapterObserver(this);
    }

    @Override
    public final void bindView(View view, Object item, int position) {
        ChatContact contact = (ChatContact) item;
        TextView tv = (TextView) view.findViewById(R.id.name);
        tv.setText(contact.displayName);
        // Presence is asked of the observer on every bind, so a presence change followed by
        // notifyDataSetChanged updates the icon.
        tv.setCompoundDrawablesWithIntrinsicBounds(rosterObserver.isAvailable(contact.userId) ?
                R.drawable.contact_status_online : R.drawable.contact_status_offline, 0, 0, 0);
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        avatar.setImageService(imageService);
        avatar.setUserId(contact.userId);
        view.setActivated(contact.selected);
        ViewUtils.setVisibilityById(view, R.id.buttonsContainer, contact.selected);

        TextView unreadFlag = ((TextView) view.findViewById(R.id.unreadMessages));
        // A count of zero or less hides the badge with INVISIBLE, so the row layout keeps its
        // space.
        if (contact.flags > 0) {
            unreadFlag.setText(String.valueOf(contact.flags));
            unreadFlag.setVisibility(TextView.VISIBLE);
        } else {
            unreadFlag.setVisibility(TextView.INVISIBLE);
        }
        // onClick reads this tag back. Because row views are reused, the tag is reset on every
        // bind.
        view.setTag(R.id.tag_value, contact);
    }

    /**
     * Passing the same roster again does nothing, which avoids a second registration. Registration
     * errors are ignored.
     */
    public final void setRoster(MessagingService2 newRoster) {
        if (this.roster != newRoster) {
            if (this.roster != null) {
                try {
                    this.roster.removeRosterListener(rosterObserver);
                } catch (RemoteException e) {
                    // ignore
                }
            }

            this.roster = newRoster;

            if (this.roster != null) {
                try {
                    this.roster.addRosterListener(rosterObserver);
                } catch (RemoteException e) {
                    // ignore
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // Without a callback no click listener is set, so the menu button does nothing.
        if (callback != null) {
            View button = view.findViewById(R.id.btn_context_menu);
            if (button != null) {
                button.setOnClickListener(this);
                button.setTag(R.id.tag_value, view);
            }
        }
    }

    @Override
    public final Filter getFilter() {
        // Returns null, so the adapter offers no filtering.
        return null;
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            // The button carries its row view, and the row carries the contact set in bindView. If
            // a row has not been bound yet, it has no contact and the click is dropped.
            View rowView = (View) v.getTag(R.id.tag_value);
            ChatContact item = (ChatContact) rowView.getTag(R.id.tag_value);

            if (item != null) {
                callback.onContextMenuClick(v, item);
            }
        }
    }
}
