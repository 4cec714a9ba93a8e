/*
 * Records a RecordKind, a 64-bit id and a 32-bit role as optional fields 1 to 3. mergeFrom decodes
 * them through the setters, which set the presence flags that writeTo and computeSize test before
 * they emit or count a field.
 */
package unnamed;

public final class MemberRoleChange extends ProtoMessage {

  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. An unknown kind number makes fromNumber return null, and
        // the value is skipped so that setType's null check is never reached.
        case 8:
          RecordKind type = RecordKind.fromNumber(input.readInt32());
          if (type != null) {
            setType(type);
          }
          continue;
        case 16:
          this.setId(input.readInt64());
          continue;
        case 24:
          this.setRole(input.readInt32());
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

  public final MemberRoleChange setType(RecordKind type) {
    if (type == null) {
      throw new NullPointerException();
    }
    hasType = true;
    this.type = type;
    return this;
  }

  private boolean hasId;
  private long id = 0L;

  public final MemberRoleChange setId(long id) {
    hasId = true;
    this.id = id;
    return this;
  }

  private boolean hasRole;
  private int role = 0;

  /**
   * role is stored and written as a plain int32 with no range check.
   */
  public final MemberRoleChange setRole(int role) {
    hasRole = true;
    this.role = role;
    return this;
  }

  @Override
  public final void writeTo(MessageWriter output) throws MessageWriteException {
    if (hasType) {
      output.writeEnum(1, type.getNumber());
    }
    if (hasId) {
      output.writeInt64(2, id);
    }
    if (hasRole) {
      output.writeInt32(3, role);
    }
  }

  /**
   * getSerializedSize caches its size here. Setters leave it unchanged, so computeSize must run
   * again to recount after edits.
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
    if (hasType) {
      size += MessageWriter.computeEnumSize(1, type.getNumber());
    }
    if (hasId) {
      size += MessageWriter.computeInt64Size(2, id);
    }
    if (hasRole) {
      size += MessageWriter.computeInt32Size(3, role);
    }
    cachedSize = size;
    return size;
  }
}
