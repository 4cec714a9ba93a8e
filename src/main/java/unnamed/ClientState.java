/*
 * Top-level protobuf message with eight optional nested-message fields numbered 1 to 8, each
 * length-delimited, with tags 10, 18 and so on rising in steps of 8. parseFrom hands a whole byte
 * array to mergeFrom(byte[], int), inherited from ProtoMessage, on a new instance. This class's
 * mergeFrom decodes each field into a new sub-message and sets its presence flag. writeTo emits
 * the set fields in ascending field order, and computeSerializedSize sums the same fields and
 * caches the total. Several flags and fields are public so callers can read results directly.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ClientState extends ProtoMessage {

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        int tag = 0;
        label:
        while(true) {
            tag = input.readTag();
            switch(tag) {
                case 0: {
                    break label;
                }
                case 10: {
                    // Each field gets a fresh sub-message, so a repeated occurrence of the same
                    // tag replaces the earlier value instead of merging into it.
                    EmptyAck3 ack = new EmptyAck3();
                    input.readMessage(ack);
                    this.hasAck = true;
                    this.ack = ack;
                    break;
                }
                case 18: {
                    CategoryGroup categories = new CategoryGroup();
                    input.readMessage(categories);
                    this.hasCategories = true;
                    this.categories = categories;
                    break;
                }
                case 26: {
                    EmptyMessage empty = new EmptyMessage();
                    input.readMessage(empty);
                    this.hasEmpty = true;
                    this.empty = empty;
                    break;
                }
                case 34: {
                    ActionEvent action = new ActionEvent();
                    input.readMessage(action);
                    this.hasAction = true;
                    this.action = action;
                    break;
                }
                // Tag 42 is field 5 length-delimited: 5 << 3 | 2.
                case 42: {
                    Counters counters = new Counters();
                    input.readMessage(counters);
                    this.hasCounters = true;
                    this.counters = counters;
                    break;
                }
                case 50: {
                    ItemDetails items = new ItemDetails();
                    input.readMessage(items);
                    this.hasItems = true;
                    this.items = items;
                    break;
                }
                case 58: {
                    EmptyReply header = new EmptyReply();
                    input.readMessage(header);
                    this.hasHeader = true;
                    this.header = header;
                    break;
                }
                case 66: {
                    CategoryList details = new CategoryList();
                    input.readMessage(details);
                    this.hasDetails = true;
                    this.details = details;
                    break;
                }
                default: {
                    // Unrecognised tags are skipped and not kept; a false return from skipField
                    // stops parsing and keeps what was read.
                    if(input.skipField(tag)) {
                        break;
                    }

                    break label;
                }
            }
        }

        return this;
    }

    @Override
    public final void writeTo(ProtoOutput output) throws UnsupportedEncodingException, ProtoException {
        // Fields go out in ascending number order, and each is written only when its flag is set,
        // whatever the reference holds.
        if(this.hasAck) {
            output.writeMessage(1, this.ack);
        }

        if(this.hasCategories) {
            output.writeMessage(2, this.categories);
        }

        if(this.hasEmpty) {
            output.writeMessage(3, this.empty);
        }

        if(this.hasAction) {
            output.writeMessage(4, this.action);
        }

        if(this.hasCounters) {
            output.writeMessage(5, this.counters);
        }

        if(this.hasItems) {
            output.writeMessage(6, this.items);
        }

        if(this.hasHeader) {
            output.writeMessage(7, this.header);
        }

        if(this.hasDetails) {
            output.writeMessage(8, this.details);
        }
    }

    @Override
    public final int getSerializedSize() {
        if(this.memoizedSize < 0) {
            this.computeSerializedSize();
        }

        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if(this.hasAck) {
            // Plain assignment is equivalent to += because this is the first addition to size.
            size = ProtoOutput.computeMessageSize(1, this.ack) + 0;
        }

        if(this.hasCategories) {
            size += ProtoOutput.computeMessageSize(2, this.categories);
        }

        if(this.hasEmpty) {
            size += ProtoOutput.computeMessageSize(3, this.empty);
        }

        if(this.hasAction) {
            size += ProtoOutput.computeMessageSize(4, this.action);
        }

        if(this.hasCounters) {
            size += ProtoOutput.computeMessageSize(5, this.counters);
        }

        if(this.hasItems) {
            size += ProtoOutput.computeMessageSize(6, this.items);
        }

        if(this.hasHeader) {
            size += ProtoOutput.computeMessageSize(7, this.header);
        }

        if(this.hasDetails) {
            size += ProtoOutput.computeMessageSize(8, this.details);
        }

        this.memoizedSize = size;
        return size;
    }

    public static ClientState parseFrom(byte[] bytes) {
        // A null array fails with NullPointerException when bytes.length is read; otherwise the
        // whole array length is passed as the limit.
        return ((ClientState)new ClientState().mergeFrom(bytes, bytes.length));
    }

    private boolean hasAck;
    private EmptyAck3 ack;
    /**
     * Callers can read the public flags and fields directly; categories, items and details are the
     * only public values, while empty and action expose just their flags.
     */
    public boolean hasCategories;
    public CategoryGroup categories;
    public boolean hasEmpty;
    private EmptyMessage empty;
    public boolean hasAction;
    private ActionEvent action;
    private boolean hasCounters;
    private Counters counters;
    public boolean hasItems;
    public ItemDetails items;
    private boolean hasHeader;
    private EmptyReply header;
    public boolean hasDetails;
    public CategoryList details;
    private int memoizedSize;

    public ClientState() {
        super();
        // All sub-messages start null, and every write path checks the matching flag before
        // touching one.
        this.ack = null;
        this.categories = null;
        this.empty = null;
        this.action = null;
        this.counters = null;
        this.items = null;
        this.header = null;
        this.details = null;
        this.memoizedSize = -1;
    }
}
