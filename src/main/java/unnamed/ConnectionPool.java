/*
 * Serves four unrelated roles chosen by constructor, and each method casts the shared fields to
 * the types its own constructor stored, so it only works on an instance built that way. In the
 * pool role, idle connections sit in a concurrent queue: acquireConnection hands the first
 * eligible one to a call, and pruneAndGetAllocationCount counts a connection's live call
 * references. In the listener roles, onResult shows an account-linking confirmation dialog from a
 * user-init reply, and onAction runs a player menu command from a game screen. The descriptor
 * constructor builds a bitmask with unused high bits preset.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.AccountLinkingFragment;
import com.renlano.client.android.views.AvatarView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

// The same fields back several unrelated roles, depending on which constructor was used.
public final class ConnectionPool implements ResultListener, MenuActionListener {
    /**
     * Used as the extra-words array when the element count fits in the single keepAliveNs word.
     */
    public static final long[] EMPTY_LONGS = new long[0];
    /**
     * Holds the scheduler queue, the session, the friends service or the descriptor, depending on
     * constructor.
     */
    public final Object owner;
    public final Object connections;
    /**
     * Keep-alive window in nanoseconds for the pool, the target user id for the listeners, or the
     * low 64 mask bits for the descriptor.
     */
    public long keepAliveNs;
    public final Object cleanupTask;

    public ConnectionPool(ElementDescriptor descriptor, ElementCallback callback) {
        this.owner = descriptor;
        this.cleanupTask = callback;
        int elementCount = descriptor.getElementCount();
        // Bits at and above the element count are marked up front.
        if (elementCount <= 64) {
            // Java masks long shift distances to six bits, so -1L << 64 would give -1 and mark
            // every bit; 64 is special-cased to 0. For 5 elements, -1L << 5 leaves bits 0–4 clear
            // and sets the rest.
            this.keepAliveNs = elementCount != 64 ? -1L << elementCount : 0L;
            this.connections = EMPTY_LONGS;
        } else {
            this.keepAliveNs = 0L;
            // Words cover bits from 64 upward: 130 elements gives 129 >>> 6 = 2 words for bits
            // 64–191.
            long[] highMarks = new long[elementCount - 1 >>> 6];
            if ((elementCount & 63) != 0) {
                int lastIndex = highMarks.length - 1;
                // The shift uses 130 & 63 = 2, so the last word (bits 128–191) gets global bits
                // 130–191 set; with a multiple of 64 every bit is used and nothing is marked.
                highMarks[lastIndex] = -1L << elementCount;
            }

            this.connections = highMarks;
        }
    }

    @Override
    public void onResult(Object response) {
        // Fields are read back in the order stored by the AccountLinkingFragment constructor.
        SrvUserInitReply srvUserInitReply = (SrvUserInitReply) response;
        AccountLinkingFragment accountLinkingFragment = (AccountLinkingFragment) this.connections;
        v4 session = (v4) this.owner;
        long userId = this.keepAliveNs;
        String token = (String) this.cleanupTask;


        int defaultValue = AccountLinkingFragment.defaultValue;
        // A null reply means the profile request failed, so only an error toast naming the session
        // is shown.
        if (srvUserInitReply == null) {
            accountLinkingFragment.showToast(accountLinkingFragment.getString(R.string.account_linking_link_create_user_profile_request_error, new Object[] {session.getName()}));
        } else {
            FrameLayout dialogView = new FrameLayout(accountLinkingFragment.getActivity());

            // Inflating into the FrameLayout as root attaches the layout and returns that root, so
            // the lookups below search inside it.
            View inflate = ((LayoutInflater)accountLinkingFragment.getActivity().getSystemService("layout_inflater"))
                    .inflate(R.layout.account_linking_confirm_dialog, dialogView);

            AvatarView avatar = (AvatarView)inflate.findViewById(R.id.avatar);
            avatar.setImageService(accountLinkingFragment.imageService);
            avatar.setUserId(userId);
            String nick = srvUserInitReply.userInfo.nick;
            ((TextView)inflate.findViewById(R.id.nick)).setText(nick);
            ((TextView)inflate.findViewById(R.id.register_date)).setText(accountLinkingFragment.getString(R.string
                    .account_linking_link_create_confirm_dialog_registration_date,
                    StringUtils.formatDate(srvUserInitReply.userInfo.registrationDate)));
            ((TextView)inflate.findViewById(R.id.last_login_date))
                    .setText(accountLinkingFragment.getString(R.string
                            .account_linking_link_create_confirm_dialog_last_login_date, StringUtils.formatDate(srvUserInitReply.userInfo.lastLoginDate)));
            AlertDialogBuilder builder = new AlertDialogBuilder(accountLinkingFragment.getActivity(), R.style.Theme_Dialog_Alert);
            builder.customView = inflate;
            // The confirm action gets everything needed to complete the link, including the nick
            // read from the reply.
            builder.setPositiveButton(R.string.account_linking_link_create_confirm_dialog_ok,
                    new LinkConfirmListener(accountLinkingFragment, session, userId, token, nick));
            builder.setNegativeButton(R.string.account_linking_link_create_confirm_dialog_cancel, null);
            builder.create().show();
        }
    }

    public boolean acquireConnection(ConnectionAddress address, ConnectionCall call, List routes, boolean requireMultiplexed) {
        // The queue's iterator is weakly consistent, so connections added or removed during the
        // scan may or may not be seen.
        Iterator iterator = ((ConcurrentLinkedQueue)this.connections).iterator();

        PooledConnection connection;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            connection = (PooledConnection)iterator.next();
            // Eligibility is checked and the connection attached while holding its lock, so the
            // check and the attach happen together.
            synchronized (connection) {
                if (requireMultiplexed) {
                    boolean isMultiplexed = connection.multiplexedConnection != null;
                    if (!isMultiplexed) {
                        // In a do-while, continue jumps to the always-true condition, so this just
                        // moves to the next connection.
                        continue;
                    }
                }

                if (connection.isEligible(address, routes)) {
                    call.attachConnection(connection);
                    // The first match wins; false is returned only after every queued connection
                    // was rejected.
                    return true;
                }
            }
        } while (true);
    }

    // Drops references whose calls were collected without being closed and reports them as leaks.
    public int pruneAndGetAllocationCount(PooledConnection connection, long now) {
        byte[] emptyBytes = NetUtil.EMPTY_BYTES;
        ArrayList references = connection.callReferences;
        int index = 0;

        while(true) {
            while(index < references.size()) {
                Reference reference = (Reference)references.get(index);
                // A live referent means the call is still open, so the index advances.
                if (reference.get() != null) {
                    ++index;
                } else {
                    CallReference callReference = (CallReference)reference;
                    String message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?";
                    PlatformLogger platform = PlatformLogger.instance;
                    PlatformLogger.instance.logLeak(message, callReference.callStackTrace);
                    // The index is not advanced because removal shifts the next reference into
                    // this slot.
                    references.remove(index);
                    // A leaked connection accepts no new exchanges.
                    connection.noNewExchanges = true;
                    if (references.isEmpty()) {
                        // Backdating idleAtNs by the whole keep-alive window makes the connection
                        // look idle for that long: with 5 minutes, it becomes now minus
                        // 300,000,000,000 ns.
                        connection.idleAtNs = now - this.keepAliveNs;
                        return 0;
                    }
                }
            }

            // Remaining live references; zero is returned early only when a leak empties the list.
            return references.size();
        }
    }

    @Override
    public void onAction(String action) {
        String nick = (String)this.cleanupTask;
        DurakGameFragment fragment = (DurakGameFragment)this.connections;
        long userId = this.keepAliveNs;
        if ("showProfile".equals(action)) {
            Intent profileIntent = IntentFactory.createIntent("ACTION_USER_PROFILE");
            profileIntent.putExtra("userId", userId);
            fragment.startActivity(profileIntent);
        } else {
            boolean isPresentGift = "presentGift".equals(action);
            int count = 0;
            if (isPresentGift) {
                // The clicked user goes first, then every other place's user id, skipping -1 and
                // the clicked id so he is not listed twice.
                ArrayList recipients = new ArrayList<>();
                recipients.add(Long.valueOf(userId));

                for(int i = 0; i < fragment.placeControllers.size(); ++i) {
                    long placeUserId = ((PlaceController)fragment.placeControllers.valueAt(i)).userId;
                    if (placeUserId != -1L && placeUserId != userId) {
                        recipients.add(placeUserId);
                    }
                }

                Intent giftsIntent = IntentFactory.createIntent("ACTION_SHOW_GIFTS_STORE");
                String deviceId = AppUtils.deviceId;
                // Unboxes into a long array, skipping null entries and trimming to the count kept.
                // Clicked 7 with places 7, -1, 9 gives [7, 9].
                long[] recipientIds = new long[recipients.size()];
                Iterator iterator = recipients.iterator();

                while(iterator.hasNext()) {
                    Long recipientId = (Long)iterator.next();
                    if (recipientId != null) {
                        recipientIds[count++] = recipientId;
                    }
                }

                long[] ids = recipientIds;
                if (count < recipientIds.length) {
                    ids = Arrays.copyOf(recipientIds, count);
                }

                giftsIntent.putExtra("recipientsIds", ids);
                fragment.startActivity(giftsIntent);
            } else if ("addToFriends".equals(action)) {
                // A RemoteException is swallowed, so the friend is simply not added.
                try {
                    ((IFriendsService)this.owner).addFriend(userId, nick);
                } catch (RemoteException e) {
                }
            } else if ("kick".equals(action)) {
                Activity activity = fragment.getActivity();
                AppService2 appService = fragment.appService;
                long tableId = fragment.tableId;
                // The dialog gets the table, the target user and, when the service call succeeds,
                // the current user.
                FarFragmentDialog dialog = new FarFragmentDialog(activity, 0);
                dialog.tableId = tableId;
                dialog.userId = userId;

                try {
                    dialog.currentUserId = appService.getCurrentUserId();
                } catch (RemoteException e) {
                }

                FragmentManager fragmentManager = fragment.getFragmentManager();
                TaskDialogLauncher progressTask = new TaskDialogLauncher(fragmentManager, dialog, null);
                // The progress dialog cannot be dismissed by the user.
                progressTask.cancelable = false;
                progressTask.callback = new ActionRunnable(25, fragment, nick);
                progressTask.show();
            }
        }
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public ConnectionPool(TaskScheduler scheduler) {
        // Five minutes is 300,000,000,000 ns.
        this.keepAliveNs = TimeUnit.MINUTES.toNanos(5L);
        this.owner = scheduler.newQueue();
        String name = TextUtil.concat(new StringBuilder(), NetUtil.clientName, " ConnectionPool");
        // The cleanup task's name is the client name plus " ConnectionPool".
        this.cleanupTask = new CleanupTask(this, name, 2);
        this.connections = new ConcurrentLinkedQueue();
    }

    public ConnectionPool(AccountLinkingFragment fragment, v4 session, long userId, String token) {
        this.connections = fragment;
        this.owner = session;
        this.keepAliveNs = userId;
        this.cleanupTask = token;
    }

    public ConnectionPool(DurakGameFragment fragment, long userId, IFriendsService friendsService, String nick) {
        this.connections = fragment;
        this.keepAliveNs = userId;
        this.owner = friendsService;
        this.cleanupTask = nick;
    }
}
