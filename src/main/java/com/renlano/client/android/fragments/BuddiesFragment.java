/*
 * Shows the buddy list: a filter header above one list that stacks an invite empty view, the
 * friends adapter, a global-search header view and the users adapter, in that order. onCreate
 * builds the adapters and sections, and onCreateView wires the filter field, the find button and
 * clicks to them. Nick searches run through the LoaderManager callbacks, which refill the users
 * adapter from the response. The app-service callbacks attach the image, game, profile and friends
 * services to both adapters and move their friends-service listeners, so disconnect must undo what
 * connect registered.
 */
package com.renlano.client.android.fragments;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IFindUsersByNickResponse;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.ClearableEditText;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendInfo;
import unnamed.AppService2;
import unnamed.BuddiesRowCallback;
import unnamed.DatabaseCallback;
import unnamed.DeferredAction;
import unnamed.FriendStatusAdapter;
import unnamed.FriendsServiceListener;
import unnamed.GoodsStuffLoader;
import unnamed.IFriendsService;
import unnamed.MultiRoleAdapter;
import unnamed.ChatScrollListener;
import unnamed.ParameterClickListener;
import unnamed.Payload;
import unnamed.ProfileRecord;
import unnamed.PrefsWriter;
import unnamed.SectionAdapter;
import unnamed.SectionItem;
import unnamed.TypedDelegate;
import unnamed.UserItem;
import unnamed.UsersAdapter;
import unnamed.UserProfileService;
import unnamed.UsersListener;
import unnamed.UsersRowCallback;
import unnamed.ViewListAdapter;
import unnamed.ViewUtils;

public class BuddiesFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks<IFindUsersByNickResponse> {
	/**
	 * Search text the nick-search loader is built from in onCreateLoader.
	 */
	public String filter;
	/**
	 * Last state applied by setConnected; it starts false, so the first call with true takes
	 * effect.
	 */
	public boolean connected;
	public FriendStatusAdapter friendsAdapter;
	public ParameterClickListener filterWatcher;
	public UsersAdapter usersAdapter;
	public SectionAdapter sectionAdapter;
	public ListView listView;
	public ClearableEditText filterView;
	public View findBuddiesButton;
	public View globalSearchSection;
	public View inviteEmptyView;
	public PrefsWriter prefsWriter;

	// app services stuff
	public IFriendsService friendsService;
	public FriendsServiceListener serviceListener;

	public static final int BUDDY_MENU = 0;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseAppServiceActivity activity = (BaseAppServiceActivity) getActivity();
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		prefsWriter = new PrefsWriter(activity);

		// Rows are marked against the current user's id, read once here, so a later change of user
		// is not picked up.
		friendsAdapter = new FriendStatusAdapter(R.layout.buddies_list_row, getBaseApp().getUserProfile().userId, new BuddiesRowCallback(this, 12), getActivity());
		friendsAdapter.changeListener = new TypedDelegate(this, 13);

		usersAdapter = new UsersAdapter(activity, R.layout.users_list_row, getBaseApp().getUserProfile().userId, new UsersRowCallback(this, 10));
		// The users listener wraps the users adapter; connect and disconnect add it to or remove
		// it from the adapter's friends service.
		usersAdapter.itemListener = new UsersListener(usersAdapter, 1);

		sectionAdapter = new SectionAdapter();
		// The sections list starts empty and its cache null; the addView and addAdapter calls
		// below append in display order.
		DatabaseCallback sections = new DatabaseCallback(8, false);
		sections.items = new ArrayList<>();
		sections.cache = null;
		sectionAdapter.sections = sections;

		// Both inflated views start hidden; the invite view is shown by setConnected(false) and
		// the search header by onLoadFinished.
		inviteEmptyView = inflater.inflate(R.layout.invite_friends_empty_view, null);
		inviteEmptyView.setVisibility(View.GONE);
		sectionAdapter.addView(inviteEmptyView);
		sectionAdapter.addAdapter(friendsAdapter);
		globalSearchSection = inflater.inflate(R.layout.global_search_section, null);
		globalSearchSection.setVisibility(View.GONE);
		sectionAdapter.addView(globalSearchSection);
		sectionAdapter.addAdapter(usersAdapter);

		// Since connected starts false, this call runs: it keeps the invite view hidden and
		// disables the section holding it.
		setConnected(true);

		// one FriendInfo row per roster entry (equal rows are the same contact)
		serviceListener = new FriendsServiceListener(friendsAdapter, entry -> new FriendInfo(friendsAdapter, entry), true, false);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.buddies_list_fragment, container, false);

		listView = (ListView) view.findViewById(R.id.buddiesList);
		listView.setOnScrollListener(new ChatScrollListener(this, 0));
		View filterHeader = inflater.inflate(R.layout.buddies_filter, listView, false);
		filterView = (ClearableEditText) filterHeader.findViewById(R.id.filter);
		// Two watchers follow the filter field: one bound to the friends adapter's filter and one
		// bound to this fragment.
		filterWatcher = new ParameterClickListener(friendsAdapter.getFilter(), 3);
		// dynamic data filtering
		filterView.addTextChangedListener(filterWatcher);
		filterView.addTextChangedListener(new ParameterClickListener(this, 0));
		// The header must be added before setAdapter so it sits above every section.
		listView.addHeaderView(filterHeader);
		listView.setAdapter(sectionAdapter);

		DeferredAction listener = new DeferredAction(this, 0);
		findBuddiesButton = filterHeader.findViewById(R.id.findBuddies);
		// The find button may be absent from the layout, hence the null checks.
		if (findBuddiesButton != null)
			findBuddiesButton.setOnClickListener(listener);

		// select item adapter listener
		listView.setOnItemClickListener(friendsAdapter);

		if (findBuddiesButton != null)
			findBuddiesButton.setEnabled(filterView.getText().toString().trim().length() >= 3);

		return (view);
	}

	@Override
	public final Loader<IFindUsersByNickResponse> onCreateLoader(int id, Bundle args) {
		// Built from the current filter and appService; appService is null while the service is
		// disconnected.
		return new GoodsStuffLoader(getBaseApp().getBaseContext(), appService, filter);
	}

	@Override
	public final void onLoadFinished(Loader<IFindUsersByNickResponse> loader,
			IFindUsersByNickResponse response) {
		// Clearing first means a null response leaves the results empty and hides the search
		// header.
		usersAdapter.clear();
		if (response != null) {
			for (Payload item: (List<Payload>) response.message.entries) {
				try {
					// A RemoteException here or below skips only this entry; the loop continues
					// with the next one.
					String nickname = ((IFriendsService) appService.getMessagingService()).getNickname(item.userId);
					// A found user's profile is the record of its user id and nick (UserItem reads both from it).
					ProfileRecord record = new ProfileRecord();
					record.hasId = true;
					record.id = item.userId;
					record.title = item.nick;
					IUserProfile friend = new IUserProfile(record);
					usersAdapter.addItem(new UserItem(usersAdapter, friend, usersAdapter, nickname));
				} catch (RemoteException e) {
				}
			}
		}
		usersAdapter.notifyDataSetChanged();
		// The search header shows only when at least one result was added.
		ViewUtils.setVisible(globalSearchSection, !usersAdapter.isEmpty());
	}

	@Override
	public final void onLoaderReset(Loader<IFindUsersByNickResponse> loader) {
	}

	@Override
	public final void onAppServiceDisconnected() {
		try {
			// Detaching the services from both adapters comes before the listener removals.
			friendsAdapter.imageService = null;
			friendsAdapter.setSource(null);
			friendsAdapter.selectionHelper = null;
			friendsAdapter.adapterHelper = null;
			usersAdapter.imageService = null;
			usersAdapter.setSource(null);
			usersAdapter.selectionHelper = null;
			// unsubscribe the users adapter from its friends service
			UsersListener usersListener = usersAdapter.itemListener;
			IFriendsService oldService = usersAdapter.friendsService;
			if (oldService != null) {
				try {
					// A failure to remove is ignored, and the adapter's service is cleared anyway
					// so no stale reference remains.
					oldService.removeListener(usersListener);
				} catch (RemoteException e) {
				}
				usersAdapter.friendsService = null;
			}
			// A RemoteException here ends the try, but friendsService and appService are still
			// cleared below.
			friendsService.removeListener(serviceListener);
		} catch (RemoteException e) {
		}
		friendsService = null;

		appService = null;
	}

	@Override
	public final void onAppServiceConnected(AppService2 appService) {
		try {
			// Stored first so other callbacks see the new service even if a later call throws.
			this.appService = appService;

			friendsService = (IFriendsService) appService.getMessagingService();

			friendsAdapter.imageService = appService.getImageService();
			friendsAdapter.setSource(appService.getGameService());
			friendsAdapter.selectionHelper = (UserProfileService) appService.getUserProfileService();
			// Only the friends adapter gets the friends service as its helper; the users adapter
			// keeps its own subscription below.
			friendsAdapter.adapterHelper = friendsService;
			usersAdapter.imageService = appService.getImageService();
			usersAdapter.setSource(appService.getGameService());
			usersAdapter.selectionHelper = (UserProfileService) appService.getUserProfileService();
			// move the users adapter's subscription to the new friends service
			IFriendsService newService = (IFriendsService) appService.getMessagingService();
			UsersListener usersListener = usersAdapter.itemListener;
			IFriendsService oldService = usersAdapter.friendsService;
			// When the same service returns, the existing registration is kept, so the listener is
			// not added twice.
			if (oldService != newService) {
				if (oldService != null) {
					try {
						oldService.removeListener(usersListener);
					} catch (RemoteException e) {
					}
				}
				usersAdapter.friendsService = newService;
				if (newService != null) {
					try {
						newService.addListener(usersListener);
					} catch (RemoteException e) {
					}
				}
			}
			// Shows the invite view and enables its section while connected; a RemoteException
			// above skips this and the listener registration.
			setConnected(false);
			friendsService.addListener(serviceListener);
		} catch (RemoteException e) {
		}
	}

	public final void setConnected(boolean state) {
		// Repeated calls with the same state do nothing, which avoids needless section rescans and
		// redraws.
		if (connected != state) {
			connected = state;
			// true hides the invite view and false shows it; the section flag below follows the
			// same rule.
			inviteEmptyView.setVisibility(state ? View.GONE : View.VISIBLE);
			// toggle the section that holds the invite view
			DatabaseCallback sections = sectionAdapter.sections;
			ArrayList items = (ArrayList) sections.items;
			int size = items.size();
			for (int i = 0; i < size; i++) {
				SectionItem section = (SectionItem) items.get(i);
				ListAdapter adapter = section.adapter;
				// The section is found by scanning for the view adapter that holds the invite
				// view; only the first match changes.
				if (adapter instanceof ViewListAdapter && ((ViewListAdapter) adapter).views.contains(inviteEmptyView)) {
					section.enabled = !state;
					// The cached value is reset together with the enabled flag it depends on.
					sections.cache = null;
					break;
				}
			}
			sectionAdapter.notifyDataSetChanged();
		}
	}
}
