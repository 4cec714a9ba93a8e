package unnamed;

import android.os.Bundle;

/** One infocenter event as a row: its group, id, the user it is about, its text. */
public final class EventItem {
    public final int eventId;
    public final int groupType;
    public final long userId;
    public final CharSequence title;
    public final Bundle extras;
    public boolean selected;

    public EventItem(int eventId, int groupType, long userId, CharSequence title, Bundle extras) {
        this.eventId = eventId;
        this.groupType = groupType;
        this.userId = userId;
        this.title = title;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof EventItem && eventId == ((EventItem) other).eventId;
    }

    @Override
    public final int hashCode() {
        return eventId;
    }
}
