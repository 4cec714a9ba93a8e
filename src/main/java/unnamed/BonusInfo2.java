/*
 * Holds one bonus offer as six optional fields (type, id, name, amount, label and expiry), each
 * paired with a has-flag that only the parse loop sets. parseFrom runs the inherited a(byte[],
 * int) on a fresh instance. The a(css) loop fills fields and flags, and a(cst) and b() handle only
 * the flagged fields. a() returns the total that b() cached. A value assigned straight to a public
 * field leaves its flag false, so it is neither written nor counted.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Информация о бонусном предложении.
 */
public final class BonusInfo2 extends csw {
    public BonusType bonusType;
    public long bonusId = 0L;
    public String bonusName = "";
    /**
     * Размер бонуса
     */
    public long bonusAmount = 0L;
    public String bonusLabel = "";
    /**
     * Время истечения срока жизни бонусного предложения
     */
    public long expireTime = 0L;
    /**
     * There are no setters, so these flags become true only when the matching tag is parsed.
     */
    private boolean hasType;
    private boolean hasId;
    private boolean hasName;
    private boolean hasAmount;
    private boolean hasLabel;
    private boolean hasExpire;
    /**
     * -1 means the total has not been computed yet; after the first b() call, a() keeps returning
     * the stored value until b() is called again.
     */
    private int cachedSize = -1;

    /**
     * A null array throws NullPointerException when data.length is read; the cast expects the
     * inherited a to return a BonusInfo2.
     */
    public static BonusInfo2 parseFrom(byte[] data) {
        return (BonusInfo2) new BonusInfo2().a(data, data.length);
    }
    @Override
    public final csw a(css in) {
        while (true) {
            // Tag 0 ends the loop. Each case label equals field number times 8 plus a wire type,
            // matching the numbers written in a(cst): for example 26 = 3*8 + 2 for the name and 48
            // = 6*8 + 0 for the expiry.
            int tag = in.a();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // Numbers other than 1 and 2 map to null, so the type and hasType keep their
                    // earlier state instead of failing.
                    BonusType val = BonusType.forNumber(in.h());
                    if (null != val) {
                        if (val == null) {
                            throw new NullPointerException();
                        }
                        hasType = true;
                        bonusType = val;
                    }
                    break;
                }
                case 16: {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins;
                    // this holds for every field here.
                    long val = in.b();
                    hasId = true;
                    bonusId = val;
                    break;
                }
                case 26: {
                    String val = in.e();
                    hasName = true;
                    bonusName = val;
                    break;
                }
                case 32: {
                    long val = in.b();
                    hasAmount = true;
                    bonusAmount = val;
                    break;
                }
                case 42: {
                    String val = in.e();
                    hasLabel = true;
                    bonusLabel = val;
                    break;
                }
                case 48: {
                    long val = in.b();
                    hasExpire = true;
                    expireTime = val;
                    break;
                }
                default: {
                    // Any other tag is passed to in.b; a false result ends parsing and keeps
                    // whatever was read so far.
                    if (!in.b(tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
    @Override
    public final void a(cst out) throws UnsupportedEncodingException, bxb {
        // Fields go out in field-number order 1 to 6, each only when flagged. The long and String
        // overloads of out.a are chosen by the argument's static type.
        if (hasType) {
            // Writes the enum's number; for example TODAY_PURCHASE writes 2, which forNumber maps
            // back when parsing.
            out.b(1, bonusType.getNumber());
        }
        if (hasId) {
            out.a(2, bonusId);
        }
        if (hasName) {
            out.a(3, bonusName);
        }
        if (hasAmount) {
            out.a(4, bonusAmount);
        }
        if (hasLabel) {
            out.a(5, bonusLabel);
        }
        if (hasExpire) {
            out.a(6, expireTime);
        }
    }
    @Override
    public final int a() {
        if (cachedSize < 0) {
            b();
        }
        return cachedSize;
    }
    @Override
    public final int b() {
        // Mirrors a(cst) field by field and adds a cst helper value only for flagged fields, so an
        // instance with no flags totals 0.
        int size = 0;
        if (hasType) {
            size += cst.d(1, bonusType.getNumber());
        }
        if (hasId) {
            size += cst.b(2, bonusId);
        }
        if (hasName) {
            size += cst.b(3, bonusName);
        }
        if (hasAmount) {
            size += cst.b(4, bonusAmount);
        }
        if (hasLabel) {
            size += cst.b(5, bonusLabel);
        }
        if (hasExpire) {
            size += cst.b(6, expireTime);
        }
        cachedSize = size;
        return size;
    }
}
