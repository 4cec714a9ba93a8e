/*
 * Maps the five bookmark actions to the wire numbers 1 to 5. fromNumber returns null for any other
 * number, and BookmarkRequest then skips that value.
 */
package unnamed;

public enum BookmarkAction implements ProtoEnum {
  GET_BOOKMARKS(1),
  ADD_BOOKMARK(2),
  REMOVE_BOOKMARK(3),
  UPDATE_BOOKMARK(4),
  ERROR(5);
  private final int value;
  @Override
  public final int getNumber() {
    return value;
  }

  public static BookmarkAction fromNumber(int value) {
    switch (value) {
      case 1: return GET_BOOKMARKS;
      case 2: return ADD_BOOKMARK;
      case 3: return REMOVE_BOOKMARK;
      case 4: return UPDATE_BOOKMARK;
      case 5: return ERROR;
    }
    return null;
  }
  static {
    new BookmarkActionValueMap();
  }
  BookmarkAction(int value) {
    this.value = value;
  }
}
