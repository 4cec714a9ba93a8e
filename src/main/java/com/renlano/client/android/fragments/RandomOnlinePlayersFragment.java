/*
 * Shows random online players from the app service, with a context menu of player actions on each
 * row's menu button. The adapter and menu helper are built in onCreate, and the adapter is bound
 * to the list in onActivityCreated. Each service connection gives the adapter its services and
 * restarts loader 0. onLoadFinished then replaces the rows, looking up each player's messaging id
 * through the friends service.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.List;

import unnamed.AppService2;
import unnamed.IFriendsService;
import unnamed.ItemClickListener;
import unnamed.ContactItem;
import unnamed.UsersNearbyAdapter;
import unnamed.MessagingService2;
import unnamed.IGameService;
import unnamed.UserProfileService;
import unnamed.PlayerItem;
import unnamed.PrefsWriter;
import unnamed.RemoteListLoader;

public class RandomOnlinePlayersFragment extends AppServiceListFragment
    implements ItemClickListener, LoaderManager.LoaderCallbacks<Object>
{
    public UsersNearbyAdapter adapter;
    /** How many random online players are asked for. */
    public static final int RANDOM_PLAYERS_COUNT = 20;
    /**
     * The messaging service cast to IFriendsService; set on connect, cleared on disconnect, and
     * read for every loaded player.
     */
    public IFriendsService service;
    /**
     * Built from the host activity in onCreate; it shows the per-player menu.
     */
    public PrefsWriter menuHelper;

    @Override
    public void onContactClick(View v, ContactItem item)
    {
        PlayerItem playerItem = (PlayerItem) item;
        // Only the row's context-menu button reacts; other clicks that reach here are ignored.
        if (v.getId() == R.id.btn_context_menu) {
            // The strings name the six menu entries offered, in this order.
            menuHelper.showContextMenu(playerItem, "profile", "open_chat", "invite_to_table", "where_is_playing",
                            "add_to_friends", "remove_from_ignored");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        ensureListView();
        // The adapter was given this fragment as its ItemClickListener in onCreate and also takes
        // the row clicks.
        listView.setOnItemClickListener(adapter);
        setListAdapter(adapter);
        // Hidden until the first load delivers rows.
        setListShown(false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The host must be a BaseAppServiceActivity or this cast throws.
        BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
        menuHelper = new PrefsWriter(activity);
        adapter = new UsersNearbyAdapter(activity, getUserId(), this, R.layout.users_list_row);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args)
    {
        int pageSize = RANDOM_PLAYERS_COUNT;
        // Uses the appService field, which onAppServiceConnected sets before restarting the
        // loader; 20 players are requested.
        return new RemoteListLoader(getActivity(), appService, pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.random_online_players_list_fragment, container, false);
    }

    @Override
    public void onLoadFinished(Loader loader, Object data)
    {
        List<IPlayerInfo> dataList = (List<IPlayerInfo>) data;
        // A null result keeps the current rows; any list, even an empty one, replaces them.
        if (dataList != null) {
            adapter.clear();
            for (IPlayerInfo player : dataList) {
                String userStatus = null;
                try {
                    // If the lookup throws, userStatus stays null and the player is still listed.
                    userStatus = service.getJidById(player.message.userId);
                } catch (RemoteException e) {
                }
                PlayerItem item = new PlayerItem(adapter, player, adapter, userStatus);
                adapter.add(item);
            }
        }

        // true is passed as the second argument only while the fragment is resumed.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
    }

    @Override
    public void onAppServiceDisconnected()
    {
        service = null;
        adapter.imageService = null;
        // The null casts choose which setService overload is cleared.
        adapter.setService((IGameService) null);
        adapter.privacyService = null;
        adapter.setService((MessagingService2) null);
        appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService)
    {
        // Must come before restartLoader, which can call onCreateLoader right away.
        this.appService = appService;
        try {
            service = (IFriendsService) appService.getMessagingService();
            adapter.imageService = appService.getImageService();
            adapter.setService(appService.getGameService());
            adapter.privacyService = (UserProfileService) appService.getUserProfileService();
            adapter.setService((MessagingService2) service);
            // Each reconnect fetches a fresh random list and hides the list until it arrives; a
            // RemoteException from any getter stops the setup before the load starts.
            getLoaderManager().restartLoader(0, null, this);
            setListShown(false, true);
        } catch (RemoteException e) {
        }
    }
}
