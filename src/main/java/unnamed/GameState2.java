/*
 * Holds a message of many fields and moves it to and from the tag stream of CodedInputStream and
 * CodedOutputStream. Each singular field pairs a value with a has-flag: mergeFrom and the setters
 * set the flag, and writeTo and computeSerializedSize emit only flagged fields, while each list is
 * written once per element. mergeFrom loops over tags until tag 0 or a refused skip, overwriting
 * singular values and appending to lists, so merging twice accumulates list entries.
 * getSerializedSize caches computeSerializedSize in memoizedSize, and parseFrom fills a fresh
 * instance from a byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GameState2 extends ResponseData
{
    /**
     * Field 1, read from tag 8 (1*8 + varint wire type 0) and written with writeInt64 only while
     * hasId is set.
     */
    public long id = 0L;
    private boolean hasId;
    
    /**
     * Field 2, read from tag 18 (2*8 + length-delimited type 2); the value is written only when
     * hasName is set.
     */
    public String name = "";
    private boolean hasName;
    
    /**
     * minPlayers and maxPlayers have no setter or getter in this class, so only tags 32 and 40 in
     * mergeFrom fill them for fields 4 and 5.
     */
    private int minPlayers = 0;
    private boolean hasMinPlayers;
    
    private int maxPlayers = 0;
    private boolean hasMaxPlayers;
    
    /**
     * Field 6, one element per tag 50; starts as the immutable empty list and mergeFrom swaps in
     * an ArrayList before the first add.
     */
    public List<ParameterDescriptor> cards = Collections.emptyList();
    
    /**
     * No setter in this class; only tag 58 in mergeFrom sets header and hasHeader for field 7.
     */
    private Header header = null;
    private boolean hasHeader;
    
    /**
     * Public value with a private flag: assigning mode directly does not mark field 8 for output,
     * so setMode has to be used.
     */
    public TournamentStatus mode;
    private boolean hasMode;
    
    /**
     * hasLevel is public; leaving it true while level is null makes writeTo and
     * computeSerializedSize throw NullPointerException at level.getNumber().
     */
    public OpenCloseState level;
    public boolean hasLevel;
    
    /**
     * The same rule holds for priority, region and status, whose flags are public too; their
     * setters reject null so the flag and a value always come together.
     */
    public Priority priority;
    public boolean hasPriority;
    
    public int slots = 0;
    private boolean hasSlots;
    
    public int rows = 0;
    private boolean hasRows;
    
    public long seed = 0L;
    private boolean hasSeed;
    
    /**
     * Field 14 from tag 114, stored through setMeta, which sets hasMeta and rejects null.
     */
    public TournamentRoundRecord meta = null;
    private boolean hasMeta;
    
    /**
     * Field 15 from tag 122; private with no accessor here, so mergeFrom is its only way in.
     */
    private String description = "";
    private boolean hasDescription;
    
    /**
     * Field 16, one entry per tag 130 (16*8 + 2).
     */
    public List<Member> members = Collections.emptyList();
    /**
     * Rejects null, then replaces the empty default list with an ArrayList before the first add;
     * addTable, addReward and addCard follow the same steps.
     */
    public final GameState2 addMember(Member value) {
      if(value == null)
        throw new NullPointerException();
      if(this.members.isEmpty())
        this.members = new ArrayList<Member>();
      this.members.add(value);
      return this;
    }
    
    /**
     * Field 17 from tag 138; a list separate from the single table at field 41.
     */
    public List<Table3> tables = Collections.emptyList();
    public final GameState2 addTable(Table3 value) {
      if(value == null)
        throw new NullPointerException();
      if(this.tables.isEmpty())
        this.tables = new ArrayList<Table3>();
      this.tables.add(value);
      return this;
    }
    
    /**
     * Field 18, one element per tag 146.
     */
    public List<TournamentDetail> rewards = Collections.emptyList();
    public final GameState2 addReward(TournamentDetail value) {
      if(value == null)
        throw new NullPointerException();
      if(this.rewards.isEmpty())
        this.rewards = new ArrayList<TournamentDetail>();
      this.rewards.add(value);
      return this;
    }
    
    /**
     * Field 19 from tag 154, written only while hasLabel is set.
     */
    public String label = "";
    private boolean hasLabel;
    
    public boolean canPlay = false;
    private boolean hasCanPlay;
    
    /**
     * Tracked by the flag hasPrivate, which governs field 21 (tag 168) in writeTo and in the size
     * count.
     */
    public boolean rebuysCompleted = false;
    private boolean hasPrivate;
    
    public boolean addonsCompleted = false;
    private boolean hasAddonsCompleted;
    
    public long startTime = 0L;
    private boolean hasStartTime;
    /**
     * Marks field 23 for output; mergeFrom routes tag 184 through here.
     */
    public final GameState2 setStartTime(long value) {
      this.hasStartTime = true;
      this.startTime = value;
      return this;
    }
    
    /**
     * hasEndTime is private and has no setter, so only tag 192 in mergeFrom can make field 24
     * appear in output.
     */
    public long endTime = 0L;
    private boolean hasEndTime;
    
    public long duration = 0L;
    private boolean hasDuration;
    public final GameState2 setDuration(long value) {
      this.hasDuration = true;
      this.duration = value;
      return this;
    }
    
    /**
     * Field 27, read from tag 216; clearScore removes it from output again.
     */
    public long score = 0L;
    public boolean hasScore;

    public BreakState region;
    public boolean hasRegion;
    
    /**
     * Field 29 from tag 232, set through setVersion.
     */
    public long version = 0L;
    public boolean hasVersion;
    
    public boolean enabled = false;
    private boolean hasEnabled;
    
    public TournamentType status;
    public boolean hasStatus;
    
    /**
     * Field 34 from tag 272; private with no accessor, assigned only inside mergeFrom.
     */
    private GameKind kind;
    private boolean hasKind;
    
    /**
     * Field 35 from tag 282; hasOwner is private, so assigning owner directly is not enough to
     * write it.
     */
    public Member owner = null;
    private boolean hasOwner;
    
    /**
     * Field 36 from tag 290; addCard appends here, not to cards, which holds field 6.
     */
    public List<ParameterDescriptor> extras = Collections.emptyList();
    /**
     * Appends to extras, the field 36 list, after rejecting null; mergeFrom sends tag 290 through
     * it.
     */
    public final GameState2 addCard(ParameterDescriptor value) {
      if(value == null)
        throw new NullPointerException();
      if(this.extras.isEmpty())
        this.extras = new ArrayList<ParameterDescriptor>();
      this.extras.add(value);
      return this;
    }

    /**
     * Field 37 from tag 298, set only by mergeFrom together with hasInfo.
     */
    public Info info = null;
    private boolean hasInfo;

    public MemberRebuyData stats = null;
    public boolean hasStats;
    /**
     * Rejects null so that a set hasStats always comes with a message for writeTo and the size
     * count.
     */
    public final GameState2 setStats(MemberRebuyData value) {
      if(value == null)
        throw new NullPointerException();
      this.hasStats = true;
      this.stats = value;
      return this;
    }
    
    /**
     * width and height are fields 39 and 40, read from tags 312 and 320 through their setters.
     */
    public int width = 0;
    public boolean hasWidth;
    
    public int height = 0;
    public boolean hasHeight;
    
    /**
     * Field 41 from tag 330: a single Table3, apart from the tables list of field 17.
     */
    public Table3 table = null;
    public boolean hasTable;
    
    /**
     * -1 means not yet computed; computeSerializedSize stores its result here and no setter in
     * this class resets it.
     */
    private int memoizedSize = -1;
    
    /**
     * Reads tags until tag 0, or until skipField returns false on an unknown tag, then returns
     * this. Each tag is the field number times 8 plus the wire type, for example 130 = 16*8 + 2
     * for a members entry. Singular fields are overwritten, so the last occurrence wins; list
     * fields append to what is already held.
     */
    @Override
    public final ResponseData mergeFrom(CodedInputStream input)
    {
        while (true)
        {
            int n = input.readTag();
            switch (n)
            {
                // Tag 0 ends parsing normally.
                case 0:
                    return this;
                
                case 8:
                {
                    long value = input.readInt64();
                    this.hasId = true;
                    this.id = value;
                    break;
                }
                
                case 18:
                {
                    String value = input.readString();
                    this.hasName = true;
                    this.name = value;
                    break;
                }
                
                case 32:
                {
                    int value = input.readInt32();
                    this.hasMinPlayers = true;
                    this.minPlayers = value;
                    break;
                }
                
                case 40:
                {
                    int value = input.readInt32();
                    this.hasMaxPlayers = true;
                    this.maxPlayers = value;
                    break;
                }
                
                case 50:
                {
                    ParameterDescriptor card = new ParameterDescriptor();
                    input.readMessage(card);
                    if (this.cards.isEmpty())
                        this.cards = new ArrayList<ParameterDescriptor>();
                    this.cards.add(card);
                    break;
                }
                
                case 58:
                {
                    Header header = new Header();
                    input.readMessage(header);
                    this.hasHeader = true;
                    this.header = header;
                    break;
                }
                
                case 64:
                {
                    // fromNumber gives null for numbers it does not know; such values are dropped
                    // and mode keeps its earlier value and flag.
                    TournamentStatus value = TournamentStatus.fromNumber(
                        input.readEnum());
                    if(value != null)
                        setMode(value);
                    break;
                }
                
                case 72:
                {
                    OpenCloseState value = OpenCloseState.fromNumber(
                        input.readEnum());
                    if(value != null)
                        setLevel(value);
                    break;
                }
                
                case 80:
                {
                    // Same handling as the other enum tags: only known numbers reach setPriority.
                    Priority value = Priority.forNumber(input.readEnum());
                    if(value != null)
                        setPriority(value);
                    break;
                }
                
                case 88:
                    setSlots(input.readUInt32());
                    break;
                
                case 96:
                    setRows(input.readUInt32());
                    break;
                
                case 104:
                    setSeed(input.readInt64());
                    break;
                
                case 114:
                {
                    TournamentRoundRecord meta = new TournamentRoundRecord();
                    input.readMessage(meta);
                    setMeta(meta);
                    break;
                }
                
                case 122:
                {
                    String value = input.readString();
                    this.hasDescription = true;
                    this.description = value;
                    break;
                }
                
                case 130:
                {
                    Member member = new Member();
                    input.readMessage(member);
                    addMember(member);
                    break;
                }
                
                case 138:
                {
                    Table3 table = new Table3();
                    input.readMessage(table);
                    addTable(table);
                    break;
                }
                
                case 146:
                {
                    TournamentDetail reward = new TournamentDetail();
                    input.readMessage(reward);
                    this.addReward(reward);
                    break;
                }
              
                case 154:
                {
                    String value = input.readString();
                    this.hasLabel = true;
                    this.label = value;
                    break;
                }
                
                case 160:
                {
                    boolean value = input.readBool();
                    this.hasCanPlay = true;
                    this.canPlay = value;
                    break;
                }
                
                case 168:
                {
                    boolean value = input.readBool();
                    this.hasPrivate = true;
                    this.rebuysCompleted = value;
                    break;
                }
                
                case 176:
                {
                    boolean value = input.readBool();
                    this.hasAddonsCompleted = true;
                    this.addonsCompleted = value;
                    break;
                }
                
                case 184:
                    setStartTime(input.readInt64());
                    break;
                
                case 192:
                {
                    long value = input.readInt64();
                    this.hasEndTime = true;
                    this.endTime = value;
                    break;
                }
                
                case 200:
                    setDuration(input.readInt64());
                    break;
                
                // Tag 216 is field 27; no tag for field 26 is handled, so one would fall to the
                // default branch.
                case 216:
                    setScore(input.readInt64());
                    break;
                
                case 224:
                {
                    // An unknown region number yields null and leaves region and hasRegion as they
                    // were.
                    BreakState region = BreakState.fromNumber(input.readEnum());
                    if(region != null)
                        setRegion(region);
                    break;
                }
                
                case 232:
                    setVersion(input.readInt64());
                    break;
                    
                case 240:
                {
                    boolean value = input.readBool();
                    this.hasEnabled = true;
                    this.enabled = value;
                    break;
                }
                
                // Tag 264 is field 33 (33*8 + 0); unknown status numbers are dropped.
                case 264:
                {
                    TournamentType value = TournamentType.fromNumber(
                        input.readEnum());
                    if(value != null)
                    {
                        if(value == null)
                            throw new NullPointerException();
                        this.hasStatus = true;
                        this.status = value;
                    }
                    break;
                }
                
                // Tag 272 is field 34; kind has no setter, so it is assigned directly here
                // together with hasKind.
                case 272:
                {
                    GameKind value = GameKind.fromNumber(input.readEnum());
                    if(value != null)
                    {
                        if(value == null)
                            throw new NullPointerException();
                        this.hasKind = true;
                        this.kind = value;
                    }
                    break;
                }
                
                case 282:
                {
                    Member value = new Member();
                    input.readMessage(value);
                    this.hasOwner = true;
                    this.owner = value;
                    break;
                }
                
                // Tag 290 (36*8 + 2) goes to extras through addCard, unlike tag 50, which fills
                // cards.
                case 290:
                {
                    ParameterDescriptor card = new ParameterDescriptor();
                    input.readMessage(card);
                    addCard(card);
                    break;
                }
                
                case 298:
                {
                    Info info = new Info();
                    input.readMessage(info);
                    this.hasInfo = true;
                    this.info = info;
                    break;
                }
                
                case 306:
                {
                    MemberRebuyData stats = new MemberRebuyData();
                    input.readMessage(stats);
                    this.setStats(stats);
                    break;
                }
                
                case 312:
                    this.setWidth(input.readUInt32());
                    break;
                
                case 320:
                    this.setHeight(input.readUInt32());
                    break;
                  
                // Tag 330 (41*8 + 2) replaces the single table; it does not touch the tables list
                // filled by tag 138.
                case 330:
                {
                    Table3 table = new Table3();
                    input.readMessage(table);
                    this.hasTable = true;
                    this.table = table;
                    break;
                }
                
                // Unknown tags, including any for fields 3, 26, 31 and 32, go to skipField; a
                // false return stops parsing and keeps what was read so far.
                default:                  
                    if (!input.skipField(n))
                        return this;
            }
        }
    }
    
    /**
     * Each primitive setter sets the value and its flag together and returns this so calls can be
     * chained; none resets memoizedSize.
     */
    public final GameState2 setSeed(long seed)
    {
        this.hasSeed = true;
        this.seed = seed;
        return this;
    }
    
    public final GameState2 setRows(int rows)
    {
        this.hasRows = true;
        this.rows = rows;
        return this;
    }
    
    public final GameState2 setSlots(int slots)
    {
        this.hasSlots = true;
        this.slots = slots;
        return this;
    }
    
    /**
     * The object setters throw NullPointerException on null, so a flagged enum set this way always
     * has a value for getNumber in writeTo.
     */
    public final GameState2 setPriority(Priority priority)
    {
        if (priority == null)
            throw new NullPointerException();
        
        this.hasPriority = true;
        this.priority = priority;
        return this;
    }
    
    public final GameState2 setLevel(OpenCloseState level)
    {
        if (level == null)
            throw new NullPointerException();
        
        this.hasLevel = true;
        this.level = level;
        return this;
    }
    
    public final GameState2 setMode(TournamentStatus mode)
    {
        if (mode == null)
            throw new NullPointerException();

        this.hasMode = true;
        this.mode = mode;
        return this;
    }
    
    public final GameState2 setMeta(TournamentRoundRecord meta)
    {
        if (meta == null)
            throw new NullPointerException();

        this.hasMeta = true;
        this.meta = meta;
        return this;
    }
    
    /**
     * Writes flagged singular fields and list elements in ascending field-number order; lists 6,
     * 16, 17, 18 and 36 produce one record per element and nothing when empty.
     */
    @Override
    public final void writeTo(CodedOutputStream output)
        throws UnsupportedEncodingException,
        InvalidProtocolBufferException
    {
        if (this.hasId)
            output.writeInt64(1, this.id);

        if (this.hasName)
            output.writeString(2, this.name);

        if (this.hasMinPlayers)
            output.writeInt32(4, this.minPlayers);

        if (this.hasMaxPlayers)
            output.writeInt32(5, this.maxPlayers);

        for (final ParameterDescriptor card : this.cards)
            output.writeMessage(6, card);

        if (this.hasHeader)
            output.writeMessage(7, this.header);

        if (this.hasMode)
            output.writeEnum(8, this.mode.getNumber());

        if (this.hasLevel)
            output.writeEnum(9, this.level.getNumber());

        if (this.hasPriority)
            output.writeEnum(10, this.priority.getNumber());

        if (this.hasSlots)
            output.writeInt32(11, this.slots);

        if (this.hasRows)
            output.writeInt32(12, this.rows);

        if (this.hasSeed)
            output.writeInt64(13, this.seed);

        if (this.hasMeta)
            output.writeMessage(14, this.meta);

        if (this.hasDescription)
            output.writeString(15, this.description);

        for (final Member member : this.members)
            output.writeMessage(16, member);

        for (final Table3 table : this.tables)
            output.writeMessage(17, table);

        for (final TournamentDetail reward : this.rewards)
            output.writeMessage(18, reward);

        if (this.hasLabel)
            output.writeString(19, this.label);

        if (this.hasCanPlay)
            output.writeBool(20, this.canPlay);

        if (this.hasPrivate)
            output.writeBool(21, this.rebuysCompleted);

        if (this.hasAddonsCompleted)
            output.writeBool(22, this.addonsCompleted);

        if (this.hasStartTime)
            output.writeInt64(23, this.startTime);

        if (this.hasEndTime)
            output.writeInt64(24, this.endTime);

        if (this.hasDuration)
            output.writeInt64(25, this.duration);

        // Field 26 is never written; score is field 27.
        if (this.hasScore)
            output.writeInt64(27, this.score);

        if (this.hasRegion)
            output.writeEnum(28, this.region.getNumber());

        if (this.hasVersion)
            output.writeInt64(29, this.version);

        if (this.hasEnabled)
            output.writeBool(30, this.enabled);

        // Fields 31 and 32 are never written; status follows as field 33.
        if (this.hasStatus)
            output.writeEnum(33, this.status.getNumber());

        if (this.hasKind)
            output.writeEnum(34, this.kind.getNumber());

        if (this.hasOwner)
            output.writeMessage(35, this.owner);

        for (final ParameterDescriptor extra : this.extras)
            output.writeMessage(36, extra);

        if (this.hasInfo)
            output.writeMessage(37, this.info);

        if (this.hasStats)
            output.writeMessage(38, this.stats);

        if (this.hasWidth)
            output.writeInt32(39, this.width);

        if (this.hasHeight)
            output.writeInt32(40, this.height);

        if (this.hasTable)
            output.writeMessage(41, this.table);
    }
    
    /**
     * Returns the stored memoizedSize when it is 0 or more, otherwise computes and stores it;
     * changes made after the first computation do not alter the value returned here.
     */
    @Override
    public final int getSerializedSize()
    {
        return this.memoizedSize < 0 ? computeSerializedSize() :
            this.memoizedSize;
    }

    /**
     * Adds the encoded size, tag included, of every field writeTo would emit, using the same flags
     * and lists. Example: with only id and canPlay set, size = computeInt64Size(1, id) +
     * computeTagSize(20) + 1.
     */
    @Override
    public final int computeSerializedSize()
    {
        int size = 0;

        if (this.hasId)
            size += CodedOutputStream.computeInt64Size(1, this.id);

        if (this.hasName)
            size += CodedOutputStream.computeStringSize(2, this.name);

        if (this.hasMinPlayers)
            size += CodedOutputStream.computeInt32Size(4, this.minPlayers);

        if (this.hasMaxPlayers)
            size += CodedOutputStream.computeInt32Size(5, this.maxPlayers);

        for (final ParameterDescriptor card : this.cards)
            size += CodedOutputStream.computeMessageSize(6, card);

        if (this.hasHeader)
            size += CodedOutputStream.computeMessageSize(7, this.header);

        if (this.hasMode)
            size += CodedOutputStream.computeEnumSize(8, this.mode.getNumber());

        if (this.hasLevel)
            size += CodedOutputStream.computeEnumSize(9, this.level.getNumber());

        if (this.hasPriority)
            size += CodedOutputStream.computeEnumSize(10, this.priority.getNumber());

        if (this.hasSlots)
            size += CodedOutputStream.computeInt32Size(11, this.slots);

        if (this.hasRows)
            size += CodedOutputStream.computeInt32Size(12, this.rows);

        if (this.hasSeed)
            size += CodedOutputStream.computeInt64Size(13, this.seed);

        if (this.hasMeta)
            size += CodedOutputStream.computeMessageSize(14, this.meta);

        if (this.hasDescription)
            size += CodedOutputStream.computeStringSize(15, this.description);

        for (final Member member : this.members)
            size += CodedOutputStream.computeMessageSize(16, member);

        for (final Table3 table : this.tables)
            size += CodedOutputStream.computeMessageSize(17, table);

        for (final TournamentDetail reward : this.rewards)
            size += CodedOutputStream.computeMessageSize(18, reward);

        if (this.hasLabel)
            size += CodedOutputStream.computeStringSize(19, this.label);

        // A bool takes one value byte, so its size is the tag size plus 1 whatever the value;
        // fields 21, 22 and 30 below follow the same rule.
        if (this.hasCanPlay)
            size += CodedOutputStream.computeTagSize(20) + 1;

        if (this.hasPrivate)
            size += CodedOutputStream.computeTagSize(21) + 1;

        if (this.hasAddonsCompleted)
            size += CodedOutputStream.computeTagSize(22) + 1;

        if (this.hasStartTime)
            size += CodedOutputStream.computeInt64Size(23, this.startTime);

        if (this.hasEndTime)
            size += CodedOutputStream.computeInt64Size(24, this.endTime);

        if (this.hasDuration)
            size += CodedOutputStream.computeInt64Size(25, this.duration);

        if (this.hasScore)
            size += CodedOutputStream.computeInt64Size(27, this.score);

        if (this.hasRegion)
            size += CodedOutputStream.computeEnumSize(28, this.region.getNumber());

        if (this.hasVersion)
            size += CodedOutputStream.computeInt64Size(29, this.version);

        if (this.hasEnabled)
            size += CodedOutputStream.computeTagSize(30) + 1;

        if (this.hasStatus)
            size += CodedOutputStream.computeEnumSize(33, this.status.getNumber());

        if (this.hasKind)
            size += CodedOutputStream.computeEnumSize(34, this.kind.getNumber());

        if (this.hasOwner)
            size += CodedOutputStream.computeMessageSize(35, this.owner);

        for (final ParameterDescriptor extra : this.extras)
            size += CodedOutputStream.computeMessageSize(36, extra);

        if (this.hasInfo)
            size += CodedOutputStream.computeMessageSize(37, this.info);

        if (this.hasStats)
            size += CodedOutputStream.computeMessageSize(38, this.stats);

        if (this.hasWidth)
            size += CodedOutputStream.computeInt32Size(39, this.width);

        if (this.hasHeight)
            size += CodedOutputStream.computeInt32Size(40, this.height);

        if (this.hasTable)
            size += CodedOutputStream.computeMessageSize(41, this.table);

        // Stored so that later getSerializedSize calls skip the recount.
        this.memoizedSize = size;
        return size;
    }
    
    /**
     * Merges the whole array into a new instance; a null array throws at data.length, and the cast
     * needs the two-argument mergeFrom to return the instance it was called on.
     */
    public static GameState2 parseFrom(final byte[] data)
    {
        return (GameState2) new GameState2().mergeFrom(data, data.length);
    }
    
    /**
     * Clears the flag and restores the 0 default, so field 27 is no longer written or counted.
     */
    public final GameState2 clearScore()
    {
        this.hasScore = false;
        this.score = 0L;
        return this;
    }
    
    public final GameState2 setWidth(int value)
    {
        this.hasWidth = true;
        this.width = value;
        return this;
    }
    
    public final GameState2 setHeight(int value)
    {
        this.hasHeight = true;
        this.height = value;
        return this;
    }
    
    public final GameState2 setScore(long value)
    {
        this.hasScore = true;
        this.score = value;
        return this;
    }
    
    /**
     * Rejects null because writeTo calls region.getNumber() whenever hasRegion is set.
     */
    public final GameState2 setRegion(BreakState value)
    {
        if(value == null)
            throw new NullPointerException();
        this.hasRegion = true;
        this.region = value;
        return this;
    }
    
    public final GameState2 setVersion(long value)
    {
        this.hasVersion = true;
        this.version = value;
        return this;
    }
}
