/*
 * Carries a larger protobuf-style message of 22 fields: scalar ints and bools, a name string, and
 * single and repeated Point2 sub-messages. mergeFrom decodes tags into the fields and sets the
 * matching has-flag. writeTo emits fields 1 to 22 in number order, but only those flagged present.
 * computeSerializedSize mirrors writeTo field by field, so the two must change together.
 * getSerializedSize memoises that result in cachedSize, and parseFrom builds a new instance from a
 * byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LogicState extends ProtoMessage {
    /**
     * Each has-flag decides whether its field is written and sized; the value alone does not. A
     * field left at 0 with its flag set is still emitted.
     */
    private boolean hasId;
    private int id = 0;
    private boolean hasCount;
    /**
     * count, turn, round and the other public values can be assigned directly, but writeTo ignores
     * them unless the matching has-flag is also true. Only hasDelay, hasSpeed, hasSeed, hasLimit
     * and hasTotal are public for setting that flag from outside.
     */
    public int count = 0;
    /**
     * Repeated Point2 lists start as the shared empty list. mergeFrom replaces them with an
     * ArrayList when it reads their first element.
     */
    public java.util.List<Point2> players = java.util.Collections.emptyList();
    public java.util.List<Point2> observers = java.util.Collections.emptyList();
    private boolean hasLeader;

    /**
     * Stays null until field 5 is read. writeTo and computeSerializedSize only touch it when
     * hasLeader is true.
     */
    public Point2 leader = null;
    private boolean hasTurn;
    public int turn = 0;
    private boolean hasRound;
    public int round = 0;
    private boolean hasReady;
    public boolean ready = false;
    private boolean hasLevel;
    public int level = 0;
    private boolean hasActive;
    private boolean active = false;
    public boolean hasDelay;
    public int delay = 0;
    private boolean hasFinished;
    public boolean finished = false;
    public boolean hasSpeed;
    public int speed = 0;
    public boolean hasSeed;
    public int seed = 0;
    public boolean hasLimit;

    public int limit = 0;
    private boolean hasCode;
    public int code = 0;
    /**
     * Field 17 entries, kept in read order. The list is private with no accessor in this class.
     */
    private java.util.List<Point2> history = java.util.Collections.emptyList();
    public boolean hasTotal;
    public int total = 0;
    private boolean hasRank;
    private int rank = 0;
    private boolean hasBonus;
    private int bonus = 0;
    private boolean hasSlot;
    private int slot = 0;
    private boolean hasName;
    private String name = "";
    /**
     * -1 means the size has not been computed yet.
     */
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            // Tags are (field << 3) | wire type. Varint fields use type 0, so 8 is field 1 and 48
            // is field 6. Messages and the string use type 2, so 26 is field 3, 138 is field 17
            // and 178 is field 22. Tag 0 marks the end of input.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Fields 1 and 2 are read with readRawVarint32; the remaining int fields use
                    // readInt32.
                    this.id = input.readRawVarint32();
                    this.hasId = true;
                    break;
                case 16:
                    this.count = input.readRawVarint32();
                    this.hasCount = true;
                    break;
                case 26:
                    // A fresh Point2 is filled for every occurrence, so each list entry is a
                    // separate object.
                    Point2 point = new Point2();
                    input.readMessage(point);
                    if (this.players.isEmpty()) {
                        this.players = new java.util.ArrayList<Point2>();
                    }
                    this.players.add(point);
                    break;
                case 34:
                    Point2 point2 = new Point2();
                    input.readMessage(point2);
                    if (this.observers.isEmpty()) {
                        this.observers = new java.util.ArrayList<Point2>();
                    }
                    this.observers.add(point2);
                    break;
                case 42:
                    // A second field 5 replaces the earlier leader instead of merging into it.
                    point = new Point2();
                    input.readMessage(point);
                    this.hasLeader = true;
                    this.leader = point;
                    break;
                case 48:
                    this.turn = input.readInt32();
                    this.hasTurn = true;
                    break;
                case 56:
                    this.round = input.readInt32();
                    this.hasRound = true;
                    break;
                case 64:
                    this.ready = input.readBool();
                    this.hasReady = true;
                    break;
                case 72:
                    this.level = input.readInt32();
                    this.hasLevel = true;
                    break;
                case 80:
                    this.active = input.readBool();
                    this.hasActive = true;
                    break;
                case 88:
                    this.delay = input.readInt32();
                    this.hasDelay = true;
                    break;
                case 96:
                    this.finished = input.readBool();
                    this.hasFinished = true;
                    break;
                case 104:
                    this.speed = input.readInt32();
                    this.hasSpeed = true;
                    break;
                case 112:
                    this.seed = input.readInt32();
                    this.hasSeed = true;
                    break;
                case 120:
                    this.limit = input.readInt32();
                    this.hasLimit = true;
                    break;
                // Field 16 has tag 128, the first tag here that needs two bytes as a varint.
                case 128:
                    this.code = input.readInt32();
                    this.hasCode = true;
                    break;
                case 138:
                    point = new Point2();
                    input.readMessage(point);
                    if (this.history.isEmpty()) {
                        this.history = new java.util.ArrayList<Point2>();
                    }
                    this.history.add(point);
                    break;
                case 144:
                    this.total = input.readInt32();
                    this.hasTotal = true;
                    break;
                case 152:
                    this.rank = input.readInt32();
                    this.hasRank = true;
                    break;
                case 160:
                    this.bonus = input.readInt32();
                    this.hasBonus = true;
                    break;
                case 168:
                    this.slot = input.readInt32();
                    this.hasSlot = true;
                    break;
                case 178:
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                default:
                    // Unknown fields are skipped. When skipField returns false, parsing stops and
                    // the fields read so far are kept.
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        // Fields are written in ascending field number, while mergeFrom accepts them in any order.
        if (this.hasId) {
            output.a(1, this.id);
        }
        if (this.hasCount) {
            output.a(2, this.count);
        }
        // Every list element is written as its own field 3 entry, preserving list order.
        for (Point2 player : this.players) {
            output.a(3, player);
        }
        for (Point2 observer : this.observers) {
            output.a(4, observer);
        }
        if (this.hasLeader) {
            output.a(5, this.leader);
        }
        if (this.hasTurn) {
            output.a(6, this.turn);
        }
        if (this.hasRound) {
            output.a(7, this.round);
        }
        if (this.hasReady) {
            output.a(8, this.ready);
        }
        if (this.hasLevel) {
            output.a(9, this.level);
        }
        if (this.hasActive) {
            output.a(10, this.active);
        }
        if (this.hasDelay) {
            output.a(11, this.delay);
        }
        if (this.hasFinished) {
            output.a(12, this.finished);
        }
        if (this.hasSpeed) {
            output.a(13, this.speed);
        }
        if (this.hasSeed) {
            output.a(14, this.seed);
        }
        if (this.hasLimit) {
            output.a(15, this.limit);
        }
        if (this.hasCode) {
            output.a(16, this.code);
        }
        for (Point2 entry : this.history) {
            output.a(17, entry);
        }
        if (this.hasTotal) {
            output.a(18, this.total);
        }
        if (this.hasRank) {
            output.a(19, this.rank);
        }
        if (this.hasBonus) {
            output.a(20, this.bonus);
        }
        if (this.hasSlot) {
            output.a(21, this.slot);
        }
        if (this.hasName) {
            output.a(22, this.name);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i;
        int i2 = 0;
        // Each present field adds its tag-plus-value size, and absent fields or empty lists add
        // nothing, so a fresh instance sizes to 0.
        if (this.hasId) {
            i = cst.c(1, this.id) + 0;
        } else {
            i = 0;
        }
        if (this.hasCount) {
            i += cst.c(2, this.count);
        }
        for (Point2 player : this.players) {
            i += cst.b(3, player);
        }
        for (Point2 observer : this.observers) {
            i += cst.b(4, observer);
        }
        if (this.hasLeader) {
            i += cst.b(5, this.leader);
        }
        if (this.hasTurn) {
            i += cst.c(6, this.turn);
        }
        if (this.hasRound) {
            i += cst.c(7, this.round);
        }
        if (this.hasReady) {
            // A bool takes one value byte, hence the +1 after cst.b(8). The same holds for fields
            // 10 and 12.
            i += cst.b(8) + 1;
        }
        if (this.hasLevel) {
            i += cst.c(9, this.level);
        }
        if (this.hasActive) {
            i += cst.b(10) + 1;
        }
        if (this.hasDelay) {
            i += cst.c(11, this.delay);
        }
        if (this.hasFinished) {
            i += cst.b(12) + 1;
        }
        if (this.hasSpeed) {
            i += cst.c(13, this.speed);
        }
        if (this.hasSeed) {
            i += cst.c(14, this.seed);
        }
        if (this.hasLimit) {
            i += cst.c(15, this.limit);
        }
        if (this.hasCode) {
            i += cst.c(16, this.code);
        }
        for (Point2 entry : this.history) {
            i += cst.b(17, entry);
        }
        if (this.hasTotal) {
            i += cst.c(18, this.total);
        }
        if (this.hasRank) {
            i += cst.c(19, this.rank);
        }
        if (this.hasBonus) {
            i += cst.c(20, this.bonus);
        }
        if (this.hasSlot) {
            i += cst.c(21, this.slot);
        }
        if (this.hasName) {
            // i2 only ever holds the name's size and is folded into the total at the end. For
            // example, with only the name present, i stays 0 and the total equals cst.b(22, name).
            i2 += cst.b(22, this.name);
        }
        i += i2;
        // The cache is overwritten on every call, so calling this directly refreshes a size that
        // getSerializedSize would otherwise keep.
        this.cachedSize = i;
        return i;
    }

    public static LogicState parseFrom(byte[] data) {
        // data.length is read before any parsing, so a null array throws NullPointerException.
        return (LogicState) new LogicState().mergeFromBytes(data, data.length);
    }
}
