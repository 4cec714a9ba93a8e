package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Roster (kind 1: RosterAction, RosterItem) or bookmark (kind 0: BookmarkAction, BookmarkItem)
 * management of the messaging service. Field numbers chosen here: 1 action, 2 items, 3 error.
 */
public final class ManagementMessage extends WireMessage {
    public final int kind;
    public boolean hasAction;
    public Object action;
    public List items = new ArrayList();
    public boolean hasError;
    public ResultStatus error;

    private static final String[] F = {"action", "items", "error"};

    public ManagementMessage(int kind) {
        this.kind = kind;
    }

    public final void addItem(Object item) {
        items.add(item);
    }

    @Override
    protected String[] fields() {
        return F;
    }

    @Override
    protected Class valueType(int number) {
        if (number == 1) return kind == 1 ? RosterAction.class : BookmarkAction.class;
        return kind == 1 ? MessagingMessage.RosterItem.class : BookmarkItem.class;
    }
}
