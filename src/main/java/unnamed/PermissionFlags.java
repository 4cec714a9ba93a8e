/*
 * Holds five optional booleans and two optional 64-bit values as fields 1 to 7, each paired with a
 * presence flag. mergeFrom decodes most tags through a setter, but for muted and duration it
 * assigns the value and its flag directly. writeTo emits the set fields in field order, and
 * computeSize sums their sizes into cachedSize.
 */
package unnamed;

public final class PermissionFlags extends ProtoMessage {
  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.setAdmin(input.readBool());
          continue;
        case 16:
          this.setVisible(input.readBool());
          continue;
        case 24:
          this.setLocked(input.readBool());
          continue;
        case 32:
          this.setOpen(input.readBool());
          continue;
        // muted and duration have no setters, so parsing is the only path that sets them, and the
        // class offers no way to change them afterwards.
        case 40:
          muted = input.readBool();
          hasMuted = true;
          continue;
        // Tag 48 is 6 << 3 | 0, which is field 6 as a varint; tag 56 is field 7 in the same way.
        case 48:
          this.setLimit(input.readInt64());
          continue;
        case 56:
          duration = input.readInt64();
          hasDuration = true;
          continue;
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          continue;
      }
    }
  }

  private boolean hasAdmin;
  private boolean admin = false;

  /**
   * Setting false still marks the field present, so false is written explicitly instead of being
   * left out.
   */
  public final PermissionFlags setAdmin(boolean admin) {
    hasAdmin = true;
    this.admin = admin;
    return this;
  }

  private boolean hasVisible;
  private boolean visible = false;

  public final PermissionFlags setVisible(boolean visible) {
    hasVisible = true;
    this.visible = visible;
    return this;
  }

  private boolean hasLocked;
  private boolean locked = false;

  public final PermissionFlags setLocked(boolean locked) {
    hasLocked = true;
    this.locked = locked;
    return this;
  }

  private boolean hasOpen;
  private boolean open = false;

  public final PermissionFlags setOpen(boolean open) {
    hasOpen = true;
    this.open = open;
    return this;
  }

  private boolean hasMuted;
  private boolean muted = false;

  private boolean hasLimit;
  private long limit = 0L;

  public final PermissionFlags setLimit(long limit) {
    hasLimit = true;
    this.limit = limit;
    return this;
  }

  private boolean hasDuration;
  private long duration = 0L;

  @Override
  public final void writeTo(MessageWriter output) throws MessageWriteException {
    if (hasAdmin) {
      output.writeBool(1, admin);
    }
    if (hasVisible) {
      output.writeBool(2, visible);
    }
    if (hasLocked) {
      output.writeBool(3, locked);
    }
    if (hasOpen) {
      output.writeBool(4, open);
    }
    if (hasMuted) {
      output.writeBool(5, muted);
    }
    if (hasLimit) {
      output.writeInt64(6, limit);
    }
    if (hasDuration) {
      output.writeInt64(7, duration);
    }
  }

  /**
   * -1 marks the size as not yet computed, so getSerializedSize calls computeSize on first use
   * only.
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
    // With only admin and limit set, the size is computeTagSize(1) + 1 plus computeInt64Size(6,
    // limit). With nothing set, it stays 0.
    int size = 0;
    // each bool takes its tag plus one byte
    if (hasAdmin) {
      size += MessageWriter.computeTagSize(1) + 1;
    }
    if (hasVisible) {
      size += MessageWriter.computeTagSize(2) + 1;
    }
    if (hasLocked) {
      size += MessageWriter.computeTagSize(3) + 1;
    }
    if (hasOpen) {
      size += MessageWriter.computeTagSize(4) + 1;
    }
    if (hasMuted) {
      size += MessageWriter.computeTagSize(5) + 1;
    }
    if (hasLimit) {
      size += MessageWriter.computeInt64Size(6, limit);
    }
    if (hasDuration) {
      size += MessageWriter.computeInt64Size(7, duration);
    }
    cachedSize = size;
    return size;
  }
}
