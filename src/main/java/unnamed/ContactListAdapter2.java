/*
 * List adapter for roster contacts that adds a lazily created text search filter, an optional sort
 * comparator stored on that filter, and row binding of display name and avatar. setComparator goes
 * through getFilter, so it creates the filter if none exists yet.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Filter;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.AvatarView;

import java.util.Comparator;

/**
 * An adapter which is used for displaying Contact items in list.
 */
public class ContactListAdapter2<T extends RosterContact> extends CheckableListAdapter<T>
{

    public IImageService imageService;


    public ContactListAdapter2(Context context)
    {
        this(context, R.layout.pick_contact_item);
    }


    public ContactListAdapter2(Context context, int resource)
    {
        super(context, resource);
    }


    @Override
    public Filter getFilter()
    {
        Filter res = super.getFilter();
        // When the parent supplies no filter, a TextSearchFilter is built once and kept in the
        // inherited filter field for later calls.
        if (res == null)
        {
            res = new TextSearchFilter<T>(this, null);
            filter = res;
        }
        return res;
    }


    public final void setComparator(Comparator<T> comparator)
    {
        Filter f = getFilter();
        // The comparator is stored only when the filter is a ListFilter; otherwise the call has no
        // effect.
        if (f instanceof ListFilter)
        {
            ((ListFilter<T>) f).comparator = comparator;
        }
    }


    @Override
    public void bindView(View view, T contact, int position)
    {
        super.bindView(view, contact, position);
        ViewUtils.setObjectTextById(view, R.id.name, contact.getDisplayName());
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        avatar.setImageService(imageService);
        avatar.setUserId(contact.userId);
    }

}
