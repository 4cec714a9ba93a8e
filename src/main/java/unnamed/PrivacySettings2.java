/*
 * Holds privacy choices, each an AccessLevel, plus an optional nested StatusResponse2 header, and
 * converts them to and from a tagged binary stream. a(css) reads tags until it returns, storing
 * each value together with its has-flag. a(cst) writes only flagged fields, in field order 1 to 8,
 * and b() computes the encoded size, which a() caches. The has-flags, not null checks, decide what
 * is written and sized, so a value and its flag must change together.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PrivacySettings2 extends csw {
    /**
     * Assigning header directly leaves the private hasHeader false, so such a header is neither
     * written nor counted in the size.
     */
    public StatusResponse2 header = null;
    public AccessLevel inviteAccess;
    public AccessLevel messageAccess;
    public AccessLevel profileAccess;
    private AccessLevel friendAccess;
    public AccessLevel gameAccess;
    public AccessLevel chatAccess;
    public AccessLevel statusAccess;

    private boolean hasHeader;
    public boolean hasInviteAccess;
    public boolean hasMessageAccess;
    public boolean hasProfileAccess;
    private boolean hasFriendAccess;
    public boolean hasGameAccess;
    public boolean hasChatAccess;
    public boolean hasStatusAccess;

    /**
     * Minus one means no size has been computed yet; b() stores every result here, and a() then
     * reuses it without recomputing, even if fields change later.
     */
    private int cachedSize = -1;

    @Override
    public final csw a(css input) {
        while (true) {
            int tag = input.a();
            // Each tag packs the field number and wire type as (field << 3) | type, so 10 is field
            // 1 length-delimited and 16 is field 2 as a varint. The loop ends only by returning.
            switch (tag) {
                case 0: {
                    return this;
                }
                // Java matches cases by value, so this default still catches only unlisted tags
                // despite its position. A false result from input.b stops parsing, and a true one
                // moves on to the next tag.
                default: {
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
                }
                case 10: { // 1 :: header
                    // A fresh StatusResponse2 is filled for each occurrence, so a repeated field 1
                    // replaces the earlier header instead of merging into it.
                    StatusResponse2 value = new StatusResponse2();
                    input.a(value);
                    hasHeader = true;
                    header = value;
                    break;
                }
                case 16: { // 2 ::inviteAccess
                    // A number outside 1 to 3 makes forNumber return null; that value is then
                    // dropped, and any earlier inviteAccess and its flag stay as they were.
                    AccessLevel value = AccessLevel.forNumber(input.h());
                    if (value != null) {
                        hasInviteAccess = true;
                        inviteAccess = value;
                    }
                    break;
                }
                case 24: { // 3 ::messageAccess
                    AccessLevel value = AccessLevel.forNumber(input.g());
                    if (value != null) {
                        hasMessageAccess = true;
                        messageAccess = value;
                    }
                    break;
                }
                case 32: { // 4 ::profileAccess
                    AccessLevel value = AccessLevel.forNumber(input.g());
                    if (value != null) {
                        hasProfileAccess = true;
                        profileAccess = value;
                    }
                    break;
                }
                case 40: { // 5 ::friendAccess
                    AccessLevel value = AccessLevel.forNumber(input.g());
                    if (value != null) {
                        hasFriendAccess = true;
                        friendAccess = value;
                    }
                    break;
                }
                case 48: { // 6 ::gameAccess
                    AccessLevel value = AccessLevel.forNumber(input.g());
                    if (value != null) {
                        hasGameAccess = true;
                        gameAccess = value;
                    }
                    break;
                }
                case 56: { // 7 ::chatAccess
                    AccessLevel value = AccessLevel.forNumber(input.g());
                    if (value != null) {
                        hasChatAccess = true;
                        chatAccess = value;
                    }
                    break;
                }
                case 64: { // 8 ::statusAccess
                    AccessLevel value = AccessLevel.forNumber(input.g());
                    if (value != null) {
                        hasStatusAccess = true;
                        statusAccess = value;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void a(cst output) throws UnsupportedEncodingException, bxb {
        // Each flagged field goes out with its field number and its enum's getNumber value; unset
        // fields produce no bytes.
        if (hasHeader) {
            output.a(1, header);
        }
        if (hasInviteAccess) {
            output.b(2, inviteAccess.getNumber());
        }
        if (hasMessageAccess) {
            output.b(3, messageAccess.getNumber());
        }
        if (hasProfileAccess) {
            output.b(4, profileAccess.getNumber());
        }
        if (hasFriendAccess) {
            output.b(5, friendAccess.getNumber());
        }
        if (hasGameAccess) {
            output.b(6, gameAccess.getNumber());
        }
        if (hasChatAccess) {
            output.b(7, chatAccess.getNumber());
        }
        if (hasStatusAccess) {
            output.b(8, statusAccess.getNumber());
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
        // Uses the same flag checks as a(cst), so the sum matches the bytes written; with only
        // inviteAccess set, the size is just cst.d(2, its number).
        int size = 0;
        if (hasHeader) {
            size += cst.b(1, header);
        }
        if (hasInviteAccess) {
            size += cst.d(2, inviteAccess.getNumber());
        }
        if (hasMessageAccess) {
            size += cst.d(3, messageAccess.getNumber());
        }
        if (hasProfileAccess) {
            size += cst.d(4, profileAccess.getNumber());
        }
        if (hasFriendAccess) {
            size += cst.d(5, friendAccess.getNumber());
        }
        if (hasGameAccess) {
            size += cst.d(6, gameAccess.getNumber());
        }
        if (hasChatAccess) {
            size += cst.d(7, chatAccess.getNumber());
        }
        if (hasStatusAccess) {
            size += cst.d(8, statusAccess.getNumber());
        }

        cachedSize = size;
        return size;
    }
}
