/*
 * List adapter for players that also acts as a PlayerListListener, so a PlayerListNotifier can
 * feed load, add and clear events straight into its items.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.views.AvatarView;

import java.util.List;

/**
 * Adapter for displaying a list of players
 */
public final class PlayerInfoAdapter extends ObservableListAdapter implements PlayerListListener
{

    public IImageService imageService;


    public PlayerInfoAdapter(Context context)
    {
        super(context, R.layout.pick_contact_item);
    }


    @Override
    public final void bindView(View view, Object item, int position)
    {
        // Items are cast to IPlayerInfo, and both the name and the avatar user id come from the
        // bean's message.
        IPlayerInfo bean = (IPlayerInfo) item;
        ViewUtils.setObjectTextById(view, R.id.name, bean.message.name);
        AvatarView avatar = (AvatarView) view.findViewById(R.id.avatar);
        // The image service is handed to the avatar on every bind, so setting the field later
        // affects only rows bound afterwards.
        avatar.setImageService(imageService);
        avatar.setUserId(bean.message.userId);
    }


    @Override
    public final void onPlayersLoaded(List<IPlayerInfo> players)
    {
        // Appends the whole loaded list; earlier items stay unless onPlayersCleared ran first.
        addAll(players);
    }


    @Override
    public final void onPlayerAdded(IPlayerInfo newer)
    {
        add(newer);
    }


    @Override
    public final void onPlayerUpdated(IPlayerInfo updater)
    {
        remove(updater);
    }


    @Override
    public final void onPlayersCleared()
    {
        clear();
    }

}
