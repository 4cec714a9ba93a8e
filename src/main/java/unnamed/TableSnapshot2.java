/*
 * Decodes and encodes a header reference plus a list of user profiles. mergeFrom appends one
 * UserProfile2 for each field-2 entry in input order, writeTo emits the header and then each
 * profile in list order, and computeSerializedSize adds up the same parts. Both fields are public,
 * so other code reads the decoded header and entries directly.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TableSnapshot2
        extends ProtoMessage
{
    private boolean hasHeader;

    public EntityRef header = null;

    /**
     * Starts as Collections.emptyList, which cannot be added to; code that adds entries directly
     * must first replace it.
     */
    public List<UserProfile2> entries = Collections.emptyList();

    @Override
    public final ProtoMessage mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    if (input.skipField(tag)) {
                        continue;
                    }
                    return this;
                case 10:
                    EntityRef entityRef = new EntityRef();
                    input.readMessage(entityRef);
                    this.hasHeader = true;
                    this.header = entityRef;
                    break;
                case 18:
                    // A new UserProfile2 is built for each occurrence, so each field-2 entry
                    // becomes its own list element.
                    UserProfile2 profile = new UserProfile2();
                    input.readMessage(profile);
                    // The shared empty list is replaced on the first entry.
                    if (this.entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(profile);
            }
        }
    }

    @Override
    public final void writeTo(ProtoOutput output)
            throws UnsupportedEncodingException, ProtoException {
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        // Each profile is written as its own field-2 message; an empty list adds no bytes.
        Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            UserProfile2 profile = (UserProfile2)iterator.next();
            output.writeMessage(2, profile);
        }
    }

    /**
     * -1 until computed; direct edits to the public fields do not reset it.
     */
    private int memoizedSize = -1;

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += ProtoOutput.computeMessageSize(1, this.header);
        }
        Iterator<UserProfile2> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            size += ProtoOutput.computeMessageSize(2, iterator.next());
        }
        memoizedSize = size;
        return size;
    }
}
