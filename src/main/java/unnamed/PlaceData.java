/*
 * Describes one place as a message. It holds an int type (field 1), a nested PlayerData (field 2),
 * four optional booleans (fields 3, 4, 6 and 7) and a repeated list of ParameterDescriptor items
 * (field 5). In mergeFrom, each field-5 record is appended to items, while scalar and nested
 * fields keep the last value seen and set their presence flags. writeTo and computeSerializedSize
 * walk the fields in the same ascending order and emit items once per element, with no presence
 * flag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaceData extends ProtoMessage {
    public boolean hasPlayer;
    public boolean hasStatus;
    public boolean hasPlaceNumber;
    public boolean hasReady;
    private boolean hasFlagThree;
    private boolean hasFlagFour;
    public int placeNumber = 0;
    public PlayerData player = null;
    public boolean status = false;
    public boolean ready = false;
    /**
     * Starts as the shared immutable empty list, so adding to it before any element is parsed
     * throws UnsupportedOperationException. The first field-5 record swaps it for an ArrayList; if
     * the list is empty the isEmpty check replaces it again, which loses nothing.
     */
    public List<ParameterDescriptor> parameters = Collections.emptyList();
    private boolean flagThree = false;
    private boolean flagFour = false;
    private int cachedSize = -1;

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint, and tag 18 is field 2, length-delimited (2 << 3 |
                // 2).
                case 8:
                    int id = input.readInt32();
                    this.hasPlaceNumber = true;
                    this.placeNumber = id;
                    break;
                case 18:
                    PlayerData temp = new PlayerData();
                    input.readMessage(temp);
                    this.hasPlayer = true;
                    this.player = temp;
                    break;
                // Booleans arrive as varints, on tag 24 for field 3 and tag 32 for field 4.
                case 24:
                    boolean findFilter = input.readBool();
                    this.hasStatus = true;
                    this.status = findFilter;
                    break;
                case 32:
                    boolean today = input.readBool();
                    this.hasReady = true;
                    this.ready = today;
                    break;
                // Tag 42 is field 5, length-delimited (5 << 3 | 2); each occurrence is one
                // element, so three tag-42 records give a list of three in arrival order.
                case 42:
                    ParameterDescriptor parameter = new ParameterDescriptor();
                    input.readMessage(parameter);
                    if (this.parameters.isEmpty()) {
                        this.parameters = new ArrayList<>();
                    }
                    this.parameters.add(parameter);
                    break;
                // Tags 48 and 56 are fields 6 and 7, both booleans.
                case 48:
                    boolean playerSeatChanged = input.readBool();
                    this.hasFlagThree = true;
                    this.flagThree = playerSeatChanged;
                    break;
                case 56:
                    boolean paritiesRefreshed = input.readBool();
                    this.hasFlagFour = true;
                    this.flagFour = paritiesRefreshed;
                    break;
                default:
                    if (input.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void writeTo(cst output) throws UnsupportedEncodingException, bxb {
        if (this.hasPlaceNumber) {
            output.a(1, this.placeNumber);
        }
        if (this.hasPlayer) {
            output.a(2, this.player);
        }
        if (this.hasStatus) {
            output.a(3, this.status);
        }
        if (this.hasReady) {
            output.a(4, this.ready);
        }
        // Items are written between fields 4 and 6 to keep ascending field order; an empty list
        // writes nothing.
        for (ParameterDescriptor element : this.parameters) {
            output.a(5, element);
        }
        if (this.hasFlagThree) {
            output.a(6, this.flagThree);
        }
        if (this.hasFlagFour) {
            output.a(7, this.flagFour);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            computeSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (this.hasPlaceNumber) {
            size = cst.c(1, this.placeNumber) + 0;
        }
        if (this.hasPlayer) {
            size += cst.b(2, this.player);
        }
        // a boolean field takes its tag plus one byte
        if (this.hasStatus) {
            // A flag that is set but false still counts here, because presence, not value, decides
            // whether the field is included.
            size += cst.b(3) + 1;
        }
        if (this.hasReady) {
            size += cst.b(4) + 1;
        }
        // Each element counts separately, matching the per-element loop in writeTo.
        for (ParameterDescriptor element : this.parameters) {
            size += cst.b(5, element);
        }
        if (this.hasFlagThree) {
            size += cst.b(6) + 1;
        }
        if (this.hasFlagFour) {
            size += cst.b(7) + 1;
        }
        this.cachedSize = size;
        return size;
    }
}
