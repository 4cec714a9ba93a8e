/*
 * Message with an optional int64 id (field 1), string title (2), int64 timestamp (3) and a
 * repeated int64 list (4). Parsing dispatches by tag to setters for the single fields and to addId
 * for the list. writeTo emits the set fields in number order and then every list element, each
 * with its own tag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QueryRequest extends ResponseData {
	/**
	 * Public fields assigned without their setters keep their has-flags false and are not
	 * serialized.
	 */
	public long id;
	public String title;
	public long timestamp;
	/**
	 * Starts as the immutable empty list, so adding to it directly throws; add through addId,
	 * which replaces it with an ArrayList.
	 */
	public List<Long> ids;

    private boolean hasId;
    private boolean hasTitle;
    private boolean hasTimestamp;
	private int memoizedSize;

	public QueryRequest() {
		this.id = 0L;
		this.title = "";
		this.timestamp = 0L;
		this.ids = Collections.emptyList();

		this.memoizedSize = -1;
	}

    @Override
    public final ResponseData mergeFrom(ProtoReader in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setId(in.readInt64());
                    break;
                // Tag 18 is field 2 with the length-delimited wire type used for strings.
                case 18:
                    setTitle(in.readString());
                    break;
                case 24:
                    setTimestamp(in.readInt64());
                    break;
                // Each tag 32 carries one element; the values are not packed.
                case 32:
                    addId(in.readInt64());
                    break;
                default:
                    if (in.skipField(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Sets field 1; addId, by contrast, appends to field 4.
     */
    public final QueryRequest setId(long value) {
        this.hasId = true;
        this.id = value;
        return this;
    }

    public final QueryRequest setTitle(String value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    public final QueryRequest setTimestamp(long value) {
        this.hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    /**
     * The isEmpty test also holds for an ArrayList that is still empty; a new one is then made,
     * and no elements are lost.
     */
    public final QueryRequest addId(long value) {
        if (this.ids.isEmpty()) {
            this.ids = new ArrayList<>();
        }
        this.ids.add(value);
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStream out) throws UnsupportedEncodingException, InvalidProtocolBufferException {
        if (this.hasId) {
            out.writeInt64(1, this.id);
        }
        if (this.hasTitle) {
            out.writeString(2, this.title);
        }
        if (this.hasTimestamp) {
            out.writeInt64(3, this.timestamp);
        }
        for (Long l : this.ids) {
            out.writeInt64(4, l.longValue());
        }
    }

    @Override
    public final int getSerializedSize() {
        if (this.memoizedSize < 0) {
            computeSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int size = this.hasId ? CodedOutputStream.computeInt64Size(1, this.id) + 0 : 0;
        if (this.hasTitle) {
            size += CodedOutputStream.computeStringSize(2, this.title);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStream.computeInt64Size(3, this.timestamp);
        }
        for (Long l : this.ids) {
            size += CodedOutputStream.computeInt64SizeNoTag(l.longValue());
        }
        // Tag 32 needs one byte, so one byte per element is added; ids [5, 7] give 2 varint bytes
        // plus 2 tag bytes, 4 in all.
        this.memoizedSize = (size + (this.ids.size() * 1)) + 0;
        return this.memoizedSize;
    }

    public static QueryRequest parseFrom(byte[] b) {
        return (QueryRequest) new QueryRequest().mergeFrom(b, b.length);
    }
}
