/*
 * Two move types. fromIndex maps an ordinal back to its constant and returns null when the index
 * is out of range.
 */
package unnamed;

public enum OneCardMoveType {
	MAKE_HUMAN_COMMON_MOVE,
	ON_ONE_CARD_MOVE_CHANGED;
	
	public static OneCardMoveType fromIndex(int index) {
        if (index < 0 || index >= values().length) {
            return null;
        }
		return (OneCardMoveType.values()[index]);
	}
}
