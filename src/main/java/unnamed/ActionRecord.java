/*
 * Pairs an optional RecordKind with an optional 64-bit count as fields 1 and 2. mergeFrom routes
 * decoded values through the setters, which raise the presence flags that writeTo and computeSize
 * check.
 */
package unnamed;

public final class ActionRecord extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. Unrecognized kind numbers map to null and are skipped
        // instead of reaching setType, which would throw.
        case 8:
          RecordKind type = RecordKind.fromNumber(input.readInt32());
          if (type != null) {
            setType(type);
          }
          continue;
        case 16:
          this.setCount(input.readInt64());
          continue;
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          continue;
      }
    }
  }

  private boolean hasType;
  private RecordKind type;

  public final ActionRecord setType(RecordKind type) {
    if (type == null) {
      throw new NullPointerException();
    }
    hasType = true;
    this.type = type;
    return this;
  }

  private boolean hasCount;
  private long count = 0L;

  /**
   * Once set, a count of 0 is still written, because presence is tracked by hasCount and not by
   * comparing with the default.
   */
  public final ActionRecord setCount(long count) {
    hasCount = true;
    this.count = count;
    return this;
  }

  @Override
  public final void writeTo(MessageWriter output) throws MessageWriteException {
    if (hasType) {
      output.writeEnum(1, type.getNumber());
    }
    if (hasCount) {
      output.writeInt64(2, count);
    }
  }

  private int cachedSize = -1;

  @Override
  public final int getSerializedSize() {
    if (cachedSize < 0) {
      computeSize();
    }
    return cachedSize;
  }

  @Override
  public final int computeSize() {
    int size = 0;
    if (hasType) {
      size += MessageWriter.computeEnumSize(1, type.getNumber());
    }
    if (hasCount) {
      size += MessageWriter.computeInt64Size(2, count);
    }
    cachedSize = size;
    return size;
  }
}
