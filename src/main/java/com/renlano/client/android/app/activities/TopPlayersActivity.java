/*
 * Shows three leaderboard tabs: one friends top list and two global player tops, one per TopType.
 * Each fragment creates a TopListAdapter in onActivityCreated and keeps the list hidden. When the
 * app service connects, it gives the adapter the image service and starts loader 0, whose result
 * replaces the adapter's rows. Disconnecting clears the image service, and the friends list also
 * removes its friends listener.
 */
package com.renlano.client.android.app.activities;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.friends.IFriendRecord;
import com.renlano.client.android.services.statistics.ITopRecord;

import java.util.List;

import unnamed.TopType;
import unnamed.QueryRequest;
import unnamed.FriendsLoader;
import unnamed.IFriendsService;
import unnamed.TopListAdapter;
import unnamed.FriendsServiceInterface;
import unnamed.FriendsTopListener;
import unnamed.PlayersTopLoader;
import unnamed.AppService2;
import unnamed.IImageService;

public class TopPlayersActivity
		extends BaseAppServiceTabFragmentActivity
{
	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup parent)
	{
		return inflater.inflate(R.layout.top_players, parent, false);
	}

	/**
	 * A null saved state becomes an empty Bundle so copyBundle always has input; each tab's
	 * arguments come from a separate copyBundle call with its own selector added.
	 */
	@Override
	public final void initTabs(Bundle savedInstanceState)
	{
		Bundle args;
		if (savedInstanceState == null) {
			savedInstanceState = new Bundle();
		}

		args = BaseAppServiceTabFragmentActivity.copyBundle(savedInstanceState);
		args.putInt("topListType", 0);
		addTab(R.string.top_players_tab_buddies_jm_top, "tab_buddies_jm_top", FriendsTopListFragment.class, args);

		args = BaseAppServiceTabFragmentActivity.copyBundle(savedInstanceState);
		args.putSerializable("topType", TopType.JM_TOP);
		addTab(R.string.top_players_tab_players_jm_top, "tab_players_jm_top", PlayersTopListFragment.class, args);

		args = BaseAppServiceTabFragmentActivity.copyBundle(savedInstanceState);
		args.putSerializable("topType", TopType.WEEKLY_PLAYER);
		addTab(R.string.top_players_tab_players_bwp_top, "tab_players_bwp_top", PlayersTopListFragment.class, args);

		// set tab background
		ViewGroup tabWidget = tabHost.getTabWidget();
		int tabCount = tabWidget.getChildCount();
		// First tab left, last tab right, the rest middle; three tabs give left, middle, right,
		// and a single tab gets only the left background because index 0 is checked first.
		for (int i = 0; i < tabCount; i++) {
			int backgroundId;
			if (i == 0) backgroundId = R.drawable.tab_left;
			else if (i + 1 < tabCount) backgroundId = R.drawable.tab_middle;
			else backgroundId = R.drawable.tab_right;

			View tab = tabWidget.getChildAt(i);
			tab.setBackgroundResource(backgroundId);
		}
	}

	/**
	 * Friends top list; topListType 0 picks the most-chips row layout and any other value the
	 * recently-played layout, and the type is also passed to the adapter and loader.
	 */
	public static class FriendsTopListFragment
			extends AppServiceListFragment
			implements LoaderManager.LoaderCallbacks<List<IFriendRecord>>
	{
		public TopListAdapter adapter;
		public View noFriendsView;
		public int topListType;

		public IFriendsService friendsService;
		public FriendsTopListener friendsListener;

		@Override
		public final void onCreate(Bundle savedInstanceState)
		{
			Bundle args = getArguments();
			// Without a "topListType" argument the field keeps its default of 0.
			if ((args != null) && args.containsKey("topListType")) {
				topListType = getArguments().getInt("topListType");
			}

			super.onCreate(savedInstanceState);
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
		{
			View rootView = inflater.inflate(R.layout.friends_top_list_list_fragment, parent, false);
			noFriendsView = rootView.findViewById(R.id.noFriendsView);
			return rootView;
		}

		@Override
		public final void onActivityCreated(Bundle savedInstanceState)
		{
			super.onActivityCreated(savedInstanceState);
			Activity parent = getActivity();
			int topListType = this.topListType;
			long userId = getUserId();
			int view = topListType == 0 ?
					R.layout.friends_top_list_most_chips_list_row : R.layout.friends_top_list_recently_played_list_row;
			TopListAdapter adapter = new TopListAdapter(parent, view, 0);
			adapter.userId = userId;
			adapter.extraParam = topListType;
			this.adapter = adapter;
			setListAdapter(adapter);
			setListShown(false, true);
		}

		@Override
		public final void onAppServiceConnected(AppService2 service)
		{
			appService = service;
			try {
				IImageService imageService = service.getImageService();
				adapter.imageService = imageService;
				friendsService = (IFriendsService) service.getMessagingService();
				// Created once and reused, so the same object is removed in
				// onAppServiceDisconnected.
				if (friendsListener == null) {
					friendsListener = new FriendsTopListener(this);
				}
				friendsService.addFriendsListener(friendsListener);
				// The loader starts only after appService is set, because onCreateLoader reads it.
				getLoaderManager().initLoader(0, null, this);
			}
			catch (RemoteException e) {
			}
		}

		@Override
		public final void onAppServiceDisconnected()
		{
			appService = null;
			adapter.imageService = null;
			if (friendsService != null) {
				try {
					friendsService.removeFriendsListener(friendsListener);
				}
				catch (RemoteException e) {
				}
				friendsService = null;
			}
		}

		@Override
		public final Loader<List<IFriendRecord>> onCreateLoader(int id, Bundle args)
		{
			Activity activity = getActivity();
			AppService2 appService = this.appService;
			int topListType = this.topListType;
			FriendsServiceInterface friends = null;
			try {
				// If this call throws, the loader is still returned with no friends service set.
				friends = appService.getFriendsService();
			}
			catch (RemoteException r) {
			}
			return new FriendsLoader(activity, friends, topListType);
		}

		@Override
		public final void onLoadFinished(Loader<List<IFriendRecord>> loader, List<IFriendRecord> data)
		{
			// A null result keeps the current rows; otherwise rows are replaced and sorted with
			// DescendingByFieldComparator before the list refreshes.
			if (data != null) {
				adapter.clear();
				for (IFriendRecord rec : data) {
					adapter.addItem(rec.message);
				}
				adapter.sortItems(new DescendingByFieldComparator());
				adapter.notifyDataSetChanged();
			}

			// The list is shown either way; the show animation runs only while the fragment is
			// resumed.
			if (isResumed()) {
				setListShown(true, true);
			} else {
				setListShown(true, false);
			}
		}

		@Override
		public final void onLoaderReset(Loader<List<IFriendRecord>> loader)
		{
		}
	}

	/**
	 * Global player top for the TopType in the "topType" argument, which must be present since
	 * getArguments() is read without a check.
	 */
	public static class PlayersTopListFragment
			extends AppServiceListFragment
			implements LoaderManager.LoaderCallbacks<List<ITopRecord>>
	{
		public TopListAdapter adapter;
		public TopType topType;
		public int topListLimit;

		@Override
		public final void onCreate(Bundle savedInstanceState)
		{
			topType = (TopType) getArguments().getSerializable("topType");
			super.onCreate(savedInstanceState);
		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
		{
			return inflater.inflate(R.layout.most_jm_players_top_list_fragment, parent, false);
		}

		@Override
		public final void onActivityCreated(Bundle savedInstanceState)
		{
			super.onActivityCreated(savedInstanceState);
			Resources resources = getResources();
			// onCreateLoader passes this to PlayersTopLoader as the row limit.
			topListLimit = resources.getInteger(R.integer.most_jm_players_top_list_limit);

			Activity parent = getActivity();
			long userId = getUserId();
			TopType topType = this.topType;
			int view = R.layout.most_jm_players_top_list_row;
			TopListAdapter adapter = new TopListAdapter(parent, view, 1);
			adapter.userId = userId;
			// The row icon follows the top type; any other type leaves extraParam at its default.
			if (topType == TopType.JM_TOP) {
				adapter.extraParam = R.drawable.jm;
			} else if (topType == TopType.WEEKLY_PLAYER) {
				adapter.extraParam = R.drawable.ic_bwp;
			}
			this.adapter = adapter;
			setListAdapter(adapter);
			setListShown(false, true);
		}

		@Override
		public final void onAppServiceConnected(AppService2 service)
		{
			appService = service;
			try {
				IImageService imageService = service.getImageService();
				adapter.imageService = imageService;
				getLoaderManager().initLoader(0, null, this);
			}
			catch (RemoteException e) {
			}
		}

		@Override
		public final void onAppServiceDisconnected()
		{
			appService = null;
			adapter.imageService = null;
		}

		@Override
		public final Loader<List<ITopRecord>> onCreateLoader(int id, Bundle args)
		{
			// The first game kind id from the application goes to the loader with the service,
			// limit and top type.
			int exrraForTableId = getBaseApp().getGameKindIds()[0];
			return new PlayersTopLoader(getActivity(), appService, topListLimit, exrraForTableId, topType);
		}

		@Override
		public final void onLoadFinished(Loader<List<ITopRecord>> loader, List<ITopRecord> data)
		{
			if (data != null) {
				adapter.clear();
				for (ITopRecord allRec : data) {
					QueryRequest rec = allRec.message;
					// Rows without a positive timestamp are dropped, except for NEARBY_JPP_TOP
					// where every row is kept; the rows keep the loader's order.
					if ((topType == TopType.NEARBY_JPP_TOP) || (rec.timestamp > 0)) {
						adapter.addItem(rec);
					}
				}
				adapter.notifyDataSetChanged();
			}
			if (isResumed()) {
				setListShown(true, true);
			} else {
				setListShown(true, false);
			}
		}

		@Override
		public final void onLoaderReset(Loader<List<ITopRecord>> loader)
		{
		}
	}
}
