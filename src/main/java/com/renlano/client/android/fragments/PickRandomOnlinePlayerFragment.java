/*
 * Loads a page of random online players and lets the user pick one, returned to
 * PickPlayerToInviteActivity as an activity result. The adapter is built in onCreate and bound to
 * the list in onActivityCreated. Each service connection hands the adapter the image, game,
 * profile and messaging services and restarts loader 0. onLoadFinished then rebuilds the rows,
 * looking up each player's messaging id through the friends service. A tap sends userId and nick
 * back and finishes the activity.
 */
package com.renlano.client.android.fragments;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.AppServiceListFragment;
import com.renlano.client.android.app.activities.PickPlayerToInviteActivity;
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
import unnamed.RemoteListLoader;

public class PickRandomOnlinePlayerFragment extends AppServiceListFragment implements ItemClickListener, LoaderManager.LoaderCallbacks<Object>
{
    public UsersNearbyAdapter adapter;
    /** How many random online players are asked for. */
    public static final int RANDOM_PLAYERS_COUNT = 20;
    /**
     * The messaging service cast to IFriendsService; set on connect, cleared on disconnect, and
     * read for every player in onLoadFinished.
     */
    public IFriendsService service;

    @Override
    public void onContactClick(View v, ContactItem item)
    {
        // onLoadFinished adds only PlayerItem objects to the adapter, which this cast relies on.
        PlayerItem playerItem = (PlayerItem) item;
        Activity activity = getActivity();
        // In any other host activity the tap does nothing.
        if (activity instanceof PickPlayerToInviteActivity) {
            PickPlayerToInviteActivity pickActivity = (PickPlayerToInviteActivity) activity;
            long userId = playerItem.userId;
            String nick = playerItem.getDisplayName();
            Intent intent = new Intent();
            intent.putExtra("userId", userId);
            intent.putExtra("nick", nick);

            // The caller receives RESULT_OK with a long "userId" and a String "nick"; finishing
            // right after closes the picker.
            pickActivity.setResult(Activity.RESULT_OK, intent);
            pickActivity.finish();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        ensureListView();
        // The adapter, given this fragment as its ItemClickListener in onCreate, also takes the
        // row clicks.
        listView.setOnItemClickListener(adapter);
        setListAdapter(adapter);
        // The list stays hidden until the first load finishes.
        setListShown(false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Built here so it exists before onActivityCreated binds it and before any connection
        // gives it services.
        adapter = new UsersNearbyAdapter(getActivity(), getUserId(), this, R.layout.pick_random_online_player_list_row);
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args)
    {
        int pageSize = RANDOM_PLAYERS_COUNT;
        // Reads the appService field, so onAppServiceConnected has to store it before restarting
        // the loader; 20 players are requested.
        return new RemoteListLoader(getActivity(), appService, pageSize);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.pick_random_online_player_list_fragment, container, false);
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data)
    {
        List<IPlayerInfo> dataList = (List<IPlayerInfo>) data;
        // A null result keeps the previous rows; a non-null one, even if empty, replaces them all.
        if (dataList != null) {
            adapter.clear();
            for (IPlayerInfo player : dataList) {
                String userStatus = null;
                try {
                    // A failed lookup leaves userStatus null and the player is still added.
                    userStatus = service.getJidById(player.message.userId);
                } catch (RemoteException e) {
                }
                PlayerItem item = new PlayerItem(adapter, player, adapter, userStatus);
                adapter.add(item);
            }
        }

        // The second argument is true only while the fragment is resumed.
        if (isResumed()) {
            setListShown(true, true);
        } else {
            setListShown(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader)
    {
    }

    @Override
    public void onAppServiceDisconnected()
    {
        service = null;
        adapter.imageService = null;
        // The null casts pick which setService overload gets cleared.
        adapter.setService((IGameService) null);
        adapter.privacyService = null;
        adapter.setService((MessagingService2) null);
        appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService)
    {
        // Stored first because restartLoader below can call onCreateLoader, which reads this
        // field.
        this.appService = appService;
        try {
            service = (IFriendsService) appService.getMessagingService();
            adapter.imageService = appService.getImageService();
            adapter.setService(appService.getGameService());
            adapter.privacyService = (UserProfileService) appService.getUserProfileService();
            adapter.setService((MessagingService2) service);
            // Restarting rather than reusing the loader makes every reconnect fetch a fresh list;
            // if any getter throws RemoteException, setup stops and no load starts.
            getLoaderManager().restartLoader(0, null, this);
            setListShown(false, true);
        } catch (RemoteException e) {
        }
    }
}
