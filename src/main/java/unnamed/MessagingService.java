/*
 * Keeps the messaging state of a logged-in client: a roster map of contacts, a bookmark map, the
 * chat and room histories held by MessageStore, and an ignore list fetched from the server on each
 * connect. dispatchToQueue puts incoming MessagingMessage objects on a single-thread queue, which
 * exists only between initService and deInitService. handleServiceEvent then routes each event by
 * the first payload flag it finds set: text message, presence, roster management, bookmark
 * management, notification or game chat, with a few flags forwarded elsewhere. After login,
 * requestRoster records the server domain and asks for the roster. The roster reply then sends an
 * available presence and a bookmark request. Roster and presence changes are pushed to the objects
 * in listeners under that list's lock, and user-facing notices go out as toasts posted to the
 * service handler or as queued dialogs.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.FriendshipRequestRejectDialogFragment;
import com.renlano.client.android.app.activities.HeadlineMessageDialogFragment;
import com.renlano.client.android.app.activities.PendingFriendshipRequestDialogFragment;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.JagServiceBase;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.messaging.IBookmark;
import com.renlano.client.android.services.messaging.IMessage;
import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import j$.util.Objects;

import unnamed.MessagingMessage.RosterItem;
import unnamed.MessagingMessage.TextMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Fills in the AppServiceHandler hooks for the messaging channel. Most of its state is public and
 * unsynchronized, except initialized, which is guarded by this, and listeners, which is guarded by
 * the list itself.
 */
public final class MessagingService extends AppServiceHandler {

    public static final int NONE = 0;
    /**
     * Server domain taken from the login response in requestRoster. It is null until then.
     * buildJid appends it to user ids, and handleServiceEvent treats a text message whose sender
     * equals it, ignoring case, as a server notice.
     */
    public String domain;
    /**
     * Roster entries (IRosterEntry), stored under the lower-cased bare jid by updateRosterEntry
     * and looked up or removed through StringUtils2.toRosterKey.
     */
    public HashMap rosterEntries;
    /**
     * IBookmark objects keyed by the lower-cased room jid. They are filled by updateBookmark, and
     * the key is removed when a bookmark-removal event arrives.
     */
    public HashMap bookmarks;
    /**
     * Roster listeners, each cast to RosterListener2 when used. Every loop over them synchronizes
     * on this list, so callbacks run while its lock is held.
     */
    public ArrayList listeners;
    /**
     * IgnoreEntry list from the server. It is null until the first successful load in
     * onConnectionStateChanged, so findIgnoreEntry returns null and setIgnored sends nothing until
     * then. setIgnored replaces it with a new list only when the server accepts the change.
     */
    public ArrayList ignoreList;
    /**
     * Holds the histories, the group chats and the SQLite database that onServiceDestroy closes.
     * It is built in the constructor with a reference back to this service.
     */
    public MessageStore messageStore;
    /**
     * Non-null only between initService and deInitService. dispatchToQueue reads it once into a
     * local so that a concurrent deInitService cannot null it between the check and the enqueue.
     */
    public SingleThreadTaskQueue queueProcessor;
    /**
     * Guarded by synchronized (this) in initService and deInitService, so the queue is created and
     * torn down at most once per cycle.
     */
    public boolean initialized;

    @Override
    public final Object createSnapshot() {
        return new MessagingServiceBinder(this);
    }

    /**
     * Only the collections and the store are built here. The queue processor is created later by
     * initService, so dispatchToQueue drops messages until that has run.
     */
    public MessagingService(AppService service, int userChannelSize, String domain) {
        super(service, userChannelSize, domain);
        rosterEntries = new HashMap();
        bookmarks = new HashMap();
        listeners = new ArrayList();
        // The store is created after the maps so that it receives a service whose collections
        // already exist.
        messageStore = new MessageStore(this);
    }

    /**
     * Casts without a type check, so anything other than a MessagingMessage throws
     * ClassCastException. The result is null-safe only as far as the loginResponse field is.
     */
    @Override
    public final MessageMicro getRosterPayload(MessageMicro message) {
        return ((MessagingMessage) message).loginResponse;
    }

    @Override
    public final MessageMicro getPresencePayload(MessageMicro message) {
        return ((MessagingMessage) message).operationResult;
    }

    @Override
    public final Class getRequestType() {
        return LoginResponse.class;
    }

    /**
     * The instanceof test makes null and foreign message types yield false instead of throwing.
     */
    @Override
    public final boolean isRosterPush(MessageMicro message) {
        return (message instanceof MessagingMessage) && ((MessagingMessage) message).hasLoginResponse;
    }

    /**
     * A login counts as active only when it is a LoginResponse with no error flag set.
     */
    @Override
    public final boolean isActiveSession(MessageMicro message) {
        return (message instanceof LoginResponse) && (!((LoginResponse) message).hasError);
    }

    @Override
    public final boolean isChatMessage(MessageMicro message) {
        return (message instanceof MessagingMessage) && ((MessagingMessage) message).hasOperationResult;
    }

    /**
     * Stores the domain before anything else because jids built later, such as by buildJid, depend
     * on it. It then sends a GET_ROSTER management request, and the answer comes back later as a
     * rosterManagement event in handleServiceEvent.
     */
    @Override
    public final void requestRoster(MessageMicro request) {
        domain = ((LoginResponse) request).domain;
        ManagementMessage rosterQuery = new ManagementMessage(1);
        rosterQuery.hasAction = true;
        rosterQuery.action = RosterAction.GET_ROSTER;
        MessagingMessage msg = new MessagingMessage();
        msg.hasRosterManagement = true;
        msg.rosterManagement = rosterQuery;

        sendMessage(msg);
    }

    @Override
    public final void logPayload(MessageMicro payload) {
        Objects.toString(((LoginResponse) payload).error);
    }

    @Override
    public final void logResult(MessageMicro payload) {
        ResultStatus operationResult = (ResultStatus) payload;
        Objects.toString(operationResult != null && operationResult.status != null
                ? operationResult.status : "unavailable");
    }

    @Override
    public final void initService() {
        synchronized (this) {
            if (!initialized) {
                // The queue gets its own MessagingMessage instance and a DelegatingAdapter over
                // this service, and its worker is started before initialized is set.
                queueProcessor = new SingleThreadTaskQueue("MessagingServiceQueueProcessor", new DelegatingAdapter(this, 4),
                        new MessagingMessage());
                queueProcessor.start2();
                initialized = true;
            } else {
                Log.w("g93", "Messaging service already initialized");
            }
        }
        super.initService();
    }

    @Override
    public final void deInitService() {
        synchronized (this) {
            if (initialized) {
                queueProcessor.stop();
                queueProcessor.awaitShutdown();
                queueProcessor = null;
                initialized = false;
            } else {
                Log.w("g93", "Messaging service is not initialized, but deInit() called");
            }
        }
        super.deInitService();
    }

    @Override
    public final boolean dispatchToQueue(MessageMicro payload) {
        MessagingMessage msg = (MessagingMessage) payload;
        SingleThreadTaskQueue queueProcessor = this.queueProcessor;
        if (queueProcessor != null) {
            queueProcessor.enqueue(msg);
        } else {
            Log.e("g93", "Service is not initialized, but handle service message called");
        }
        return true;
    }

    @Override
    public final void onServiceDestroy() {
        SQLiteDatabase database = messageStore.database;
        if (database.isOpen()) {
            database.close();
        }
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        byte[] bytes = data.toByteArray();
        return (MessagingMessage) new MessagingMessage().mergeFrom(bytes);
    }

    @Override
    public final MessageMicro createBindMessage() {
        BindRequest request = new BindRequest(5);
        String resource = service.getApplication().getResources().getString(R.string.messaging_client_resource);
        request.hasResource = true;
        request.resource = resource;
        MessagingMessage msg = new MessagingMessage();
        msg.hasBindRequest = true;
        msg.bindRequest = request;
        return msg;
    }

    @Override
    public final MessageMicro sendRequest(MessageMicro message, Class responseType) {
        throw null;
    }

    /**
     * Checks the payload flags in a fixed order: text, presence, roster management, bookmark
     * management, then notification and game chat unless gameChatRequest or serviceStatus is set,
     * then the remaining kinds unless chatStatus is set. Only the first match is handled, so an
     * event carrying several payloads is routed by the earliest one.
     */
    public final void handleServiceEvent(MessagingMessage event) {
        HashMap bookmarks = this.bookmarks;
        MessageStore messageStore = this.messageStore;
        AppService service = this.service;
        if (event.hasTextMessage) { // =========================== 1. Chat message ============================
            TextMessage textMessage = event.textMessage;
            // Text messages that carry an error or any extension are dropped without touching the
            // store.
            if (textMessage.hasError) { // 1.1 Is error
                describeValue(textMessage.error);
                return;
            } else if (textMessage.extensions.size() > 0) {
                return;
            }
            // Server-sent text and headline messages skip all the handling below and fall through
            // to the dialog at the end of this branch.
            if (!textMessage.from.equalsIgnoreCase(domain)) { // 1.3 Not from server
                if (textMessage.type != ChatType.HEADLINE) { // 1.3.1 Not a headline
                    // Only CHAT and NORMAL messages pass the privacy filter. ACCEPT_ALL lets
                    // everything through, ACCEPT_FRIEND needs a roster entry with BOTH
                    // subscription, and any other level, or missing privacy properties, drops the
                    // message.
                    if (textMessage.type == ChatType.CHAT || textMessage.type == ChatType.NORMAL) {
                        IUserPrivacyProperties privacyProperties =
                                service.getModule4().getPrivacyProperties();
                        if (privacyProperties == null) {
                            return;
                        }
                        AccessLevel privacyLevel = privacyProperties.getPropertyValue(
                                PrivacyOption2.TEXT_MESSAGES);
                        if (!(privacyLevel == AccessLevel.ACCEPT_ALL)) {
                            if (privacyLevel == AccessLevel.ACCEPT_FRIEND) {
                                IRosterEntry entry = getRosterEntry(textMessage.from);
                                if (entry == null || entry.subscription != RosterSubscriptionType.BOTH) {
                                    return;
                                }
                            } else {
                                return;
                            }
                        }
                    }

                    int maxMessageLength = messageStore.maxMessageLength;
                    // Ordinals 0 to 2 are stored. Any other type is only logged with a debug dump
                    // of the message.
                    switch (textMessage.type.ordinal()) {
                        case 0:
                        case 1:
                        case 2: {
                            // A message needs a body or a subject to be stored. Typing notices and
                            // other empty stanzas end here.
                            if (textMessage.hasBody || textMessage.hasSubject) {
                                String jid = textMessage.from;
                                // The timestamp comes from the delay element when that element has
                                // one that is not negative. Otherwise, as with a missing delay or
                                // a delay of -5, the current time is used.
                                long timestamp = -1;
                                if (textMessage.hasDelay) {
                                    JoinClubRequest delay = textMessage.delay;
                                    if (delay.hasTimestamp)
                                        timestamp = delay.timestamp;
                                }
                                if (timestamp < 0)
                                    timestamp = System.currentTimeMillis();
                                String password = null;
                                if (textMessage.hasPassword) {
                                    password = textMessage.password;
                                }
                                // The history is found by sender and optional room password. A
                                // missing history is created for direct messages, but a group-chat
                                // message with no existing room history is dropped.
                                MessageHistory history = messageStore.findHistory(textMessage.from, password);
                                if (history == null && textMessage.type != ChatType.GROUPCHAT) {
                                    history = messageStore.createHistory(jid, password, textMessage.senderName);
                                }
                                if (history != null) {
                                    String messageBody = textMessage.body;
                                    boolean isGroupChat = history instanceof GroupChat;
                                    // Group-chat bodies are cut rather than split. With
                                    // maxMessageLength 100, a 250-char body becomes its first 99
                                    // chars plus an ellipsis, so 100 chars in one part.
                                    if (isGroupChat && messageBody.length() > maxMessageLength) {
                                        messageBody = messageBody.substring(0, maxMessageLength - 1) + "…";
                                    }
                                    // Split the body into parts of at most maxMessageLength chars
                                    ArrayList<String> dividedMessage = new ArrayList<>();
                                    // Cuts the body into consecutive slices of maxMessageLength.
                                    // For 100 and a 250-char direct message this gives [0,100),
                                    // [100,200) and [200,250). An empty body yields a single empty
                                    // part, because partEnd is 0 and the loop breaks at once.
                                    int partStart = 0;
                                    while (true) {
                                        int partEnd = Math.min(maxMessageLength, messageBody.length() - partStart)
                                                + partStart;
                                        dividedMessage.add(messageBody.substring(partStart, partEnd));
                                        if (partEnd >= messageBody.length()) {
                                            break;
                                        }
                                        partStart = partEnd;
                                    }
                                    // Each part becomes its own stored message with the same
                                    // sender and timestamp, and each is notified separately.
                                    for (String part : dividedMessage) {
                                        IMessage msg = messageStore.addMessage(history, jid, textMessage.senderName,
                                                part, timestamp);
                                        // Own messages are never unread. Delayed group-chat
                                        // messages, which are replayed room history, are also
                                        // marked read.
                                        boolean isUnread = true;
                                        if (msg.owner == MessageOwner.MINE) {
                                            isUnread = false;
                                        } else if (isGroupChat && textMessage.hasDelay) {
                                            isUnread = false;
                                        }
                                        messageStore.notifyMessage(history, msg, isUnread);
                                    }
                                }
                            }
                            break;
                        }

                        default: {
                            Log.w("ra0", "Unhandled textMessage, cuz " +
                                    "message type is not supported:\n" +
                                    IntentFactory.toDebugString(textMessage));
                            break;
                        }

                    }
                    // Returning here keeps ordinary chat traffic from reaching the headline dialog
                    // below.
                    return;
                }
            }
            // Headlines and messages from the server are displayed as alert
            Bundle args = new Bundle();
            args.putString("subject", textMessage.subject);
            args.putString("message", textMessage.body);
            service.appHelper.enqueueDialog(
                    HeadlineMessageDialogFragment.class, args, textMessage.subject, textMessage.body,
                    MiscUtils.invertValue(2),
                    Long.MAX_VALUE);
        } else if (event.hasPresence) { // =============================== 2. Presence event =========================
            PresenceMessage presence = event.presence;
            // A presence with an error, or one without a sender, goes to the else branch and is
            // only described, never applied.
            if ((!presence.hasError) && presence.hasFrom) {
                // Room presences are ignored unless the room is already a known group chat in the
                // store.
                if (presence.hasMucUser) {
                    // Group chat
                    GroupChat chat = messageStore.findGroupChat(presence.from);
                    if (chat != null) {
                        String fromJid = presence.from;
                        long fromUserId = 0;
                        // The user id is the numeric resource after the slash. "room@host/12345"
                        // gives 12345, while no slash, a trailing slash or a nick like "/bob"
                        // leaves the string empty or non-numeric. Long.parseLong then throws, and
                        // the id stays 0.
                        try {
                            int slashIndex = fromJid.indexOf('/');
                            String stringId = "";
                            if (slashIndex != -1 && slashIndex != fromJid.length() - 1) {
                                stringId = fromJid.substring(slashIndex + 1);
                            }
                            fromUserId = Long.parseLong(stringId);
                        } catch (NumberFormatException e) {
                            // No numeric resource, user id stays 0
                        }
                        // A presence whose resource matches this session's user id is this user's
                        // own room presence, and only it changes the chat's voice and joined
                        // flags.
                        boolean myPresence = (fromUserId == getUserSession().userId);
                        MucUserItem item = presence.mucUser;
                        HashMap users = chat.participants;
                        Role userRole = item.role;
                        if (myPresence) {
                            boolean voiceChanged = false;
                            // Voice is held for any role except VISITOR and NONE_ROLE.
                            boolean newHasVoice = (userRole != Role.VISITOR &&
                                    userRole != Role.NONE_ROLE);
                            voiceChanged = chat.hasVoice != newHasVoice;
                            chat.hasVoice = newHasVoice;
                            if (voiceChanged)
                                chat.notifyChanged();

                            // NONE_ROLE means this user left the room. notifyChanged fires only
                            // when joined actually flips, so repeated presences with the same role
                            // send no extra notices.
                            if (userRole == Role.NONE_ROLE) {
                                boolean exitedFromChat = chat.joined;
                                chat.joined = false;
                                if (exitedFromChat) {
                                    chat.notifyChanged();
                                }
                            } else {
                                Objects.toString(userRole);
                                boolean enteredToChat = !chat.joined;
                                chat.joined = true;
                                if (enteredToChat) {
                                    chat.notifyChanged();
                                }
                            }
                        }
                        // Participants are keyed by the lower-cased nick, so case-only nick
                        // differences share one slot. Putting first and then removing for
                        // NONE_ROLE deletes a leaving participant even if it was never stored.
                        String nickKey = item.nick.toLowerCase();
                        // put participant in the list
                        users.put(nickKey, item);
                        // remove if has "none" role
                        if (userRole == Role.NONE_ROLE)
                            users.remove(nickKey);
                    }
                } else {
                    // Contact presence. The entry's existing IPresence is updated in place. A new
                    // one with an empty resource set is attached to the entry only after the
                    // switch, and only if an entry exists by then.
                    String fromJid = presence.from;
                    IRosterEntry entry = getRosterEntry(fromJid);
                    IPresence userPresence = (entry != null) ? entry.presence : null;
                    boolean presenceWasCreated = false;
                    if (userPresence == null) {
                        presenceWasCreated = true;
                        userPresence = new IPresence();
                        userPresence.resources = new HashSet<>();
                        userPresence.jid = fromJid;
                    }
                    // Change mask bits set below: 16 when the show value changes, 0x20 when the
                    // status text changes, 4 when the resource set changes, and 8 when
                    // availability flips. A newly created presence always sets 16 and 0x20.
                    int changeMask = 0;
                    PresenceShow newShow = (presence.hasPresenceShow) ? presence.presenceShow : null;
                    if (!presenceWasCreated && userPresence.type == newShow) {
                    } else {
                        userPresence.type = newShow;
                        changeMask |= 16;
                    }
                    if (presenceWasCreated ||
                            !AppUtils.objectsEqual(userPresence.status, presence.status)) {
                        userPresence.status = presence.status;
                        changeMask |= 0x20;
                    }
                    // Ordinals 0 and 1 add or remove the sender's lower-cased resource, 2 handles
                    // an incoming subscription, 3 clears pending friend-request events, 4 marks
                    // the contact unavailable and 5 unsubscribes.
                    switch (presence.eventType.ordinal()) {
                        case 0: {
                            String fullAwareJid = StringUtils2.getResource(fromJid).toLowerCase();
                            userPresence.resources.add(fullAwareJid);
                            changeMask |= 4;
                        }
                        break;

                        case 1: {
                            String fullAwareJid = StringUtils2.getResource(fromJid).toLowerCase();
                            userPresence.resources.remove(fullAwareJid);
                            changeMask |= 4;
                        }
                        break;

                        // Marks the sender available and makes sure a roster entry exists. An
                        // unknown sender gets a pending entry with NONE subscription, named from
                        // presence.extra. A known one is renamed to that value.
                        case 2: {
                            boolean wasAvailable = userPresence.available;
                            userPresence.available = true;
                            StringUtils2.toBareJid(fromJid);
                            String nickname = presence.extra;
                            entry = getRosterEntry(fromJid);
                            if (entry == null) {
                                // Adding asymmetric contact
                                String jid = StringUtils2.toBareJid(fromJid);
                                RosterItem rosterEntry = new RosterItem();
                                rosterEntry.hasJid = true;
                                rosterEntry.jid = jid;
                                rosterEntry.hasName = true;
                                rosterEntry.name = nickname;
                                rosterEntry.hasSubscription = true;
                                rosterEntry.subscription = RosterSubscriptionType.NONE;
                                entry = updateRosterEntry(rosterEntry, true);
                            } else {
                                entry.name = nickname;
                            }
                            // A sender who is neither subscribed TO by this user nor already asked
                            // is treated as a new friend request. Otherwise the request is
                            // accepted at once through addContact.
                            if ((entry.subscription != RosterSubscriptionType.TO) && (entry.ask != SubscriptionState.SUBSCRIBE)) {
                                // If not already friends
                                IUserPrivacyProperties privacyProperties =
                                        service.getModule4().getPrivacyProperties();
                                // Without privacy properties or with anything but ACCEPT_ALL for
                                // friend requests, the request is declined silently. The presence
                                // is attached, rejectSilently suppresses the reject dialog, and
                                // the early return skips listener notification.
                                if (privacyProperties == null || privacyProperties.getPropertyValue(
                                        PrivacyOption2.ADD_TO_FRIENDS) != AccessLevel.ACCEPT_ALL) {
                                    entry.presence = userPresence;
                                    entry.rejectSilently = true;
                                    unsubscribeContact(fromJid);
                                    return;
                                }
                                // The sender's user id is the jid's local part, and a non-numeric
                                // one becomes 0. A matching ignore entry that does not allow the
                                // user also declines silently.
                                long userIdFrom = 0;
                                try {
                                    userIdFrom = Long.parseLong(StringUtils2.getLocalPart(fromJid));
                                } catch (NumberFormatException e) {
                                }
                                IgnoreEntry foundEntry = findIgnoreEntry(userIdFrom);
                                if (foundEntry != null && !foundEntry.allow) {
                                    entry.presence = userPresence;
                                    entry.rejectSilently = true;
                                    unsubscribeContact(fromJid);
                                    return;
                                }
                                // Add friend request to queue
                                InfocenterEventCache mgr = service.sessionHelper;
                                Bundle args = new Bundle();
                                args.putString("contactJid", StringUtils2.toBareJid(fromJid));
                                args.putString("contactName", nickname);
                                mgr.addEvent(GroupType.FRIEND_REQUEST, args);
                                long uid = 0;
                                try {
                                    uid = Long.parseLong(StringUtils2.getLocalPart(fromJid));
                                } catch (NumberFormatException e) {
                                }
                                Bundle dialogArgs = new Bundle();
                                dialogArgs.putLong("userId", uid);
                                dialogArgs.putString("userNick", nickname);
                                service.appHelper.enqueueDialog(
                                        (Class) getBaseApplication().resolveActivityClass(
                                                PendingFriendshipRequestDialogFragment.class),
                                        dialogArgs, nickname, service.getResources().getString(
                                                R.string.notification_text_friendship_request));
                            } else {
                                addContact(fromJid, nickname);
                            }
                            // Bit 8 is set only when the contact was not already available,
                            // because availability was forced to true above.
                            if (wasAvailable != userPresence.available)
                                changeMask |= 8;
                        }
                        break;

                        // Removes any FRIEND_REQUEST events stored for this bare jid. The presence
                        // itself is left unchanged.
                        case 3: {
                            InfocenterEventCache mgr = service.sessionHelper;
                            Bundle args = new Bundle();
                            args.putString("contactJid", StringUtils2.toBareJid(fromJid));
                            mgr.removeMatchingEvents(GroupType.FRIEND_REQUEST, args);
                        }
                        break;

                        case 4: {
                            if (userPresence.available) {
                                userPresence.available = false;
                                changeMask |= 8;
                            }
                        }
                        break;

                        // Returns straight after unsubscribing, so no presence notification is
                        // sent for this event.
                        case 5:
                            unsubscribeContact(fromJid);
                            return;

                        default:
                            break;

                    }
                    // A newly created presence is reported with mask 1 and attached to the entry.
                    // An existing one is reported with the accumulated mask, so a status-only
                    // change sends 0x20 and a change of nothing sends nothing. Senders with no
                    // roster entry are never reported.
                    int notifyMask = 1;
                    if (presenceWasCreated) {
                        if (entry != null)
                            entry.presence = userPresence;
                    } else {
                        notifyMask = changeMask;
                    }
                    if (notifyMask != 0 && entry != null) {
                        notifyPresenceChanged(userPresence, notifyMask);
                    }
                }
            } else {
                Objects.toString(presence.eventType);
                describeValue(presence.error);
            }
        } else if (event.hasRosterManagement) { // ============================ 3. Roster management =========================
            ManagementMessage rosterManagementMessage = event.rosterManagement;
            // Error replies and replies without an action are ignored.
            if (rosterManagementMessage.hasError) { // 3.1 If error
                describeValue(rosterManagementMessage.error);
                return;
            }
            if (!rosterManagementMessage.hasAction)
                return;
            switch (((RosterAction) rosterManagementMessage.action).ordinal()) {
                // Ordinal 0 applies every listed item as a non-pending entry. It then announces
                // this client as available and asks for the bookmark list, in that order.
                case 0: {
                    for (RosterItem i : (List<RosterItem>) rosterManagementMessage.items) {
                        updateRosterEntry(i, false);
                    }
                    PresenceMessage presenceRequest = new PresenceMessage();
                    presenceRequest.setEventType(PresenceEventType.AVAILABLE);
                    MessagingMessage msg = new MessagingMessage();
                    msg.hasPresence = true;
                    msg.presence = presenceRequest;
                    super.sendMessage(msg);

                    ManagementMessage request = new ManagementMessage(0);
                    request.hasAction = true;
                    request.action = BookmarkAction.GET_BOOKMARKS;
                    MessagingMessage bookmarksMsg = new MessagingMessage();
                    bookmarksMsg.hasBookmarkManagement = true;
                    bookmarksMsg.bookmarkManagement = request;
                    super.sendMessage(bookmarksMsg);
                    // Under the VK auth strategy, the social ids of a limited scope list are
                    // looked up as users. A RemoteException anywhere in the lookup stops the whole
                    // pass silently.
                    BaseApplication application = getBaseApplication();
                    if (application.getAuthStrategy() == BaseApplication.AuthStrategy.VK) {
                        ArrayList<VkScope> vkScopes = VkScopes.getScopes(service.getResources().getInteger(
                                R.integer.vk_auto_friending_limit), false);
                        ArrayList<String> scopes = new ArrayList<String>(vkScopes.size());
                        for (VkScope scope : vkScopes) {
                            scopes.add(String.valueOf(scope.id));
                        }
                        UserProfileService userProfileService =
                                (UserProfileService) service.getModule4().getValue();
                        IFriendsService friendsService = (IFriendsService) getValue();
                        try {
                            ProtoParcelable responseMsg =
                                    userProfileService.findUsersBySocialIds(1, scopes);
                            if (responseMsg != null && UserSessionHandler.isOk(
                                    ((SocialIdsSearchResponse) responseMsg.message).result)) {
                                List<Payload> details =
                                        ((SocialIdsSearchResponse) responseMsg.message).users;
                                for (Payload details_1 : details) {
                                    IRosterEntry entry = getRosterEntry(
                                            buildJid(details_1.userId));
                                    // Auto-friending is tried only for found users that are not
                                    // already mutual BOTH contacts, and only when their friendship
                                    // status says a request is possible. The request itself runs
                                    // as a task posted to the service handler.
                                    boolean needAutoFriending =
                                            ((entry == null ||
                                                    entry.subscription != RosterSubscriptionType.BOTH))
                                            ;
                                    if ((needAutoFriending)) {
                                        ProtoParcelable friendshipResponseMsg =
                                                friendsService.getFriendshipStatus(
                                                        details_1.userId);
                                        if (friendshipResponseMsg != null &&
                                                FriendsService.canRequestFriendship(
                                                        (FriendsListResponse) friendshipResponseMsg.message)) {
                                            service.handler.post(new TaskRunnable(application, details_1, false, 13));
                                        }
                                    }
                                }
                            }
                        } catch (RemoteException e) {
                        }
                    }
                    break;
                }

                // Ordinals 1 to 3 use only the first item, so these replies must carry at least
                // one. Ordinal 1 also sends a subscription request to that jid before updating it.
                case 1:
                    requestSubscription(((RosterItem) rosterManagementMessage.items.get(0)).jid);
                    updateRosterEntry((RosterItem) rosterManagementMessage.items.get(0), false);
                    break;
                case 2:
                    updateRosterEntry((RosterItem) rosterManagementMessage.items.get(0), false);
                    break;
                case 3:
                    String jid = ((RosterItem) rosterManagementMessage.items.get(0)).jid;
                    deleteRosterEntry(jid);
                    break;
                default:
                    break;
            }
        } else if (event.hasBookmarkManagement) { // ============================ 4. Bookmark management =========================
            ManagementMessage bookmarkManagementMessage = event.bookmarkManagement;
            if (bookmarkManagementMessage.hasError) { // 4.1 If error
                describeValue(bookmarkManagementMessage.error);
                return;
            }
            if (!bookmarkManagementMessage.hasAction)
                return;
            switch (((BookmarkAction) bookmarkManagementMessage.action).ordinal()) {
                // Ordinal 0 applies the whole list. A bookmark seen for the first time with
                // autojoin set makes the room known, defaulting the nickname to the jid's local
                // part, and joins it. Bookmarks already stored are updated without rejoining.
                case 0: {
                    for (BookmarkItem i : (List<BookmarkItem>) bookmarkManagementMessage.items) {
                        IBookmark bookmark = (IBookmark) bookmarks.get(
                                i.jid.toLowerCase());
                        if (bookmark == null && i.hasAutojoin && i.autojoin) {
                            String jid = i.jid;
                            String nickname = i.nickname;
                            GroupChat chat = messageStore.findGroupChat(jid);
                            if (chat == null) {
                                if (StringUtils.isEmpty(nickname))
                                    nickname = StringUtils2.getLocalPart(jid);
                                chat = messageStore.createGroupChat(jid, nickname);
                            }
                            // Join to room automaticaly
                            messageStore.joinGroupChat(chat, true,
                                    false);
                        }
                        updateBookmark(i);
                    }
                }
                break;
                // Ordinals 1 and 3 update from the first item, and ordinal 2 deletes by the
                // lower-cased jid. Each assumes a non-empty item list.
                case 1:
                case 3:
                    updateBookmark((BookmarkItem) bookmarkManagementMessage.items.get(0));
                    break;
                case 2:
                    String jid = ((BookmarkItem) bookmarkManagementMessage.items.get(0)).jid;
                    bookmarks.remove(jid.toLowerCase());
                    break;
                default:
                    break;
            }
        } else if (!event.hasGameChatRequest && !event.hasServiceStatus) {
            if (event.hasNotification) { // ====================== 5. Notification ===========================
                NotificationMessage notificationMessage = event.notification;
                Objects.toString(notificationMessage.kind);
                Objects.toString(notificationMessage.detail);
                String userMsg;
                // An error notification is written as an unread message into the history for its
                // target, using the error's "message (status)" text from describeValue.
                if (notificationMessage.hasError) { // 5.1 Error notification
                    String sendTo = notificationMessage.to;
                    userMsg = describeValue(notificationMessage.error);
                    MessageHistory history = messageStore.findHistory(sendTo, null);
                    IMessage msg = messageStore.addMessage(history, null, null, userMsg,
                            System.currentTimeMillis());
                    messageStore.notifyMessage(history, msg, true);
                    return;
                }
                // A text notification is stored only when its target is a known group chat. For
                // any other target it is silently dropped.
                if (notificationMessage.hasText) { // 5.2 Text notification for a room
                    String sendTo = notificationMessage.to;
                    userMsg = notificationMessage.text;
                    if (messageStore.findGroupChat(sendTo) != null) {
                        MessageHistory history = messageStore.findHistory(sendTo, null);
                        IMessage msg = messageStore.addMessage(history, null, null, userMsg,
                                System.currentTimeMillis()
                        );
                        messageStore.notifyMessage(history, msg, true);
                        return;
                    }
                }
            } else if (event.hasGameChat) { // ====================== 6. Game chat ===========================
                // A join confirmation finds or creates the room's group chat and joins it. Because
                // nickname is always null here, the nickname becomes the jid's local part.
                GameChatMessage gameChat = event.gameChat;
                String jid = gameChat.jid;
                Objects.toString(gameChat.status);
                if (gameChat.hasError) {
                    describeValue(gameChat.error);
                    return;
                }
                if (gameChat.hasJoined && gameChat.joined) {
                    if (messageStore.findGroupChat(StringUtils2.toRosterKey(jid)) != null) {
                        Log.e("g93", "Game chat is not game chat");
                    }
                    String nickname = null;
                    GroupChat chat = messageStore.findGroupChat(jid);
                    messageStore.joinGroupChat(chat == null ? messageStore.createGroupChat(jid,
                            StringUtils.isEmpty(nickname) ? StringUtils2.getLocalPart(jid) : nickname) : chat,
                            false, false);
                    return;
                }
            } else if (!event.hasChatStatus) {
                if (event.hasUserEvent) {
                    handleSubMessage(event.userEvent);
                    return;
                }
                if (event.hasGlobalEvent) {
                    handleSubMessage(event.globalEvent);
                    return;
                }
                if (event.hasUnhandledEvent) {
                    super.dispatchToQueue(event);
                    return;
                }
                super.dispatchToQueue(event);
                return;
            }
        }
    }

    /**
     * Each listener is called in turn under the listeners lock. A RemoteException from one
     * listener is logged, and the loop goes on to the rest.
     */
    public final void notifyPresenceChanged(IPresence presence, int changeMask) {
        synchronized (listeners) {
            for (Object o : listeners) {
                RosterListener2 listener = (RosterListener2) o;
                try {
                    listener.onPresenceChanged(presence, changeMask);
                } catch (RemoteException e) {
                    Log.w("g93", "Error during handling presence changed event", e);
                }
            }
        }
    }

    @Override
    public final void onConnectionStateChanged(boolean connectionState) {
        super.onConnectionStateChanged(connectionState);
        MessageStore messageStore = this.messageStore;
        messageStore.connected = connectionState;
        for (MessageHistory history : (Collection<MessageHistory>) messageStore.histories.values()) {
            history.setConnected(connectionState);
            boolean established = connectionState;

            // Re-create history of group chats
            if (established && history instanceof GroupChat) {
                GroupChat chat = (GroupChat) history;
                if (chat.joined) {
                    // Clear participants list
                    chat.participants.clear(); // contains nick-participant entries
                    messageStore.joinGroupChat(chat, false, true);
                }
            }
        }
        // On disconnect, all friend-request notifications are removed and the ignore list is kept
        // as it was.
        if (!connectionState) { // Clear contact notifications when connection closed
            service.sessionHelper.removeGroup(GroupType.FRIEND_REQUEST);
            return;
        }
        // On connect, the ignore list is fetched synchronously. It is applied when the reply has
        // no error or only a NOT_FOUND status, and a busy channel leaves the old list in place.
        FriendsListRequest request = new FriendsListRequest(18);
        try {
            MessagingMessage msg = new MessagingMessage();
            msg.hasIgnoreListRequest = true;
            msg.ignoreListRequest = request;
            IgnoreListResponse response = (IgnoreListResponse) super.sendRequest(msg,
                    IgnoreListResponse.class);
            if (response != null) {
                ResultStatus result = response.error;
                if (result == null || result.status == StatusCode5.NOT_FOUND) {
                    ArrayList ignoreList = this.ignoreList;
                    // An existing list is cleared and refilled in place. Only the first load
                    // allocates a new list sized to the reply.
                    if (ignoreList != null) {
                        ignoreList.clear();
                    } else {
                        this.ignoreList = new ArrayList<>(response.entries.size());
                    }
                    this.ignoreList.addAll(response.entries);
                }
            }
        } catch (JagServiceBase.ChannelBusyException e) {
            // Ignored
        }
    }

    /**
     * Keys by the lower-cased jid, creating the IBookmark on first sight. All four fields are
     * overwritten on every call, so absent values in the item replace stored ones.
     */
    public final void updateBookmark(BookmarkItem bookmark) {
        String key = (bookmark.jid.toLowerCase());
        HashMap bookmarks = this.bookmarks;
        IBookmark item = (IBookmark) bookmarks.get(key.toLowerCase());
        if (item == null) {
            item = new IBookmark();
            bookmarks.put(key, item);
        }
        item.jid = bookmark.jid;
        item.nickname = bookmark.nickname;
        item.name = bookmark.name;
        item.autojoin = bookmark.autojoin;
    }

    /**
     * Return roster stab by Jid
     *
     * @param jid private or room Jid (with domain)
     * @return stab for jid
     */
    public final IRosterEntry getRosterEntry(String jid) {
        // Returns null when no entry is stored under the key normalized by toRosterKey.
        return (IRosterEntry) rosterEntries.get(StringUtils2.toRosterKey(jid));
    }

    /**
     * Build chat or room jid by specifing uid
     *
     * @param uid chat or room uid
     * @return chat or room jid
     */
    public final String buildJid(long uid) {
        // Joins the id and the stored domain, so uid 42 with domain d gives "42@d". Before
        // requestRoster has run, the domain part is the string "null".
        return uid + "@" + domain;
    }

    /** The jid of a table's chat room. */
    public final String buildRoomJid(long tableId) {
        return ConnectionUtils.buildRoomJid(tableId, domain);
    }

    /**
     * Creates or refreshes the entry for the item's jid. The pending flag passed in always
     * overwrites the stored one, and listeners get onEntryAdded for a new entry or onEntryUpdated
     * otherwise.
     */
    public final IRosterEntry updateRosterEntry(RosterItem rosterItem, boolean pending) {
        String jid = rosterItem.jid;
        IRosterEntry entry = getRosterEntry(jid);
        boolean added = (entry == null);
        if (added) {
            entry = new IRosterEntry();
            rosterEntries.put((StringUtils2.toBareJid(jid).toLowerCase()), entry);
        }
        entry.jid = jid;
        // A missing name in the item keeps the stored name instead of clearing it.
        String nickname = (rosterItem.hasName) ? rosterItem.name : entry.name;
        entry.name = nickname;
        List groups = rosterItem.groups;
        // The groups are copied into a new list only when they differ, so the entry never shares
        // the item's list.
        if (!AppUtils.objectsEqual(entry.groups, groups)) {
            entry.groups = new ArrayList<>(groups);
        }
        // Subscription and ask become null when the item lacks them, which later compares as
        // unequal to every enum value.
        RosterSubscriptionType contactsBond = (rosterItem.hasSubscription) ? rosterItem.subscription : null;
        SubscriptionState bondRequest = (rosterItem.hasAsk) ? rosterItem.ask : null;
        // Toasts appear only for existing entries. The first fires when ask changes to SUBSCRIBE
        // while the contact is neither FROM nor BOTH, and the second when the subscription changes
        // to BOTH.
        if (!added) {
            if (entry.ask != bondRequest && bondRequest == SubscriptionState.SUBSCRIBE &&
                    contactsBond != RosterSubscriptionType.FROM && contactsBond != RosterSubscriptionType.BOTH) {
                // Notify user that i`ve sent friendship request
                showToast(service.getApplicationContext().getString(
                        R.string.friendship_request_sent, nickname));
            }
            if (entry.subscription != contactsBond && contactsBond ==
                    RosterSubscriptionType.BOTH) {
                // Notify user that someone granted its friendship request
                showToast(service.getApplicationContext().getString(
                        R.string.friendship_granted, nickname));
            }
        }
        entry.subscription = contactsBond;
        entry.ask = bondRequest;

        entry.pending = pending;
        synchronized (listeners) {
            if (added) {
                for (Object o : listeners) {
                    RosterListener2 listener = (RosterListener2) o;
                    try {
                        listener.onEntryAdded(entry);
                    } catch (RemoteException e) {
                        Log.e("g93", "Error upon handling event " +
                                "onRosterEntryAdded() by " + listener);
                    }
                }
            } else {
                for (Object o : listeners) {
                    RosterListener2 listener = (RosterListener2) o;
                    try {
                        listener.onEntryUpdated(entry);
                    } catch (RemoteException e) {
                        Log.e("g93", "Error upon handling event " +
                                "onRosterEntryChanged() by " + listener);
                    }
                }
            }
        }
        return entry;
    }

    /**
     * Adds contact to roster list.
     *
     * @param jid Jid of contact.
     * @param nickName Nick name to set for contact in
     *         roster. Can be <code>null</code>.
     */
    public final void addContact(String jid, String nickName) {
        jid = StringUtils2.toBareJid(jid);
        PresenceMessage presenceMessage = new PresenceMessage();
        presenceMessage.setTo(jid);
        presenceMessage.setEventType(PresenceEventType.SUBSCRIBED);
        MessagingMessage presenceMsg = new MessagingMessage();
        presenceMsg.hasPresence = true;
        presenceMsg.presence = presenceMessage;
        super.sendMessage(presenceMsg);
        IRosterEntry entry = getRosterEntry(jid);
        IPresence presence = (entry != null) ? entry.presence : null;
        if (presence != null)
            presence.available = false;
        entry = getRosterEntry(jid);
        // ADD_ENTRY is sent when there is no entry, when the entry is still pending, or when a
        // non-null nickname differs from the stored name.
        if (entry == null || entry.pending || nickName != null &&
                !nickName.equals(entry.name)) {
            ManagementMessage rosterManagement = new ManagementMessage(1);
            RosterItem rosterItem = new RosterItem();
            String bareJid = StringUtils2.toBareJid(jid);
            rosterItem.hasJid = true;
            rosterItem.jid = bareJid;
            // The name is included only when it is non-empty, so a null or "" nickname leaves the
            // server-side name unchanged.
            if (!StringUtils.isEmpty(nickName)) {
                rosterItem.hasName = true;
                rosterItem.name = nickName;
            }
            rosterManagement.addItem(rosterItem);
            rosterManagement.hasAction = true;
            rosterManagement.action = RosterAction.ADD_ENTRY;
            MessagingMessage msg = new MessagingMessage();
            msg.hasRosterManagement = true;
            msg.rosterManagement = rosterManagement;
            super.sendMessage(msg);
        }
        // With no entry, no subscription request is sent here.
        if (entry != null && entry.ask != SubscriptionState.SUBSCRIBE)
            requestSubscription(jid);
    }

    /**
     * Unsubscribe contact from access to user's presence information.
     *
     * @param jid Jid of contact.
     */
    public final void unsubscribeContact(String jid) {
        // Does nothing while offline or when the jid has no roster entry.
        if (!connected) {
            // Do not handle
            return;
        }
        jid = (StringUtils2.toBareJid(jid));
        IRosterEntry entry = getRosterEntry(jid);
        if (entry == null) {
            return;
        }
        IPresence presence = entry.presence;
        boolean subscribed = (presence != null) && (presence.available);
        // UNSUBSCRIBED is sent when this user has asked for the contact's presence or the contact
        // is currently available. An available contact is then marked unavailable and reported to
        // listeners with mask 8.
        if (entry.ask == SubscriptionState.SUBSCRIBE ||
                subscribed) { // If subscribed (like friend or they'll leave from our groups)
            PresenceMessage presenceMessage = new PresenceMessage();
            presenceMessage.setEventType(PresenceEventType.UNSUBSCRIBED);
            presenceMessage.setTo(jid);
            MessagingMessage msg = new MessagingMessage();
            msg.hasPresence = true;
            msg.presence = presenceMessage;
            super.sendMessage(msg);
            if (subscribed) {
                presence.available = false;
                notifyPresenceChanged(presence, 8);
            }
        }
        // A pending entry is removed only locally, with a reject dialog unless rejectSilently is
        // set. A confirmed entry triggers a REMOVE_ENTRY request, and the local entry is left in
        // place here.
        if (entry.pending) {
            deleteRosterEntry(jid);
            if (!entry.rejectSilently) {
                String name = entry.name;
                Bundle args = new Bundle();
                long uid = 0;
                try {
                    uid = Long.parseLong(StringUtils2.getLocalPart(jid));
                } catch (NumberFormatException e) {
                }
                args.putLong("userId", uid);
                args.putString("userNick", name);
                service.appHelper.enqueueDialog(
                        (Class) getBaseApplication().resolveActivityClass(FriendshipRequestRejectDialogFragment.class),
                        args, name, service.getResources().getString(
                                R.string.notification_text_friendship_request));
            }
        } else {
            ManagementMessage rosterManagement = new ManagementMessage(1);
            RosterItem rosterItem = new RosterItem();
            rosterItem.hasJid = true;
            rosterItem.jid = jid;
            rosterManagement.addItem(rosterItem);
            rosterManagement.hasAction = true;
            rosterManagement.action = RosterAction.REMOVE_ENTRY;
            MessagingMessage msg = new MessagingMessage();
            msg.hasRosterManagement = true;
            msg.rosterManagement = rosterManagement;
            super.sendMessage(msg);
        }
        // Pending friend-request events for the contact are cleared in every path that gets this
        // far.
        InfocenterEventCache mgr = service.sessionHelper;
        Bundle args = new Bundle();
        args.putString("contactJid", StringUtils2.toBareJid(jid));
        mgr.removeMatchingEvents(GroupType.FRIEND_REQUEST, args);
    }

    /**
     * Deletes presence stab from roster
     *
     * @param jid contact's jid
     */
    public final void deleteRosterEntry(String jid) {
        // Removes the entry under its toRosterKey key. The lost-friendship toast appears only for
        // a removed non-pending entry, but listeners get onContactRemoved even when nothing was
        // stored.
        String key = (StringUtils2.toRosterKey(jid));
        IRosterEntry entry = (IRosterEntry) rosterEntries.remove(key);
        if (entry != null && !entry.pending) {
            showToast(service.getApplicationContext().getString(
                    R.string.friendship_lost, entry.name));
        }
        synchronized (listeners) {
            for (Object o : listeners) {
                RosterListener2 listener = (RosterListener2) o;
                try {
                    listener.onContactRemoved(key);
                } catch (RemoteException e) {
                    Log.e("g93", "Error upon handling event " +
                            "onRosterEntryRemoved() by " + listener);
                }
            }
        }
    }

    /**
     * Sends a SUBSCRIBE presence to the bare form of the jid, and local state is left unchanged.
     */
    public final void requestSubscription(String jid) {
        jid = StringUtils2.toBareJid(jid);
        PresenceMessage presenceMessage = new PresenceMessage();
        presenceMessage.setEventType(PresenceEventType.SUBSCRIBE);
        presenceMessage.setTo(jid);
        MessagingMessage msg = new MessagingMessage();
        msg.hasPresence = true;
        msg.presence = presenceMessage;
        super.sendMessage(msg);
    }

    /**
     * Returns the ignore list entry of the given user, or <code>null</code> if there is none.
     *
     * @param userId User id.
     * @return ignore list entry of the user or <code>null</code>.
     */
    public final IgnoreEntry findIgnoreEntry(long userId) {
        // Compares case-insensitively against jid-type entries only and returns the first match.
        // Entries of other types never match.
        String userJid;
        if (ignoreList == null)
            return null;
        userJid = buildJid(userId).toLowerCase();
        for (Object o : ignoreList) {
            IgnoreEntry iEntry = (IgnoreEntry) o;
            if (iEntry.type == IgnoreEntryType.jid &&
                    userJid.equalsIgnoreCase(iEntry.value))
                return iEntry;
        }
        return null;
    }

    /**
     * Add or remove user from ignore list.
     */
    public final boolean setIgnored(long uid, String userName) {
        boolean requestResult = false;
        boolean changeResult = true;
        // With no list loaded, no request is sent, the error toast is shown and the result is
        // false.
        if (ignoreList != null) {
            ArrayList<IgnoreEntry> newList =
                    new ArrayList<IgnoreEntry>(ignoreList.size());
            for (Object o : ignoreList) {
                newList.add(copyIgnoreEntry((IgnoreEntry) o));
            }
            IgnoreEntry iEntry = findIgnoreEntry(uid);
            if (iEntry != null) {
                // indexOf finds the original entry's position, which is the same position as its
                // copy in newList, so the copy is edited instead of the live entry.
                iEntry = newList.get(ignoreList.indexOf(iEntry));
            }
            boolean add = (iEntry == null);
            if (add) {
                // Add to ignore list
                iEntry = new IgnoreEntry();
                iEntry.hasAllow = true;
                iEntry.allow = false;
                iEntry.hasBlockMessages = true;
                iEntry.blockMessages = true;
                iEntry.hasBlockPresence = true;
                iEntry.blockPresence = true;
                iEntry.hasType = true;
                iEntry.type = IgnoreEntryType.jid;
                iEntry.hasValue = true;
                iEntry.value = buildJid(uid);
                // A new entry takes the highest existing order plus one. Orders 0, 1 and 4 give 5,
                // and an empty list gives 0, which is its size.
                int order = 0;
                Integer maxOrder = null;
                for (IgnoreEntry entry : newList) {
                    if (maxOrder == null || maxOrder < entry.order) {
                        maxOrder = entry.order;
                    }
                }
                order = maxOrder == null ? newList.size() : ++maxOrder;
                iEntry.hasOrder = true;
                iEntry.order = order;
                newList.add(iEntry);
            } else {
                // Remove from ignore list
                if (!iEntry.allow) {
                    // Removing a blocking entry shifts every higher order down by one. Removing
                    // order 1 from 0, 1, 2 leaves 0, 1.
                    if (newList.size() > 1) {
                        newList.remove(iEntry);
                        if (iEntry.hasOrder) {
                            // Smooth up position orders after deleting element
                            int oldOrder = iEntry.order;
                            for (IgnoreEntry e : newList) {
                                if (e.hasOrder && e.order > oldOrder) {
                                    e.hasOrder = true;
                                    e.order = e.order - 1;
                                }
                            }
                        }
                    } else {
                        // The last entry is only disabled
                        iEntry.hasAllow = true;
                        iEntry.allow = true;
                        iEntry.hasBlockMessages = true;
                        iEntry.blockMessages = false;
                        iEntry.hasBlockPresence = true;
                        iEntry.blockPresence = false;
                    }
                } else {
                    // An entry that currently allows the user is turned back into a full block,
                    // and this counts as an add for the toast text.
                    add = true;
                    // Revert to 'defaults'
                    iEntry.hasAllow = true;
                    iEntry.allow = false;
                    iEntry.hasBlockMessages = true;
                    iEntry.blockMessages = true;
                    iEntry.hasBlockPresence = true;
                    iEntry.blockPresence = true;
                }
            }
            // changeResult only chooses between the added and removed toast texts. requestResult
            // is what the method returns.
            changeResult = add;
            if (ignoreList != null) {
                RequestBuilder request = new RequestBuilder(3);
                // Add all entries
                for (IgnoreEntry newEntry : newList) {
                    if (request.entries.isEmpty()) {
                        request.entries = new ArrayList<>();
                    }
                    request.entries.add(newEntry);
                }
                try {
                    MessagingMessage msg = new MessagingMessage();
                    msg.hasSetIgnoreListRequest = true;
                    msg.setIgnoreListRequest = request;
                    SetIgnoreListResponse response =
                            (SetIgnoreListResponse) super.sendRequest(msg, SetIgnoreListResponse.class);
                    // Success needs a reply with no error. A null reply or a busy channel keeps
                    // the old list and shows the change-error toast.
                    if (response != null && response.error == null) {
                        ignoreList = newList;
                        requestResult = true;
                    }
                } catch (JagServiceBase.ChannelBusyException e) {
                }
            }
        }
        String message = null;
        Context context = service.getApplicationContext();
        if (requestResult) {
            message = context.getString(
                    (changeResult ? R.string.ignore_list_add_user :
                            R.string.ignore_list_remove_user), userName);
        } else {
            message = context.getString(R.string.ignore_list_change_err);
        }
        showToast(message);
        return requestResult;
    }

    /**
     * Serializes the entry and parses the bytes into a new IgnoreEntry, giving a copy whose edits
     * cannot reach the source.
     */
    private static IgnoreEntry copyIgnoreEntry(IgnoreEntry source) {
        return (IgnoreEntry) new IgnoreEntry().mergeFrom(source.toByteArray());
    }

    public final void showToast(String message) {
        // The toast is posted to the service handler rather than shown inline, so callers on the
        // queue thread can use it.
        service.handler.post(new TaskRunnable(11, this,
                message
        ));
    }

    /**
     * For message m and status s this gives "m" (s), in quotes and brackets. A null header gives
     * the string "null".
     */
    public static String describeValue(ResultStatus header) {
        if (header != null) {
            StringBuilder sb = new StringBuilder();
            sb.append('"');
            sb.append(header.message);
            sb.append('"');
            sb.append(" (");
            sb.append(header.status);
            sb.append(")");
            return sb.toString();
        }
        return header + "";
    }
}
