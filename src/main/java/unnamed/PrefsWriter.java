package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.PlayerTablesDialog;
import com.renlano.client.android.services.gameservice.IInvitationResponse;
import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The user actions of the lobby, profile and friends screens (the callers also call it
 * ActivityHelper / MenuHelper): a user's tables (open one, or invite someone
 * to one of mine), chat, profile, friends and ignore list, and the per-user context menu. It
 * listens to its activity's app service for the game, messaging and user profile binders.
 * <p>
 * The context menu is built by {@code new DelayedCallRunnable(this, user, actions, 14)} and run
 * through {@link #runFor}; its items come back as {@link #runAction}.
 * queue/prefs/separator/key belong to a small R8-merged prefs queue writer that DispatchRunnable
 * flushes (joins queue with separator and stores it under key).
 */
public class PrefsWriter implements AppServiceListener, PlayerTablesListener {
    public static final String TAG = PrefsWriter.class.getSimpleName();

    public final BaseAppServiceActivity activity;
    public IGameService gameService;
    public MessagingService2 messagingService;
    /** The same messaging binder, seen as the friends interface. */
    public IFriendsService friendsService;
    /** The user profile binder; complaints go through it. */
    public UserProfileService complaintService;
    /** The table join in progress (one at a time). */
    public TableJoinTask state;

    public ArrayDeque queue = new ArrayDeque();
    public SharedPreferences prefs;
    public String separator;
    public String key;

    public PrefsWriter(BaseAppServiceActivity activity) {
        this.activity = activity;
        activity.addListener(this);
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        if (appService == null) {
            return;
        }
        try {
            gameService = appService.getGameService();
            messagingService = appService.getMessagingService();
            friendsService = messagingService instanceof IFriendsService ? (IFriendsService) messagingService : null;
            UserProfileService2 profileService = appService.getUserProfileService();
            complaintService = profileService instanceof UserProfileService ? (UserProfileService) profileService : null;
        } catch (RemoteException e) {
            Log.w(TAG, "Can't get services", e);
        }
    }

    @Override
    public void onAppServiceDisconnected() {
        gameService = null;
        messagingService = null;
        friendsService = null;
        complaintService = null;
    }

    private long getOwnUserId() {
        return ((BaseApplication) activity.getApplication()).getUserProfile().userId;
    }

    /**
     * Shows the tables of a user. With invite, my own tables are listed instead and picking one
     * invites userId to it.
     */
    public void showTables(final long userId, final boolean invite, final String nick) {
        final IGameService service = gameService;
        if (service == null) {
            return;
        }
        final long ownerId = invite ? getOwnUserId() : userId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ITableInfo> tables = null;
                try {
                    int[] games = ((BaseApplication) activity.getApplication()).getGameKindIds();
                    tables = service.getPlayerTables(games.length > 0 ? games[0] : 0, ownerId);
                } catch (RemoteException e) {
                    Log.w(TAG, "Can't get tables of user " + ownerId, e);
                }
                final ArrayList<ITableInfo> result = tables != null ? tables : new ArrayList<ITableInfo>();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showTablesDialog(ownerId, result, invite ? userId : 0, nick);
                    }
                });
            }
        }, "PlayerTables").start();
    }

    final void showTablesDialog(long ownerId, ArrayList<ITableInfo> tables, long inviteUserId, String nick) {
        if (!activity.isActive()) {
            return;
        }
        PlayerTablesDialog dialog = new PlayerTablesDialog();
        Bundle args = new Bundle();
        args.putLong("userId", ownerId);
        args.putParcelableArrayList("userTables", tables);
        args.putString("userNick", nick);
        args.putLong("inviteUserId", inviteUserId);
        dialog.setArguments(args);
        dialog.listener = this;
        dialog.show(activity.getFragmentManager(), "player_tables_dialog");
    }

    @Override
    public void onTableSelected(PlayerTablesDialog dialog, ITableInfo tableInfo) {
        if (dialog.inviteUserId > 0) {
            inviteToTable(dialog.inviteUserId, tableInfo.message.id, dialog.userNick);
        } else {
            openTable(tableInfo);
        }
    }

    /** Joins (opens) the table. */
    public void openTable(ITableInfo tableInfo) {
        state = TableJoinTask.joinTable(state, tableInfo.message.id, activity, gameService, null, false);
    }

    /** Invites the user to the table off the UI thread; the result is toasted (DelayedCallRunnable kind 15). */
    public void inviteToTable(final long userId, final long tableId, final String nick) {
        final IGameService service = gameService;
        if (service == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    IInvitationResponse response = service.getInvitation(userId, tableId);
                    if (response != null) {
                        activity.runOnUiThread(new DelayedCallRunnable(PrefsWriter.this, response, nick, 15));
                    }
                } catch (RemoteException e) {
                    Log.w(TAG, "Can't invite user " + userId + " to table " + tableId, e);
                }
            }
        }, "InviteToTable").start();
    }

    /** Opens the chat with a game user. */
    public void openChat(long userId, String nick) {
        String jid = null;
        if (messagingService != null) {
            try {
                jid = messagingService.getJidById(userId);
            } catch (RemoteException e) {
                Log.w(TAG, "Can't get jid of user " + userId, e);
            }
        }
        if (jid != null) {
            openChatWith(jid, nick);
        }
    }

    private void openChatWith(String jid, String name) {
        Intent intent = IntentFactory.createIntent("ACTION_OPEN_CHAT");
        intent.putExtra("contactJid", jid);
        intent.putExtra("contactName", name);
        activity.startActivity(intent);
    }

    public void showProfile(long userId) {
        Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
    }

    /**
     * Runs the action for the user on the UI thread once the user's privacy properties are known
     * (they are fetched off the UI thread; isEnabled reads them).
     */
    public void runFor(final ContactItem user, final Runnable action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                user.getPrivacyProperties();
                activity.runOnUiThread(action);
            }
        }, "UserAction").start();
    }

    /** Shows the context menu with these actions (those isEnabled allows) for the user. */
    public void showContextMenu(ContactItem user, String... actions) {
        runFor(user, new DelayedCallRunnable(this, user, actions, 14));
    }

    private static boolean isAllowed(ContactItem user, PrivacyOption2 option) {
        com.renlano.client.android.services.userprofile.IUserPrivacyProperties properties = user.privacyProperties;
        AccessLevel level = properties != null ? properties.getPropertyValue(option) : null;
        if (level == null || level == AccessLevel.ACCEPT_ALL) {
            return true;
        }
        return level == AccessLevel.ACCEPT_FRIEND && user.getLock();
    }

    /** Whether the context menu offers the action for the user. */
    public static boolean isEnabled(ContactItem user, String action) {
        if (user == null) {
            return false;
        }
        if ("open_chat".equals(action)) {
            return user.isXmppContact() || (user.isGameContact() && isAllowed(user, PrivacyOption2.TEXT_MESSAGES));
        }
        if (!user.isGameContact()) {
            return false;
        }
        if ("profile".equals(action) || "where_is_playing".equals(action) || "remove_from_ignored".equals(action)) {
            return true;
        }
        if ("invite_to_table".equals(action)) {
            return isAllowed(user, PrivacyOption2.INVITE_TO_TABLES);
        }
        if ("add_to_friends".equals(action)) {
            return !user.getLock() && !user.isSubscriptionPending() && isAllowed(user, PrivacyOption2.ADD_TO_FRIENDS);
        }
        if ("remove_from_friends".equals(action)) {
            return user.isXmppContact();
        }
        return false;
    }

    /** Runs a context menu action (the keys isEnabled knows) for the user. */
    public void runAction(ContactItem user, String action) {
        long userId = user.userId;
        String name = user.getDisplayName();
        try {
            if ("profile".equals(action)) {
                showProfile(userId);
            } else if ("open_chat".equals(action)) {
                if (user.isXmppContact()) {
                    openChatWith(user.rosterEntry.jid, name);
                } else {
                    openChat(userId, name);
                }
            } else if ("invite_to_table".equals(action)) {
                showTables(userId, true, name);
            } else if ("where_is_playing".equals(action)) {
                showTables(userId, false, name);
            } else if ("add_to_friends".equals(action)) {
                if (friendsService != null) {
                    friendsService.addToFriends(userId, name);
                    AppUtils.makeStyledToast(activity, activity.getString(R.string.friendship_request_sent, name), 0).show();
                }
            } else if ("remove_from_friends".equals(action)) {
                if (messagingService != null) {
                    messagingService.closeRoomById(userId);
                }
            } else if ("remove_from_ignored".equals(action)) {
                if (friendsService != null && friendsService.isIgnored(userId)
                        && !messagingService.toggleIgnored(userId, name)) {
                    AppUtils.makeStyledToast(activity, activity.getString(R.string.ignore_list_change_err), 0).show();
                }
            }
        } catch (RemoteException e) {
            Log.w(TAG, "Can't run " + action + " for user " + userId, e);
        }
    }
}
