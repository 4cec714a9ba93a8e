/*
 * Protobuf message pairing an optional StatusReply (field 1) with a repeated list of CategoryRef
 * entries (field 2). mergeFrom parses each nested message into a fresh instance. writeTo emits the
 * status only when it is flagged and then every list element. computeSerializedSize follows the
 * same order and caches the total for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CategoryList extends ProtoMessage {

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
                    // A second field-1 occurrence replaces the first StatusReply instead of
                    // merging into it, since each one is parsed into a new object.
                    StatusReply info = new StatusReply();
                    input.readMessage(info);
                    this.hasInfo = true;
                    this.info = info;
                    break;
                }
                case 18: {
                    CategoryRef group = new CategoryRef();
                    input.readMessage(group);
                    // The immutable empty list is replaced with an ArrayList on the first add, and
                    // later adds reuse it.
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
        if(this.hasInfo) {
            output.writeMessage(1, this.info);
        }

        Iterator iterator = this.groups.iterator();
        while(iterator.hasNext()) {
            Object entry = iterator.next();
            output.writeMessage(2, ((CategoryRef)entry));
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
        if(this.hasInfo) {
            // Plain assignment equals += here because size is still 0 at this point.
            size = ProtoOutput.computeMessageSize(1, this.info) + 0;
        }

        Iterator iterator = this.groups.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            Object entry = iterator.next();
            size += ProtoOutput.computeMessageSize(2, ((CategoryRef)entry));
        }

        this.memoizedSize = size;
        return size;
    }

    private boolean hasInfo;
    private StatusReply info;
    private List<CategoryRef> groups;
    private int memoizedSize;

    public CategoryList() {
        super();
        // info stays null until field 1 is read; hasInfo guards every use, so an unset status is
        // never written.
        this.info = null;
        this.groups = Collections.emptyList();
        this.memoizedSize = -1;
    }
}
