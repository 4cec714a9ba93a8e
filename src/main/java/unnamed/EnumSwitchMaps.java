/*
 * Builds three lookup tables, one per enum, that map each constant's ordinal to a fixed case
 * number starting at 1. A switch can then branch on the table entry, so case numbers stay stable
 * even if ordinals shift. Each array is sized to the enum's constant count at run time, and any
 * constant not listed keeps the default 0.
 */
package unnamed;

/** Maps enum constants to the case numbers of switch statements */
final class EnumSwitchMaps {
	/**
	 * Example: if AVAILABLE has ordinal 0, entry 0 holds 1 and a switch over PresenceType takes
	 * case 1 for it.
	 */
	static final int[] $SwitchMap$unnamed$PresenceType = new int[PresenceType.values().length];
	static final int[] $SwitchMap$unnamed$BookmarksRequestType;
	static final int[] $SwitchMap$unnamed$RosterRequestType;

	static {
		// Each assignment has its own try, so a NoSuchFieldError for a constant absent at run time
		// leaves only that entry at 0 and the rest are still filled.
		try {
			$SwitchMap$unnamed$PresenceType[PresenceType.AVAILABLE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$PresenceType[PresenceType.UNAVAILABLE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$PresenceType[PresenceType.SUBSCRIBE.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$PresenceType[PresenceType.SUBSCRIBED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$PresenceType[PresenceType.UNSUBSCRIBE.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$PresenceType[PresenceType.UNSUBSCRIBED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$PresenceType[PresenceType.ERROR.ordinal()] = 7;
		} catch (NoSuchFieldError e) {
		}
		// The other two tables follow the same scheme: the GET request is case 1 and ERROR is case
		// 5.
		$SwitchMap$unnamed$BookmarksRequestType = new int[BookmarksRequestType.values().length];
		try {
			$SwitchMap$unnamed$BookmarksRequestType[BookmarksRequestType.GET_BOOKMARKS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$BookmarksRequestType[BookmarksRequestType.ADD_BOOKMARK.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$BookmarksRequestType[BookmarksRequestType.UPDATE_BOOKMARK.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$BookmarksRequestType[BookmarksRequestType.REMOVE_BOOKMARK.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$BookmarksRequestType[BookmarksRequestType.ERROR.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$unnamed$RosterRequestType = new int[RosterRequestType.values().length];
		try {
			$SwitchMap$unnamed$RosterRequestType[RosterRequestType.GET_ROSTER.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$RosterRequestType[RosterRequestType.ADD_ENTRY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$RosterRequestType[RosterRequestType.UPDATE_ENTRY.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$RosterRequestType[RosterRequestType.REMOVE_ENTRY.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$unnamed$RosterRequestType[RosterRequestType.ERROR.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
	}
}
