/*
 * Protobuf message combining an optional StatusReply (field 1), an optional signed int count
 * (field 2) and a repeated list of CategoryInfo records (field 3, tag 26). mergeFrom decodes each
 * nested message into a new object and appends list elements in wire order. writeTo emits the
 * flagged singular fields and then every list element. computeSerializedSize walks the same fields
 * in the same order and caches the sum, which getSerializedSize returns while it is non-negative.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CategoryGroup extends ProtoMessage {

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
                    StatusReply category = new StatusReply();
                    input.readMessage(category);
                    this.hasCategory = true;
                    this.category = category;
                    break;
                }
                case 16: {
                    // Tag 16 is field 2 as a varint: 2 << 3 | 0.
                    int count = input.readInt32();
                    this.hasCount = true;
                    this.count = count;
                    break;
                }
                case 26: {
                    CategoryInfo group = new CategoryInfo();
                    input.readMessage(group);
                    // Collections.emptyList() rejects add, so the first CategoryInfo triggers a
                    // switch to a mutable ArrayList.
                    if(this.groups.isEmpty()) {
                        this.groups = new ArrayList<>();
                    }

                    this.groups.add(group);
                    break;
                }
                default: {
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
        if(this.hasCategory) {
            output.writeMessage(1, this.category);
        }

        if(this.hasCount) {
            output.writeInt32(2, this.count);
        }

        // An empty groups list writes no field 3 at all, since this list has no presence flag.
        Iterator iterator = this.groups.iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            output.writeMessage(3, ((CategoryInfo)entry));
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
        if(this.hasCategory) {
            // Assignment rather than += is equivalent because size is 0 here.
            size = ProtoOutput.computeMessageSize(1, this.category) + 0;
        }

        if(this.hasCount) {
            size += ProtoOutput.computeInt32Size(2, this.count);
        }

        Iterator iterator = this.groups.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            Object entry = iterator.next();
            size += ProtoOutput.computeMessageSize(3, ((CategoryInfo)entry));
        }

        this.memoizedSize = size;
        return size;
    }

    /**
     * Nested messages stay null until parsed, and the has* flags guard every read.
     */
    private boolean hasCategory;
    private StatusReply category;
    private boolean hasCount;
    private int count;
    private List<CategoryInfo> groups;
    private int memoizedSize;

    public CategoryGroup() {
        super();
        this.category = null;
        this.count = 0;
        this.groups = Collections.emptyList();
        this.memoizedSize = -1;
    }
}
