/*
 * Carries an optional id, timestamp and ChangeType as fields 1 to 3, each with a presence flag
 * that its setter raises. mergeFrom routes decoded tags into those setters, writeTo emits only the
 * set fields in field-number order, and computeSize adds their lengths and stores the total for
 * getSerializedSize.
 */
package unnamed;

public final class ChangeEvent extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.setId(input.readInt64());
          continue;
        case 16:
          this.setTimestamp(input.readInt64());
          continue;
        // Tag 24 is field 3 as a varint. A number that ChangeType.fromNumber does not recognize
        // yields null, so the value is dropped and any earlier type is kept.
        case 24:
          ChangeType type = ChangeType.fromNumber(input.readInt32());
          if (type != null) {
            setType(type);
          }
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

  public final ChangeEvent setId(long id) {
    hasId = true;
    this.id = id;
    return this;
  }

  private boolean hasTimestamp;
  private long timestamp = 0L;

  public final ChangeEvent setTimestamp(long timestamp) {
    hasTimestamp = true;
    this.timestamp = timestamp;
    return this;
  }

  private boolean hasType;
  private ChangeType type;

  /**
   * Rejects null so that hasType never pairs with a null type, which writeTo would dereference.
   */
  public final ChangeEvent setType(ChangeType type) {
    if (type == null) {
      throw new NullPointerException();
    }
    hasType = true;
    this.type = type;
    return this;
  }

  @Override
  public final void writeTo(MessageWriter output) throws MessageWriteException {
    if (hasId) {
      output.writeInt64(1, id);
    }
    if (hasTimestamp) {
      output.writeInt64(2, timestamp);
    }
    if (hasType) {
      output.writeEnum(3, type.getNumber());
    }
  }

  /**
   * -1 means not yet computed. Setters do not reset it, so after a change only computeSize gives a
   * fresh size.
   */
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
    if (hasId) {
      size += MessageWriter.computeInt64Size(1, id);
    }
    if (hasTimestamp) {
      size += MessageWriter.computeInt64Size(2, timestamp);
    }
    if (hasType) {
      size += MessageWriter.computeEnumSize(3, type.getNumber());
    }
    cachedSize = size;
    return size;
  }
}
