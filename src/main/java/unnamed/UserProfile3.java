/*
 * Holds nine optional profile fields as fields 1 to 9: three 64-bit values, two strings, two
 * 32-bit values, a boolean and another string. parseFrom builds an instance from a byte array.
 * mergeFrom sets each value together with its presence flag, and writeTo and computeSize handle
 * only flagged fields, in field order. All fields are private and have no setters, so parsing is
 * the only way to fill them.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class UserProfile3 extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          id = input.readInt64();
          this.hasId = true;
          continue;
        case 16:
          timestamp = input.readInt64();
          this.hasTimestamp = true;
          continue;
        case 24:
          price = input.readInt64();
          this.hasPrice = true;
          continue;
        // Tag 34 is 4 << 3 | 2, which is field 4 length-delimited and read as a string. Tags 42
        // and 74 are fields 5 and 9 in the same form.
        case 34:
          name = input.readString();
          this.hasName = true;
          continue;
        case 42:
          nick = input.readString();
          this.hasNick = true;
          continue;
        case 48:
          level = input.readInt32();
          this.hasLevel = true;
          continue;
        case 56:
          rank = input.readInt32();
          this.hasRank = true;
          continue;
        // Tag 64 is field 8 as a varint, read as a bool.
        case 64:
          active = input.readBool();
          this.hasActive = true;
          continue;
        case 74:
          bio = input.readString();
          this.hasBio = true;
          continue;
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          continue;
      }
    }
  }

  private boolean hasId;
  private long id = 0L;

  private boolean hasTimestamp;
  private long timestamp = 0L;

  private boolean hasPrice;
  private long price = 0L;

  private boolean hasName;
  private String name = "";

  private boolean hasNick;
  private String nick = "";

  private boolean hasLevel;
  private int level = 0;

  private boolean hasRank;
  private int rank = 0;

  private boolean hasActive;
  private boolean active = false;

  private boolean hasBio;
  private String bio = "";

  /**
   * Parses a fresh instance using the full array length, and a null array throws
   * NullPointerException at data.length. The result is cast back from the base type.
   */
  public static UserProfile3 parseFrom(byte[] data) {
    return (UserProfile3) new UserProfile3().mergeFromBytes(data, data.length);
  }

  @Override
  public final void writeTo(MessageWriter output) throws UnsupportedEncodingException, MessageWriteException {
    if (hasId) {
      output.writeInt64(1, id);
    }
    if (hasTimestamp) {
      output.writeInt64(2, timestamp);
    }
    if (hasPrice) {
      output.writeInt64(3, price);
    }
    if (hasName) {
      output.writeString(4, name);
    }
    if (hasNick) {
      output.writeString(5, nick);
    }
    if (hasLevel) {
      output.writeInt32(6, level);
    }
    if (hasRank) {
      output.writeInt32(7, rank);
    }
    if (hasActive) {
      output.writeBool(8, active);
    }
    if (hasBio) {
      output.writeString(9, bio);
    }
  }

  /**
   * Stays -1 until the first getSerializedSize or computeSize call stores a real total.
   */
  private int cachedSize = -1;

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSize();
    }
    return cachedSize;
  }

  /**
   * For a profile parsed with only id and active, the total is computeInt64Size(1, id) plus
   * computeTagSize(8) + 1. An empty profile sizes to 0.
   */
  @Override
  public final int computeSize() {
    int size = 0;
    if (hasId) {
      size += MessageWriter.computeInt64Size(1, id);
    }
    if (hasTimestamp) {
      size += MessageWriter.computeInt64Size(2, timestamp);
    }
    if (hasPrice) {
      size += MessageWriter.computeInt64Size(3, price);
    }
    if (hasName) {
      size += MessageWriter.computeStringSize(4, name);
    }
    if (hasNick) {
      size += MessageWriter.computeStringSize(5, nick);
    }
    if (hasLevel) {
      size += MessageWriter.computeInt32Size(6, level);
    }
    if (hasRank) {
      size += MessageWriter.computeInt32Size(7, rank);
    }
    if (hasActive) {
      // tag plus one byte for the bool value
      size += MessageWriter.computeTagSize(8) + 1;
    }
    if (hasBio) {
      size += MessageWriter.computeStringSize(9, bio);
    }
    cachedSize = size;
    return size;
  }
}
