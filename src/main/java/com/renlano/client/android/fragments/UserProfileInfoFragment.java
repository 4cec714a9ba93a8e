/*
 * Displays one user's profile, which is either the signed-in user's own profile or another user's,
 * depending on whether the userId argument matches the signed-in user's id. onCreate fixes the
 * userId and subscribes to property changes on the signed-in profile. onCreateView binds the
 * views, attaches the statistics and recent-achievements child fragments, and routes button clicks
 * to onClick. When the app service connects, the fragment passes services to its views, starts a
 * ProfileObserver and a roster listener for other users' profiles, and starts the profile loader;
 * disconnecting undoes these steps. Roster events rerun updateActionButtons, which sets the chat,
 * friends and tables buttons from privacy settings, ignore status and friendship.
 */
package com.renlano.client.android.fragments;

import unnamed.IStoreService;
import unnamed.PrivacyOption2;
import unnamed.UserPropertyListener;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.DurakUserProfileActivity;
import com.renlano.client.android.app.activities.ZoomAvatarDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;
import com.renlano.client.android.views.AvatarView;
import com.renlano.client.android.views.BwpView;
import com.renlano.client.android.views.GiftView;
import com.renlano.client.android.views.VipCardView;
import com.renlano.client.android.views.VipStatusView;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.ClickHandler;
import unnamed.ComplaintDialog;
import unnamed.ComplaintListener;
import unnamed.UserProfileService;
import unnamed.ContactsController;
import unnamed.TaskDialogLauncher;
import unnamed.IFriendsService;
import unnamed.IGameService;
import unnamed.IImageService;
import unnamed.IntentFactory;
import unnamed.NotificationType;
import unnamed.PrefsWriter;
import unnamed.AccessLevel;
import unnamed.ProfileLoader;
import unnamed.ProfileObserver;
import unnamed.ProfileObserverTask;
import unnamed.ProfileUpdateCallback;
import unnamed.RosterListener;
import unnamed.DelayedCallRunnable;
import unnamed.ProfileRecord;
import unnamed.UserProfileData;
import unnamed.ViewUtils;

public class UserProfileInfoFragment extends AppServiceFragment
implements View.OnClickListener, UserPropertyListener, RosterListener
{
    /**
     * Loader id shared by the first profile load in onAppServiceConnected and the reload in
     * onActivityResult, so both use the same loader slot.
     */
    public static final int LOADER_ID = 0;

    /**
     * Created in onCreate from the host activity; onClick uses it for the tables, chat, friends
     * and complaint actions on the shown user.
     */
    public PrefsWriter actions;

    // Profile data load supporting members
    public long userId;
    /**
     * Created on the first service connection and kept across reconnects; on disconnect, the stop
     * task is posted only when it exists.
     */
    public ProfileObserver profileObserver;
    /**
     * Read only by updateTablesButton, which enables another user's tables button only when this
     * flag and the online check are both true.
     */
    public boolean profileOpen;
    public IUserProfile userProfile;

    /** Loaded profile data holder */
    public UserProfileData profileState;

    /**
     * Built in onCreate for this fragment's userId; it answers friend and pending-friend checks,
     * supplies roster entries, and is the roster listener registered for other users' profiles.
     */
    public ContactsController contactsController;
    public IFriendsService friendsService;
    /**
     * Holds the game service taken on connect; it is passed to each ProfileObserverTask and
     * cleared on disconnect.
     */
    public IGameService privacyService;

    // UI
    public AvatarView avatarView;
    public VipCardView vipCardView;
    public VipStatusView vipStatusView;
    public BwpView bwpView;

    public View cashFrame;
    public TextView cashChipsView;
    public TextView cashJmView;
    public GiftView prizeButton;

    public TextView nickView;
    public TextView cityView;
    public TextView genderView;
    public TextView sloganView;
    public TextView userIdView;
    public TextView registrationDateView;
    public TextView lastLoginDateView;
    public View profileNotAvailableLabel;

    /**
     * Kept as a plain View, but updateActionButtons and updateTablesButton cast chatButton and
     * tablesButton to TextView, so the layout must give TextViews for btn_chat and btn_tables.
     */
    public View chatButton;
    public TextView addToFriendsButton;
    public View transferJmButton;
    public View tablesButton;

    /**
     * Update the state of the tables button given online status and profile availability
     * */
    public final void updateTablesButton() {
        // Online status comes from live presence for friends and from the loaded profile record
        // for everyone else; if neither is available, the user counts as offline.
        boolean online = false;
        if (contactsController.isFriend(contactsController.userId)) {
            // If this user is a friend, just check whether he is online
            IRosterEntry rosterEntry = contactsController.getRosterEntry(contactsController.userId);
            IPresence presence = rosterEntry != null ? rosterEntry.presence : null;
            // A friend counts as online when the roster presence lists at least one resource; a
            // missing roster entry or presence means offline.
            online = presence != null ?
                    !presence.resources.isEmpty() :
                    false;
        } else {
            // if this is not a friend, check his loaded profile
            ProtoParcelable profile = profileState != null ?
                    profileState.profile :
                    null;
            // For a non-friend, the enabled flag of the loaded ProfileRecord is used as online
            // status, so this is false until the profile has loaded.
            online = profile != null ?
                    ((ProfileRecord) profile.message).enabled :
                    false;
        }
        // Example: a non-friend whose record has enabled=true gets an enabled button only if
        // profileOpen is also true; on the own profile the button is enabled whatever those two
        // values are.
        boolean canInvite = online && profileOpen;
        canInvite = canInvite || isOwnProfile();

        ViewUtils.setEnabledFocusable((TextView) tablesButton, canInvite);
    }

    /**
     * Update the visibility of the buttons according to privacy settings and friend status
     */
    public final void updateActionButtons() {
        // Chat is hidden outright on the own profile and for an ignored user; otherwise it stays
        // visible and is only enabled or disabled.
        if (!isOwnProfile()) {
            boolean ignored = false;
            if (friendsService != null) {
                try {
                    // A RemoteException leaves ignored false, so a failed check treats the user as
                    // not ignored.
                    ignored = friendsService.isIgnored(userId);
                } catch (RemoteException e) {
                }
            }
            if (!ignored) {
                IUserPrivacyProperties peerProfileProperties =
                        profileState != null ? profileState.privacy : null;
                // With no privacy data loaded yet, canChat stays false and the button shows
                // disabled.
                boolean canChat = false;
                if (peerProfileProperties != null) {
                    AccessLevel chatPrivacy = peerProfileProperties.getPropertyValue(PrivacyOption2.TEXT_MESSAGES);
                    // ACCEPT_ALL allows chat with anyone and ACCEPT_FRIEND allows it only for a
                    // friend; any other level leaves chat disabled.
                    if (chatPrivacy == AccessLevel.ACCEPT_ALL) {
                        canChat = true;
                    } else if (chatPrivacy == AccessLevel.ACCEPT_FRIEND) {
                        canChat = contactsController.isFriend(contactsController.userId);
                    }
                }
                ViewUtils.setEnabledFocusable((TextView) chatButton, canChat);
            } else {
                chatButton.setVisibility(View.GONE);
            }
        } else {
            chatButton.setVisibility(View.GONE);
        }

        // The ignore check runs again for the friends button, with the same fallback to not
        // ignored on a RemoteException.
        if (!isOwnProfile()) {
            boolean ignored = false;
            if (friendsService != null) {
                try {
                    ignored = friendsService.isIgnored(userId);
                } catch (RemoteException e) {
                }
            }
            if (!ignored) {
                boolean canAddToFriends = false;
                boolean isFriend        = false;
                boolean isTempFriend    = false;

                // Friend and pending flags are read only once the profile has loaded, so until
                // then the button shows the make-friends icon and text in a disabled state.
                if (profileState != null) {
                    isFriend     = contactsController.isFriend(contactsController.userId);
                    isTempFriend = contactsController.isPendingFriend(contactsController.userId);

                    IUserPrivacyProperties peerProfileProperties =
                            profileState.privacy;
                    if (peerProfileProperties != null) {
                        canAddToFriends = peerProfileProperties.getPropertyValue(PrivacyOption2.ADD_TO_FRIENDS) ==
                                AccessLevel.ACCEPT_ALL;
                    }
                }
                // Example: with ADD_TO_FRIENDS set to ACCEPT_ALL and the user already a friend,
                // show is false and the button carries the already-friends icon and text while
                // disabled.
                boolean show = canAddToFriends && !isFriend && !isTempFriend;
                if (isFriend) {
                    addToFriendsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_friends, 0, 0);
                    addToFriendsButton.setText(R.string.btn_user_action_add_to_friends_already_friends);
                } else {
                    addToFriendsButton.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_add_to_friends, 0, 0);
                    addToFriendsButton.setText(R.string.btn_user_action_add_to_friends_make_friends);
                }
                ViewUtils.setEnabledFocusable(addToFriendsButton, show);
            } else {
                addToFriendsButton.setVisibility(View.GONE);
            }
        } else {
            addToFriendsButton.setVisibility(View.GONE);
        }

        // The tables button is refreshed on every action-button update, so roster events also
        // recheck its online status.
        updateTablesButton();
    }

    @Override
    public void onRosterEntryChanged(int eventType, IRosterEntry rosterEntry) {
        // Every roster event, whatever its type, refreshes all action buttons, because both
        // friendship and presence feed into them.
        updateActionButtons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK and a true profileChanged extra causes a reload; a
        // null data intent counts as unchanged.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                boolean dataChanged = data!=null ?
                        data.getBooleanExtra("profileChanged", false) : // data is not null, returns the "profileChanged" extra value from data
                        false;                                           // data is null return false
                // initLoader reuses the loader already registered under LOADER_ID instead of
                // starting a new load, so forceLoad is what makes it fetch again; this reload
                // passes true to ProfileLoader, whereas the first load passes false.
                if (dataChanged) {
                    // need reload profile
                    getLoaderManager()
                            .initLoader(LOADER_ID, null, new ProfileLoader(this, true, appService))
                            .forceLoad();

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an arguments bundle; without a userId entry it falls back to the signed-in
        // user's id, which makes this the own profile.
        userId = getArguments().getLong("userId", getBaseApp().getUserProfile().userId);

        // Must be created before any roster event or button update, since both read
        // contactsController.
        contactsController = new ContactsController(userId, this);

        // The cast requires the host activity to be a BaseAppServiceActivity.
        actions = new PrefsWriter((BaseAppServiceActivity) getActivity());

        // Register this fragment as property change listener
        getBaseApp().getUserProfile().addListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.user_profile_info_fragment, container, false);
        FragmentManager fragmentManager = getFragmentManager();

        // The statistics child is looked up by tag, so a recreated view reuses the existing
        // fragment instead of adding a second one.
        Fragment statisticsFragment = fragmentManager.findFragmentByTag("user_profile_statistics_inlined");
        // The statistics child is attached only in portrait; in landscape, any copy left from an
        // earlier portrait layout is removed.
        if(AppUtils.isPortrait(getActivity())) {
            if (statisticsFragment == null) {
                // Create the inlined statistics fragment
                statisticsFragment = Fragment.instantiate(getActivity(),
                        DurakUserProfileActivity.DurakStatisticsFragment.class.getName(), getArguments());

                fragmentManager
                    .beginTransaction()
                    .add(R.id.userStatisticsFragment, statisticsFragment, "user_profile_statistics_inlined")
                    .commit();
            }
        } else {
            if (statisticsFragment != null) {
                fragmentManager
                    .beginTransaction()
                    .remove(statisticsFragment)
                    .commit();
            }
        }

        // Recent achievements are added only when the layout has their container and no fragment
        // already occupies it; both child fragments receive this fragment's arguments and
        // therefore the same userId.
        if (view.findViewById(R.id.recentAchievementsFragment) != null
                && fragmentManager.findFragmentById(R.id.recentAchievementsFragment) == null) {
            UserProfileRecentAchievementsListFragment recentAchievementsFragment = (UserProfileRecentAchievementsListFragment)
                    Fragment.instantiate(getActivity(), UserProfileRecentAchievementsListFragment.class.getName(), getArguments());

            fragmentManager
                .beginTransaction()
                .add(R.id.recentAchievementsFragment, recentAchievementsFragment)
                .commit();
        }

        vipCardView = (VipCardView) view.findViewById(R.id.vipCard);
        vipStatusView = (VipStatusView) view.findViewById(R.id.vipStatusView);
        bwpView = (BwpView) view.findViewById(R.id.bwpView);

        // Computed once here; the own-profile choice decides which views below are shown, hidden
        // or given a user id.
        boolean isOwnProfile = isOwnProfile();

        // VipStatusView gets a user id only for other users, while BwpView gets one whenever it is
        // present.
        if (!isOwnProfile) {
            if (vipStatusView != null) {
                vipStatusView.setUserId(userId);
            }
        }
        if (bwpView != null) {
            bwpView.setUserId(userId);
        }

        nickView               = (TextView) view.findViewById(R.id.nick);
        cityView               = (TextView) view.findViewById(R.id.city);
        genderView             = (TextView) view.findViewById(R.id.gender);
        profileNotAvailableLabel = view.findViewById(R.id.profileNotAvailableLabel);
        userIdView             = (TextView) view.findViewById(R.id.user_id);
        // The user id view is always shown, and its click goes through ClickHandler instead of
        // onClick.
        userIdView             .setVisibility(View.VISIBLE);
        userIdView             .setOnClickListener(new ClickHandler(this, 10));
        sloganView             = (TextView) view.findViewById(R.id.slogan);
        if (sloganView != null) {
            // ScrollingMovementMethod lets a long slogan scroll inside its TextView.
            sloganView.setMovementMethod(new ScrollingMovementMethod());
        }
        registrationDateView   = (TextView) view.findViewById(R.id.registration_date);
        lastLoginDateView      = (TextView) view.findViewById(R.id.last_login_date);
        // The last login date is shown only for other users.
        ViewUtils.setVisible(lastLoginDateView, !isOwnProfile);

        // The avatar, user_id and actionButtons views have no null checks, so every layout variant
        // must contain them.
        avatarView = (AvatarView) view.findViewById(R.id.avatar);
        View editAvatarButton = view.findViewById(R.id.btn_editAvatar);
        if (editAvatarButton != null) {
            ViewUtils.setVisible(editAvatarButton, isOwnProfile);
        }
        avatarView.setOnClickListener(this);

        LinearLayout actionButtons = (LinearLayout) view.findViewById(R.id.actionButtons);
        if (isOwnProfile) {
            // Dividers are turned off on the own profile, where several action buttons are hidden.
            actionButtons.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }

        View cashFrameView = view.findViewById(R.id.cashFrame);
        if (cashFrameView != null) {
            cashFrameView.setOnClickListener(this);
        }
        this.cashFrame = cashFrameView;
        this.cashChipsView = (TextView) view.findViewById(R.id.cashChips);
        this.cashJmView = (TextView) view.findViewById(R.id.cashJm);
        prizeButton = (GiftView) view.findViewById(R.id.prizeButton);

        View chatButtonView = view.findViewById(R.id.btn_chat);
        if (chatButtonView != null) {
            chatButtonView.setOnClickListener(this);
        }
        this.chatButton = chatButtonView;

        View addToFriendsView = view.findViewById(R.id.btn_add_to_friends);
        if (addToFriendsView != null) {
            addToFriendsView.setOnClickListener(this);
        }
        this.addToFriendsButton = (TextView) addToFriendsView;

        View transferJmView = view.findViewById(R.id.btn_transfer_jm);
        if (transferJmView != null) {
            transferJmView.setOnClickListener(this);
        }
        this.transferJmButton = transferJmView;
        // The transfer and complaint buttons appear only for other users, and the transactions
        // button only on the own profile.
        if (this.transferJmButton != null) {
            ViewUtils.setVisible(this.transferJmButton, !isOwnProfile);
        }

        View complaintButton = view.findViewById(R.id.btn_complaint);
        if (complaintButton != null) {
            complaintButton.setOnClickListener(this);
        }
        if (complaintButton != null) {
            ViewUtils.setVisible(complaintButton, !isOwnProfile);
        }
        View showTransactions = view.findViewById(R.id.btn_transactions);
        if (showTransactions != null) {
            showTransactions.setOnClickListener(this);
        }
        if (showTransactions != null) {
            ViewUtils.setVisible(showTransactions, isOwnProfile);
        }
        View showTables = view.findViewById(R.id.btn_tables);
        if (showTables != null) {
            showTables.setOnClickListener(this);
        }
        // Must be set here because updateTablesButton later casts this view to TextView.
        this.tablesButton = showTables;

        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        getBaseApp().getUserProfile().removeListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        setMessage(getString(R.string.profile_loading_profile));
        setLoading(false, false);
    }

    @Override
    public void onAppServiceDisconnected() {
        // Each view that received a service on connect is given null here; the optional views are
        // cleared only when present.
        avatarView.setImageService(null);
        if (vipCardView != null) {
            vipCardView.setImageService(null);
        }
        if (vipStatusView != null) {
            vipStatusView.setVipService(null);
        }
        if (bwpView != null) {
            bwpView.setPlayerStatisticsService(null);
        }
        prizeButton.setImageService(null);
        prizeButton.setGoodsStoreService(null);

        boolean isOwnProfile = isOwnProfile();

        // The stop task is posted before privacyService is cleared below, because the task takes
        // the current game service when it is constructed; as on connect, it is posted only for
        // other users' profiles that have an observer.
        if (profileObserver != null && !isOwnProfile) {
            postToApp(new ProfileObserverTask(this, privacyService, 1));
        }
        // The roster listener was only added for other users' profiles, so it is only removed for
        // them, and only when connect got as far as the friends service.
        if (!isOwnProfile && friendsService != null) {
            try {
                friendsService.removeRosterListener(contactsController);
            } catch (RemoteException e) {
            }
        }
        friendsService = null;
        privacyService = null;

        this.appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        // Stored first because the profile loader at the end of this method reads this.appService.
        this.appService = appService;
        // A RemoteException from any service getter ends the method early, so later steps,
        // including the profile load, are skipped until the next connection.
        try {
            IImageService imageService = appService.getImageService();
            avatarView.setImageService(imageService);
            if (vipCardView != null) {
                vipCardView.setImageService(imageService);
            }
            if (vipStatusView != null) {
                vipStatusView.setVipService(appService.getVipService());
            }
            if (bwpView != null) {
                bwpView.setPlayerStatisticsService(appService.getPlayerStatisticsService());
            }
            // The cast requires the host activity to be a BaseActivity.
            prizeButton.setBaseActivity((BaseActivity) getActivity());
            prizeButton.setUserId(userId);
            prizeButton.setImageService(imageService);
            prizeButton.setGoodsStoreService((IStoreService) appService.getGoodsStore());

            boolean isOwnProfile = isOwnProfile();

            privacyService = appService.getGameService();

            // Profile observer
            if (profileObserver == null)
                profileObserver = new ProfileObserver(userId, new ProfileUpdateCallback(this, 12));
            if (!isOwnProfile) postToApp(new ProfileObserverTask(this, privacyService, 0));

            // The messaging service must implement IFriendsService for this cast; the roster
            // listener is added only for other users, which matches the removal on disconnect.
            friendsService = (IFriendsService) appService.getMessagingService();
            if (!isOwnProfile) {
                friendsService.addRosterListener(contactsController);
            }

            // Load profile
            getLoaderManager()
                    .initLoader(LOADER_ID, null, new ProfileLoader(this, false, this.appService))
                    .forceLoad();
        } catch (RemoteException e) { }
    }

    public final boolean isOwnProfile()
    {
        // Compares against the signed-in user's id on every call instead of caching the result.
        return userId == getBaseApp().getUserProfile().userId;
    }

    @Override
    public void onUserPropertyChanged(String property, Object object)
    {
        // runOnUiThread runs the DelayedCallRunnable at once when already on the UI thread and
        // posts it otherwise; the property name and new value travel with it.
        getActivity().runOnUiThread(new DelayedCallRunnable(16, this, object, property));
    }

    @Override
    public void onClick(View view)
    {
        int viewId = view.getId();
        // Clicks are dispatched by view id: the first branches open app screens or handle the
        // avatar, and the last block handles actions aimed at the shown user.
        if (viewId == R.id.cashFrame) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER"));
        } else
        if (viewId == R.id.btn_transfer_jm) {
            Intent intent = IntentFactory.createIntent("ACTION_TRANSFER_JM");
            intent.putExtra("recipientUserId", userId);
            // The nick is whatever nickView currently displays, so before the profile loads it
            // carries the view's existing text.
            intent.putExtra("recipientUserNick", String.valueOf(nickView.getText()));
            startActivity(intent);
        } else
        if (viewId == R.id.avatar) {
            // if own avatar clicked show make avatar intent
            if (isOwnProfile()) {
                Intent intent = IntentFactory.createIntent("ACTION_MAKE_AVATAR");
                startActivity(intent);
            } else {
                // else show zoom avatar dialog
                long userId = this.userId;
                String userNick = nickView.getText().toString();
                ZoomAvatarDialogFragment zoomAvatarDialog = new ZoomAvatarDialogFragment();
                Bundle zoomAvatarDialogArgs = new Bundle();
                zoomAvatarDialogArgs.putLong("userId", userId);
                zoomAvatarDialogArgs.putString("userNick", userNick);
                zoomAvatarDialog.setArguments(zoomAvatarDialogArgs);
                zoomAvatarDialog.show(getFragmentManager(), "zoom_avatar_dialog");
            }
        } else
        if (viewId == R.id.btn_transactions) {
            Intent intent = IntentFactory.createIntent("ACTION_SHOW_TRANSACTIONS");
            startActivity(intent);
        } else
        {
            // Actions on the shown user
            PrefsWriter actions = this.actions;
            long userId = this.userId;
            String userNick = nickView.getText().toString();
            if (viewId == R.id.btn_tables) {
                actions.showTables(userId, false, userNick);
            } else if (viewId == R.id.btn_invite_to_table) {
                actions.showTables(userId, true, userNick);
            } else if (viewId == R.id.avatar) {
                Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
                intent.putExtra("userId", userId);
                actions.activity.startActivity(intent);
            } else if (viewId == R.id.btn_chat) {
                actions.openChat(userId, userNick);
            } else if (viewId == R.id.btn_add_to_friends) {
                // A missing friends service on actions, or a RemoteException, makes this click do
                // nothing.
                IFriendsService service = actions.friendsService;
                if (service != null) {
                    try {
                        service.addToFriends(userId, userNick);
                    } catch (RemoteException e) {
                    }
                }
            } else if (viewId == R.id.btn_complaint) {
                Activity activity = actions.activity;
                // Without a complaint service on actions, the complaint button does nothing.
                if (actions.complaintService != null) {
                    UserProfileService complaintService = actions.complaintService;
                    ComplaintDialog complaintDialog = new ComplaintDialog(activity);
                    complaintDialog.complaintService = complaintService;
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    TaskDialogLauncher dialogHelper = new TaskDialogLauncher(fragmentManager, complaintDialog, null);
                    // The dialog can be cancelled, and ComplaintListener is given the actions,
                    // user id and nick as its callback state.
                    dialogHelper.cancelable = Boolean.TRUE;
                    ComplaintListener complaintListener = new ComplaintListener();
                    complaintListener.actions = actions;
                    complaintListener.userId = userId;
                    complaintListener.userNick = userNick;
                    dialogHelper.callback = complaintListener;
                    dialogHelper.show();
                }
            }
        }
    }
}
