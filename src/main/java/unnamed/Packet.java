/*
 * Wraps up to eight nested messages as fields 1 to 8, each parsed from a length-delimited entry
 * into a new instance and marked by its own has-flag. The parse loop, the write method and the
 * size sum walk the fields in the same 1-to-8 order, so a written Packet reads back with the same
 * fields set. parseFrom passes the whole byte array and its length to a(byte[], int) from csw, and
 * a() returns the size that b() stored.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Packet extends csw {

  // Whether the flag field is set.
  private boolean hasFlag;
  private FlagMessage2 flag = null;

  // Whether the count field is set.
  private boolean hasCount;
  private CounterMessage count = null;

  // Whether the limit field is set.
  public boolean hasLimit;
  private LimitMessage limit = null;

  // Whether the notice field is set.
  public boolean hasNotice;
  public KickNotice notice = null;

  // Whether the room field is set.
  public boolean hasRoom;
  public RoomMessage room = null;

  // Whether the result field is set.
  public boolean hasResult;
  public ResultCode3 result = null;

  // Whether the empty field is set.
  private boolean hasEmpty;
  private EmptyMessage2 empty = null;

  /**
   * Sets field 7 and its flag and returns this for chaining; parsing uses it too, so both paths
   * keep hasEmpty and empty in step. It does not clear memoizedSize.
   */
  public final Packet setEmpty(final EmptyMessage2 empty) {
    hasEmpty = true;
    this.empty = empty;
    return this;
  }

  // Whether the ids field is set.
  public boolean hasIds;
  public IntListMessage ids = null;

  // Cached serialized size; -1 until computed.
  private int memoizedSize = -1;

  public Packet() {

  }

  @Override
  public final csw a(final css input) {

    while (true) {

      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags here are field*8 + 2: 10 for field 1, up to 66 for field 8 (8*8+2).
        case 10: {

          // A repeated tag replaces the earlier submessage with a freshly parsed one rather than
          // merging into it.
          final FlagMessage2 value = new FlagMessage2();
          input.a(value);
          hasFlag = true;
          this.flag = value;
          break;
        }
        case 18: {

          final CounterMessage value = new CounterMessage();
          input.a(value);
          hasCount = true;
          this.count = value;
          break;
        }
        case 26: {

          final LimitMessage value = new LimitMessage();
          input.a(value);
          this.hasLimit = true;
          this.limit = value;
          break;
        }
        case 34: {

          final KickNotice value = new KickNotice();
          input.a(value);
          hasNotice = true;
          this.notice = value;
          break;
        }
        case 42: {

          final RoomMessage value = new RoomMessage();
          input.a(value);
          hasRoom = true;
          this.room = value;
          break;
        }
        case 50: {

          final ResultCode3 resultCode = new ResultCode3();
          input.a(resultCode);
          hasResult = true;
          this.result = resultCode;
          break;
        }
        case 58: {

          final EmptyMessage2 value = new EmptyMessage2();
          input.a(value);
          setEmpty(value);
          break;
        }
        case 66: {

          final IntListMessage value = new IntListMessage();
          input.a(value);
          hasIds = true;
          this.ids = value;
          break;
        }
        default: {
          // An unrecognized tag is handed to input.b; a false result ends parsing and returns what
          // has been read so far.
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public final void a(final cst output) throws UnsupportedEncodingException, bxb {

    if (hasFlag) {
      output.a(1, flag);
    }
    if (hasCount) {
      output.a(2, count);
    }
    if (hasLimit) {
      output.a(3, limit);
    }
    if (hasNotice) {
      output.a(4, notice);
    }
    if (hasRoom) {
      output.a(5, room);
    }
    if (hasResult) {
      output.a(6, result);
    }
    if (hasEmpty) {
      output.a(7, empty);
    }
    if (hasIds) {
      output.a(8, ids);
    }
  }

  @Override
  public final int a() {

    if (memoizedSize < 0) {
      b();
    }

    return memoizedSize;
  }

  @Override
  public final int b() {

    int size = 0;
    // Each set field adds the size from cst.b for its field number and submessage; unset fields
    // add nothing, so a Packet with no flags set has size 0.
    if (hasFlag) {

      size += cst.b(1, flag);
    }
    if (hasCount) {

      size += cst.b(2, count);
    }
    if (hasLimit) {

      size += cst.b(3, limit);
    }
    if (hasNotice) {

      size += cst.b(4, notice);
    }
    if (hasRoom) {

      size += cst.b(5, room);
    }
    if (hasResult) {

      size += cst.b(6, result);
    }
    if (hasEmpty) {

      size += cst.b(7, empty);
    }
    if (hasIds) {

      size += cst.b(8, ids);
    }

    memoizedSize = size;
    return size;
  }

  public static Packet parseFrom(final byte[] data) {
    return (Packet) new Packet().a(data, data.length);
  }
}
