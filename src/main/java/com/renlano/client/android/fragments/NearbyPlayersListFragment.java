/*
 * Shows players near the user in a list backed by NearbyPlayersAdapter and refreshes it through a
 * loader. onCreate builds the adapter and onCreateView binds it to the list view. onConnected
 * hands the adapter its service handles, registers a location listener and starts the loader.
 * onLoadFinished rebuilds the rows from the returned readings and resolves each one through
 * userService, so it depends on onConnected having run first. onDisconnected unregisters the
 * listener and clears every handle that onConnected set.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.services.career.IUsersNearbyResponse;

import unnamed.IGameService;
import unnamed.PrefsWriter;
import unnamed.UserProfileService;
import unnamed.GeoCareerService;
import unnamed.MessagingService2;
import unnamed.NearbyPlayerContextMenuListener;
import unnamed.NearbyPlayerItem;
import unnamed.NearbyPlayersAdapter;
import unnamed.NearbyPlayersItemsListener;
import unnamed.NearbyPlayersLocationListener;
import unnamed.Reading;
import unnamed.ReadingBatch;
import unnamed.StatusCode2;
import unnamed.ServiceProvider;
import unnamed.UsersNearbyLoader;

public class NearbyPlayersListFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks<IUsersNearbyResponse> {
    public static final String TAG3 = NearbyPlayersListFragment.class.getSimpleName();
    public static final int LOADER_ID = 0;
    private ListView playersList;
    public NearbyPlayersAdapter playersAdapter;
    private MessagingService2 userService;
    private GeoCareerService listenerRegistration;
    private NearbyPlayersLocationListener usersListener;
    public PrefsWriter activityHelper;

    public NearbyPlayersListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        activityHelper = new PrefsWriter((BaseAppServiceActivity)getActivity());

        // The current user's id is passed so the adapter can tell the user's own row apart from
        // other players.
        playersAdapter = new NearbyPlayersAdapter(getActivity(),
                getApp().getUserProfile().userId, new NearbyPlayerContextMenuListener(this));
        playersAdapter.changeListener = new NearbyPlayersItemsListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Log.i(NearbyPlayersListFragment.TAG3, "onCreateView()");
        View result = inflater.inflate(R.layout.nearby_players_list_fragment, container, false);

        playersList = (ListView) result.findViewById(R.id.nearbyPlayersList);
        playersList.setAdapter(playersAdapter);
        playersList.setOnItemClickListener(playersAdapter);
        return result;
    }

    @Override
    public final void onConnected(ServiceProvider service)
    {
        super.onConnected(service);
        try {
            playersAdapter.imageService = service.getChatService();
            playersAdapter.setService(service.getGameService());
            userService = service.getTournamentService();
            playersAdapter.setRosterService(userService);
            playersAdapter.privacyService = (UserProfileService) service.getWalletService();
            listenerRegistration = service.getRankingService();
            // One listener instance is kept across reconnects so that removeLocationListener in
            // onDisconnected receives the same object that was added.
            if (usersListener == null) usersListener = new NearbyPlayersLocationListener(this);
            listenerRegistration.addLocationListener(usersListener);
            Bundle args = new Bundle();
            setLoading(false, true);
            // With LOADER_ID 0, initLoader reuses an existing loader on reconnect instead of
            // creating a new one.
            getLoaderManager().initLoader(LOADER_ID, args, this);
        }
        catch (RemoteException ignored) {
            Log.e(NearbyPlayersListFragment.TAG3, "Service call failed during connection", ignored);
        }
    }

    @Override
    public final void onDisconnected()
    {
        try {
            // listenerRegistration can be null when onConnected failed before assigning it or
            // never ran.
            if (listenerRegistration != null) listenerRegistration.removeLocationListener(usersListener);
        }
        catch (RemoteException ignored) {
        }
        this.listenerRegistration = null;

        userService = null;
        // Casts choose the overloads that take a service argument, since a bare null could not
        // select between them.
        playersAdapter.setRosterService((MessagingService2) null);
        playersAdapter.privacyService = null;
        playersAdapter.setService((IGameService) null);
        playersAdapter.imageService = null;
        super.onDisconnected();
    }

    @Override
    public Loader<IUsersNearbyResponse> onCreateLoader(int id, Bundle args) {
        // The loader takes the service available at creation time; initLoader keeps it on later
        // connections.
        return new UsersNearbyLoader(getActivity(), getService());
    }

    @Override
    public void onLoadFinished(Loader<IUsersNearbyResponse> loader, IUsersNearbyResponse data) {
        if (data != null) {
            ReadingBatch response = data.message;
            // Rows are replaced only for an OK status. Any other status leaves the adapter unchanged.
            if (response.status.status == StatusCode2.OK) {
                playersAdapter.clear();
                for (Reading reading : response.readings) {
                    String player = null;
                    try {
                        // On a RemoteException the name stays null, and the reading is still added
                        // as a row.
                        player = userService.getJidById(reading.timestampMillis);
                    }
                    catch (RemoteException ignored) {
                    }
                    NearbyPlayerItem playerItem = new NearbyPlayerItem(reading, playersAdapter, player);
                    playersAdapter.add(playerItem);
                }
            }
        }
        // The second argument follows isResumed, while the first is true once any result, even
        // null, has arrived.
        if (isResumed()) {
            setLoading(true, true);
        } else {
            setLoading(true, false);
        }
    }

    /**
     * Rows from the last result stay in the adapter when the loader is reset.
     */
    @Override
    public void onLoaderReset(Loader<IUsersNearbyResponse> loader) {
    }
}
