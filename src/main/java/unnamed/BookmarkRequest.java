/*
 * Decodes and encodes a bookmark request made of an optional action enum, a repeated list of
 * Bookmark messages and an optional nested ResultStatus. mergeFrom reads tags until tag 0 or a
 * rejected tag. writeTo emits the set fields in field-number order, and computeSerializedSize
 * mirrors it so that getSerializedSize matches the bytes written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BookmarkRequest extends ProtoMessage {
  public boolean hasType;
  public BookmarkAction type;
  /**
   * Starts as the shared immutable empty list, and mergeFrom swaps in an ArrayList before the
   * first add, because adding to the empty list would throw.
   */
  public List<Bookmark> items = Collections.emptyList();
  public boolean hasSession;
  public ResultStatus session = null;
  private int cachedSize = -1;

  @Override
  public final ProtoMessage mergeFrom(ProtoInput input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        default:
          if (!input.b(tag)) {
            return this;
          } else {
            break;
          }
        case 0:
          return this;
        case 8:
          // A number that BookmarkAction does not list, such as 9, gives null, so the field stays
          // unset and the value is dropped.
          final int readInt32 = input.h();
          final BookmarkAction fromNumber = BookmarkAction.fromNumber(readInt32);
          if (fromNumber != null) {
            setType(fromNumber);
            break;
          }
          break;
        case 18:
          Bookmark Bookmark = new Bookmark();
          input.a(Bookmark);
          if (items.isEmpty()) {
            items = new ArrayList<>();
          }
          items.add(Bookmark);
          break;
        case 26:
          ResultStatus ResultStatus = new ResultStatus();
          input.a(ResultStatus);
          hasSession = true;
          session = ResultStatus;
          break;
      }
    }
  }

  public final BookmarkRequest setType(BookmarkAction value) {
    if (value == null) throw new NullPointerException();
    hasType = true;
    type = value;
    return this;
  }
  /**
   * Throws IndexOutOfBoundsException when no items were read.
   */
  public final Bookmark getFirstItem() {
    return items.get(0);
  }

  @Override
  public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
    if (hasType) {
      output.b(1, type.getNumber());
    }
    for (Bookmark value : items) {
      output.a(2, value);
    }
    if (hasSession) {
      output.a(3, session);
    }
  }

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSerializedSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSerializedSize() {
    int cachedSize = 0;
    if (hasType) {
      cachedSize += cst.d(1, type.getNumber());
    }
    for (Bookmark value : items) {
      cachedSize += cst.b(2, value);
    }
    if (hasSession) {
      cachedSize += cst.b(3, session);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
