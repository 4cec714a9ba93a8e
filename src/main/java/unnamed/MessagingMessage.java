package unnamed;

import com.google.protobuf.micro.MessageMicro;

import java.util.ArrayList;
import java.util.List;

/**
 * Container of the messaging service (5): one optional field per request, reply or push. Field
 * numbers chosen here; 1, 2, 5-8 follow ClientPacket's layout
 * (bind, login, message stanza, presence, roster, bookmarks).
 */
public final class MessagingMessage extends WireMessage {
    public boolean hasBindRequest;
    public BindRequest bindRequest;
    public boolean hasLoginResponse;
    public LoginResponse loginResponse;
    /** Pushed when the server drops the session binding. */
    public boolean hasOperationResult;
    public ResultStatus operationResult;
    public boolean hasTextMessage;
    public TextMessage textMessage;
    public boolean hasPresence;
    public PresenceMessage presence;
    public boolean hasRosterManagement;
    public ManagementMessage rosterManagement;
    public boolean hasBookmarkManagement;
    public ManagementMessage bookmarkManagement;
    public boolean hasNotification;
    public NotificationMessage notification;
    public boolean hasGameChat;
    public GameChatMessage gameChat;
    public boolean hasGameChatRequest;
    public GameChatMessage gameChatRequest;
    public boolean hasServiceStatus;
    public ResultStatus serviceStatus;
    public boolean hasChatStatus;
    public ResultStatus chatStatus;
    public boolean hasIgnoreListRequest;
    public FriendsListRequest ignoreListRequest;
    /** The ignore list reply. */
    public boolean hasUserEvent;
    public IgnoreListResponse userEvent;
    public boolean hasSetIgnoreListRequest;
    public RequestBuilder setIgnoreListRequest;
    /** The reply to setIgnoreListRequest. */
    public boolean hasGlobalEvent;
    public SetIgnoreListResponse globalEvent;
    public boolean hasUnhandledEvent;
    public ResultStatus unhandledEvent;

    private static final String[] F = {"bindRequest", "loginResponse", "operationResult", null, "textMessage",
            "presence", "rosterManagement", "bookmarkManagement", "notification", "gameChat", "gameChatRequest",
            "serviceStatus", "chatStatus", "ignoreListRequest", "userEvent", "setIgnoreListRequest", "globalEvent",
            "unhandledEvent"};

    @Override
    protected String[] fields() {
        return F;
    }

    /** Roster management is layout 1 of ManagementMessage, bookmark management layout 0. */
    @Override
    protected MessageMicro newMessage(int number) {
        return number == 7 ? new ManagementMessage(1) : number == 8 ? new ManagementMessage(0) : null;
    }

    /** A message stanza (chat, group chat, headline). */
    public static final class TextMessage extends WireMessage {
        public boolean hasFrom;
        public String from = "";
        public boolean hasTo;
        public String to = "";
        public boolean hasType;
        public ChatType type;
        public boolean hasBody;
        public String body = "";
        public boolean hasSubject;
        public String subject = "";
        /** When the server delivers a stored message: its original time. */
        public boolean hasDelay;
        public JoinClubRequest delay;
        public boolean hasSenderName;
        public String senderName = "";
        /** Room password for messages of a protected room. */
        public boolean hasPassword;
        public String password = "";
        public boolean hasError;
        public ResultStatus error;
        public List<String> extensions = new ArrayList<String>();

        private static final String[] F = {"from", "to", "type", "body", "subject", "delay", "senderName", "password",
                "error", "extensions"};

        @Override
        protected String[] fields() {
            return F;
        }
    }

    /** A roster contact as the roster management carries it. */
    public static final class RosterItem extends WireMessage {
        public boolean hasJid;
        public String jid = "";
        public boolean hasName;
        public String name = "";
        public List<String> groups = new ArrayList<String>();
        public boolean hasSubscription;
        public RosterSubscriptionType subscription;
        public boolean hasAsk;
        public SubscriptionState ask;

        private static final String[] F = {"jid", "name", "groups", "subscription", "ask"};

        @Override
        protected String[] fields() {
            return F;
        }
    }
}
