package unnamed;

import java.util.HashMap;

/**
 * A chat room (table chat or bookmarked room). Only while we are in the room with voice can we
 * write to it.
 */
public final class GroupChat extends MessageHistory {
    /** Our nickname in the room. */
    public String nickname;
    public boolean hasVoice;
    public boolean joined;
    /** Room occupants keyed by lowercased nick. */
    public final HashMap participants = new HashMap();

    public GroupChat(String key, String nickname) {
        super(key);
        this.nickname = nickname;
    }

    @Override
    public boolean canSend() {
        return connected && joined && hasVoice;
    }
}
