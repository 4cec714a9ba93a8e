package unnamed;

import android.app.Activity;
import android.view.View;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

/** Rows of the users found by the nick search; a contact shows its roster name. */
public final class UsersAdapter extends SelectableListAdapter {
    /** Keeps the rows' friend state in step with the roster of friendsService. */
    public UsersListener itemListener;
    public IFriendsService friendsService;
    public IImageService imageService;

    public UsersAdapter(Activity activity, int layoutResId, long userId, ItemClickListener rowCallback) {
        super(activity, layoutResId, userId, rowCallback);
    }

    public final void addItem(UserItem item) {
        add(item);
    }

    public void bindView(View view, int position, Object data) {
        UserItem item = (UserItem) data;
        bindItemView(view, item, position);
        ProfileRecord record = item.profile.message;
        ViewUtils.setTextById(view, R.id.name, item.nickname != null ? item.nickname : record.title);
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        if (avatar != null) {
            avatar.setImageService(imageService);
            avatar.setUserId(record.id);
        }
    }
}
