/*
 * Decodes and encodes a record of text, long, int, boolean and Gender fields through the tagged
 * stream, using the same pattern as the other messages here: read then flag, write if flagged,
 * cache the size. parseFrom builds a new instance from a byte array. a(cst) and b() then walk the
 * fields in number order, and a() returns b()'s result cached. hasId is public, so callers can
 * mark id present directly; the other flags change only through parsing or setDescription.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Optional fields numbered 1, 2, 4, 5, 6, 9, 10, 11 and 13 to 18; any other tag reaches the default
 * branch. Fields are public, but only setDescription also sets a has-flag, so other direct
 * assignments are not written.
 */
public final class ProfileRecord extends csw {
    public String title = "";
    /** The user's id, field 2 (number chosen here; UsersAdapter and UsersRowCallback read it). */
    public boolean hasId;
    public long id = 0;
    /**
     * Stays null until a valid Gender number arrives as field 4.
     */
    public Gender source;
    public long startTime = 0;
    public String description = "";
    public String code = "";
    public long amount = 0;
    public long balance = 0;
    /**
     * A 32-bit int read through input.c, unlike the long fields, which are read through input.b.
     */
    private int level = 0;
    public long createdAt = 0;
    private String imageUrl = "";
    private String linkUrl = "";
    private String footer = "";
    public boolean enabled = false;

    private boolean hasEnabled;
    private boolean hasFooter;
    private boolean hasLinkUrl;
    private boolean hasImageUrl;
    private boolean hasCreatedAt;
    private boolean hasLevel;
    private boolean hasBalance;
    private boolean hasAmount;
    private boolean hasCode;
    private boolean hasDescription;
    private boolean hasStartTime;
    private boolean hasSource;
    private boolean hasTitle;

    /**
     * Minus one until b() first runs; a() then keeps returning the stored size even if fields
     * change, until b() is called again.
     */
    private int cachedSize = -1;

    @Override
    public final csw a(css input) {
        while (true) {
            int tag = input.a();
            // A tag is field times eight plus wire type: 104 and 136 are varint fields 13 and 17,
            // and 122, 130 and 146 are length-delimited fields 15, 16 and 18.
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tags not listed, such as those for fields 3, 7, 8 or 12, land here, and input.b
                // decides whether parsing continues.
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                case 10: { // 1 
                    title = input.e();
                    hasTitle = true;
                    break;
                }
                case 16: { // 2
                    id = input.b();
                    hasId = true;
                    break;
                }
                case 32: { // 4 
                    // An unknown Gender number gives null, so source and hasSource keep their
                    // previous state.
                    Gender value = Gender.forNumber(input.h());
                    if (value != null) {
                        hasSource = true;
                        source = value;
                    }
                    break;
                }
                case 40: {  // 5 
                    startTime = input.b();
                    hasStartTime = true;
                    break;
                }
                case 50: { // 6 :: description
                    // Routing through setDescription sets hasDescription along with the text, the
                    // same way a caller's own setDescription call does.
                    setDescription(input.e());
                    break;
                }
                case 74: { // 9 
                    code = input.e();
                    hasCode = true;
                    break;
                }
                case 80: { // 10 
                    amount = input.b();
                    hasAmount = true;
                    break;
                }
                case 88: { // 11 ::balance
                    balance = input.b();
                    hasBalance = true;
                    break;
                }
                case 104: { // 13 ::level
                    level = input.c();
                    hasLevel = true;
                    break;
                }
                case 112: { // 14 ::createdAt
                    createdAt = input.b();
                    hasCreatedAt= true;
                    break;
                }
                case 122: { // 15 ::imageUrl
                    imageUrl = input.e();
                    hasImageUrl = true;
                    break;
                }
                case 130: { // 16 ::linkUrl
                    linkUrl = input.e();
                    hasLinkUrl = true;
                    break;
                }
                case 136: { // 17 ::enabled
                    // The flag is set even when the value read is false, so an explicit false is
                    // written back out.
                    boolean value = input.d();
                    hasEnabled = true;
                    enabled = value;
                    break;
                }
                case 146: { // 18 ::footer
                    footer = input.e();
                    hasFooter = true;
                    break;
                }
            }
        }
    }

    /**
     * Marks description present, stores the value and returns this for chaining; a later a(cst)
     * then writes it as field 6.
     */
    public final ProfileRecord setDescription(String value) {
        hasDescription = true;
        description = value;
        return this;
    }

    /**
     * Writes flagged fields in ascending number, skipping 3, 7, 8 and 12, which this class never
     * holds.
     */
    @Override
    public final void a(cst output) throws UnsupportedEncodingException, bxb {
        if (hasTitle) {
            output.a(1, title);
        }
        if (hasId) {
            output.a(2, id);
        }
        if (hasSource) {
            output.b(4, source.getNumber());
        }
        if (hasStartTime) {
            output.a(5, startTime);
        }
        if (hasDescription) {
            output.a(6, description);
        }
        if (hasCode) {
            output.a(9, code);
        }
        if (hasAmount) {
            output.a(10, amount);
        }
        if (hasBalance) {
            output.a(11, balance);
        }
        if (hasLevel) {
            output.a(13, level);
        }
        if (hasCreatedAt) {
            output.a(14, createdAt);
        }
        if (hasImageUrl) {
            output.a(15, imageUrl);
        }
        if (hasLinkUrl) {
            output.a(16, linkUrl);
        }
        if (hasEnabled) {
            output.a(17, enabled);
        }
        if (hasFooter) {
            output.a(18, footer);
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
        // Each branch matches a write in a(cst), so the cached size equals the bytes produced.
        int size = 0;
        if (hasTitle) {
             size += cst.b(1, title);
        }
        if (hasId) {
            size += cst.b(2, id);
        }
        if (hasSource) {
            size += cst.d(4, source.getNumber());
        }
        if (hasStartTime) {
            size += cst.b(5, startTime);
        }
        if (hasDescription) {
            size += cst.b(6, description);
        }
        if (hasCode) {
            size += cst.b(9, code);
        }
        if (hasAmount) {
            size += cst.b(10, amount);
        }
        if (hasBalance) {
            size += cst.b(11, balance);
        }
        if (hasLevel) {
            size += cst.c(13, level);
        }
        if (hasCreatedAt) {
            size += cst.b(14, createdAt);
        }
        if (hasImageUrl) {
            size += cst.b(15, imageUrl);
        }
        if (hasLinkUrl) {
            size += cst.b(16, linkUrl);
        }
        if (hasEnabled) {
            // The 1 counts the boolean's single value byte, and cst.b(17) supplies the rest for
            // field 17.
            size += 1 + cst.b(17);
        }
        if (hasFooter) {
            size += cst.b(18, footer);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Parses the whole array through csw's a(byte[], int) using its full length and casts the
     * result back to ProfileRecord; a null array throws NullPointerException at data.length.
     */
    public static ProfileRecord parseFrom(byte[] data) {
        return (ProfileRecord) new ProfileRecord().a(data, data.length);
    }
}
