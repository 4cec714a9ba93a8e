/*
 * Models a club update as up to thirteen optional fields: an event type, ids, counters, a
 * timestamp, a flag, and embedded club, member, profile, table and tournament messages. mergeFrom
 * decodes each tag either through a setter or by assigning the field and its presence flag
 * directly. writeTo emits the set fields in field-number order, and computeSize sums their sizes
 * into cachedSize. Every field is written only when its has flag is true, so each flag must be
 * kept in step with its value.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ClubUpdateEvent extends ProtoMessage {
  @Override
  public final ProtoMessage mergeFrom(MessageReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // An unknown event number gives null from fromNumber and is dropped, which leaves any
        // earlier type in place.
        case 8:
          ClubEventType type = ClubEventType.fromNumber(input.readInt32());
          if (type != null) {
            setType(type);
          }
          continue;
        case 16:
          id = input.readInt64();
          this.hasId = true;
          continue;
        // Tags with wire type 2 (26, 34, 50, 66, 82) hold embedded messages. Each one is parsed
        // into a new object that replaces any earlier one rather than merging with it.
        case 26:
          ClubInfo club_ = new ClubInfo();
          input.readMessage(club_);
          setClub(club_);
          continue;
        case 34:
          MemberInfo member_ = new MemberInfo();
          input.readMessage(member_);
          hasMember = true;
          member = member_;
          continue;
        // Tag 40 is 5 << 3 | 0, which is field 5 as a varint. The same formula maps every case
        // label to the field number used in writeTo.
        case 40:
          points = input.readInt64();
          hasPoints = true;
          continue;
        case 50:
          UserProfile3 profile_ = new UserProfile3();
          input.readMessage(profile_);
          hasProfile = true;
          profile = profile_;
          continue;
        case 56:
          timestamp = input.readInt64();
          hasTimestamp = true;
          continue;
        case 66:
          TableInfo table_ = new TableInfo();
          input.readMessage(table_);
          hasTable = true;
          table = table_;
          continue;
        case 72:
          tableVersion = input.readInt64();
          hasTableVersion = true;
          continue;
        case 82:
          TournamentEvent2 record_ = new TournamentEvent2();
          input.readMessage(record_);
          hasRecord = true;
          record = record_;
          continue;
        case 88:
          sequence = input.readInt64();
          hasSequence = true;
          continue;
        case 96:
          flag = input.readBool();
          hasFlag = true;
          continue;
        // count has no setter, so this case is the only way it becomes set.
        case 104:
          count = input.readInt32();
          hasCount = true;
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
  public ClubEventType type;

  public final ClubUpdateEvent setType(ClubEventType type) {
    if (type == null) {
      throw new NullPointerException();
    }
    hasType = true;
    this.type = type;
    return this;
  }

  /**
   * hasId is public, so outside code can set or clear it directly, and writeTo acts on it without
   * further checks.
   */
  public boolean hasId;
  public long id = 0L;

  public boolean hasClub;
  public ClubInfo club = null;

  /**
   * Rejects null so that a hasClub set by this method always comes with a club to write.
   */
  public final ClubUpdateEvent setClub(ClubInfo club) {
    if (club == null) {
      throw new NullPointerException();
    }
    hasClub = true;
    this.club = club;
    return this;
  }

  /**
   * member and the fields below are public while their flags are private. Assigning these fields
   * directly changes nothing that writeTo or computeSize emit; only mergeFrom sets their flags.
   */
  private boolean hasMember;
  public MemberInfo member = null;

  private boolean hasPoints;
  public long points = 0L;

  private boolean hasProfile;
  public UserProfile3 profile = null;

  private boolean hasTimestamp;
  public long timestamp = 0L;

  private boolean hasTable;
  public TableInfo table = null;

  private boolean hasTableVersion;
  public long tableVersion = 0L;

  private boolean hasRecord;
  public TournamentEvent2 record = null;

  private boolean hasSequence;
  public long sequence = 0L;

  private boolean hasFlag;
  public boolean flag = false;

  private boolean hasCount;
  private int count = 0;

  /**
   * Writes fields in ascending number order and checks the same flags that computeSize checks.
   */
  @Override
  public final void writeTo(MessageWriter output) throws UnsupportedEncodingException, MessageWriteException {
    if (hasType) {
      output.writeEnum(1, type.getNumber());
    }
    if (hasId) {
      output.writeInt64(2, id);
    }
    if (hasClub) {
      output.writeMessage(3, club);
    }
    if (hasMember) {
      output.writeMessage(4, member);
    }
    if (hasPoints) {
      output.writeInt64(5, points);
    }
    if (hasProfile) {
      output.writeMessage(6, profile);
    }
    if (hasTimestamp) {
      output.writeInt64(7, timestamp);
    }
    if (hasTable) {
      output.writeMessage(8, table);
    }
    if (hasTableVersion) {
      output.writeInt64(9, tableVersion);
    }
    if (hasRecord) {
      output.writeMessage(10, record);
    }
    if (hasSequence) {
      output.writeInt64(11, sequence);
    }
    if (hasFlag) {
      output.writeBool(12, flag);
    }
    if (hasCount) {
      output.writeInt32(13, count);
    }
  }

  /**
   * Stays -1 until computeSize first runs. After that, getSerializedSize returns the stored value
   * even if fields change.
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
   * Each set field adds its tag and value length. With only hasType and hasFlag set, the total is
   * computeEnumSize(1, type number) plus computeTagSize(12) plus 1.
   */
  @Override
  public final int computeSize() {
    int size = 0;
    if (hasType) {
      size += MessageWriter.computeEnumSize(1, type.getNumber());
    }
    if (hasId) {
      size += MessageWriter.computeInt64Size(2, id);
    }
    if (hasClub) {
      size += MessageWriter.computeMessageSize(3, club);
    }
    if (hasMember) {
      size += MessageWriter.computeMessageSize(4, member);
    }
    if (hasPoints) {
      size += MessageWriter.computeInt64Size(5, points);
    }
    if (hasProfile) {
      size += MessageWriter.computeMessageSize(6, profile);
    }
    if (hasTimestamp) {
      size += MessageWriter.computeInt64Size(7, timestamp);
    }
    if (hasTable) {
      size += MessageWriter.computeMessageSize(8, table);
    }
    if (hasTableVersion) {
      size += MessageWriter.computeInt64Size(9, tableVersion);
    }
    if (hasRecord) {
      size += MessageWriter.computeMessageSize(10, record);
    }
    if (hasSequence) {
      size += MessageWriter.computeInt64Size(11, sequence);
    }
    if (hasFlag) {
      // tag plus one byte for the bool value
      size += MessageWriter.computeTagSize(12) + 1;
    }
    if (hasCount) {
      size += MessageWriter.computeInt32Size(13, count);
    }
    cachedSize = size;
    return size;
  }
}
