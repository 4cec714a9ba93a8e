/*
 * Carries numeric, text and enum values, among them a BenefitType, an OwnerType and a
 * ClubPageType, using the same tagged read, write and size scheme as the other messages here.
 * Parsing sets each field and its private has-flag, and writing and sizing visit the nine fields
 * in number order, including only flagged ones. The flags are private and there are no setters, so
 * only parsing can mark a field present. Assigning the public timestamp, category or message
 * fields directly changes nothing that is written.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ProfileMessage2 extends csw {
    public long timestamp = 0;
    private long amount = 0;
    public BenefitType category;
    private OwnerType ownerType;
    private long count = 0;
    private String title = "";
    public String message = "";
    private ClubPageType section;
    private String note = "";

    private boolean hasCategory;
    private boolean hasTimestamp;
    private boolean hasAmount;
    private boolean hasOwnerType;
    private boolean hasCount;
    private boolean hasTitle;
    private boolean hasMessage;
    private boolean hasSection;
    private boolean hasNote;

    /**
     * Minus one until b() first runs; after that, a() returns the stored value without recomputing
     * it.
     */
    private int cachedSize = -1;

    @Override
    public final csw a(css input) {
        while (true) {
            int tag = input.a();
            // Tags 8, 16 and 40 are varint fields 1, 2 and 5, read as longs. Tags 50, 58 and 74
            // are length-delimited fields 6, 7 and 9, read as strings.
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 8: { // 1 ::timestamp
                    // A repeated field overwrites the earlier value, so the last one read wins.
                    timestamp = input.b();
                    hasTimestamp = true;
                    break;
                }
                case 16: { // 2 :: amount
                    amount = input.b();
                    hasAmount = true;
                    break;
                }
                case 24: { // 3 :: category
                    // Unknown enum numbers give null and are skipped, leaving the field and its
                    // flag unchanged; tag 24 carrying 6 is ignored because BenefitType stops at 5.
                    BenefitType value = BenefitType.forNumber(input.h());
                    if (value != null) {
                        hasCategory = true;
                        category = value;
                    }
                    break;
                }
                case 32: { // 4 :: ownerType
                    OwnerType value = OwnerType.forNumber(input.g());
                    if (value != null) {
                        hasOwnerType = true;
                        ownerType = value;
                    }
                    break;
                }
                case 40: { // 5 :: count
                    count = input.b();
                    hasCount = true;
                    break;
                }
                case 50: { // 6 :: title
                    title = input.e();
                    hasTitle = true;
                    break;
                }
                case 58: { // 7 :: message
                    message = input.e();
                    hasMessage = true;
                    break;
                }
                case 64: { // 8  :: section
                    ClubPageType value = ClubPageType.forNumber(input.g());
                    if (value != null) {
                        hasSection = true;
                        section = value;
                    }
                    break;
                }
                case 74: { // 9 ::note
                    note = input.e();
                    hasNote = true;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(cst output) throws UnsupportedEncodingException, bxb {
        // Output runs from field 1 to 9: enums go out as their getNumber values through output.b,
        // and longs and strings through output.a.
        if (hasTimestamp) {
            output.a(1, timestamp);
        }
        if (hasAmount) {
            output.a(2, amount);
        }
        if (hasCategory) {
            output.b(3, category.getNumber());
        }
        if (hasOwnerType) {
            output.b(4, ownerType.getNumber());
        }
        if (hasCount) {
            output.a(5, count);
        }
        if (hasTitle) {
            output.a(6, title);
        }
        if (hasMessage) {
            output.a(7, message);
        }
        if (hasSection) {
            output.b(8, section.getNumber());
        }
        if (hasNote) {
            output.a(9, note);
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
        // Mirrors a(cst) field by field so the cached size matches the written bytes; a message
        // with only title set sizes as cst.b(6, title).
        int size = 0;
        if (hasTimestamp) {
            size += cst.b(1, timestamp);
        }
        if (hasAmount) {
            size += cst.b(2, amount);
        }
        if (hasCategory) {
            size += cst.d(3, category.getNumber());
        }
        if (hasOwnerType) {
            size += cst.d(4, ownerType.getNumber());
        }
        if (hasCount) {
            size += cst.b(5, count);
        }
        if (hasTitle) {
            size += cst.b(6, title);
        }
        if (hasMessage) {
            size += cst.b(7, message);
        }
        if (hasSection) {
            size += cst.d(8, section.getNumber());
        }
        if (hasNote) {
            size += cst.b(9, note);
        }

        cachedSize = size;
        return size;
    }
}
