/*
 * Builds segments of type 0 to 3 from two card arrays, returning null for any other type or for
 * type 3 without cards in start; index starts at -1.
 */
package unnamed;

public final class Segment {
    /**
     * Shared instances of types 1 and 2 that carry no card arrays.
     */
    public static final Segment TYPE_1_SEGMENT = Segment.create(1, null, null);
    public static final Segment TYPE_2_SEGMENT = Segment.create(2, null, null);
    public int index;
    public TpCard[] primary;
    public TpCard[] secondary;
    public int type;

    public static Segment create(int type, TpCard[] start, TpCard[] end) {
        if (type == 3 && (start == null || start.length == 0)) {
            return null;
        }
        if (type != 0 && type != 1 && type != 2 && type != 3) {
            return null;
        }
        Segment segment = new Segment();
        segment.index = -1;
        segment.primary = start;
        segment.secondary = end;
        segment.type = type;
        return segment;
    }
}
