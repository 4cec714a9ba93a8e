/*
 * Pairs a StatusCode (field 1, varint) with a message string (field 2). mergeFrom keeps only
 * recognized status numbers and the last string seen. writeTo and computeSerializedSize include
 * each field only when its has flag is set, and the size is cached.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StatusResult extends ProtoMessage {
    public StatusResult() {
        result = null;
        message = "";
        memoizedSize = -1;
    }

    @Override
    @SuppressWarnings("fallthrough")
    public final ProtoMessage mergeFrom(CodedInput codedinput) {
    	while (true) {
    		int i = codedinput.readTag();
    		switch (i) {
    		// An unknown tag is skipped and the loop continues; if skipField returns false,
    		// control falls through into case 0 and parsing ends.
    		default:
    			if (codedinput.skipField(i)) {
    				continue;
    			}
    		case 0: // '\0'
    			return this;
    		case 8: { // '\b'
    			// Unknown numbers map to null and are discarded, so result and hasResult keep
    			// their previous values.
    			StatusCode statuscode = StatusCode.fromNumber(codedinput.readEnumValue());
    			if (statuscode == null) {
    				continue;
    			}
    			if (statuscode == null) {
    				throw new NullPointerException();
    			} else {
    				hasResult = true;
    				result = statuscode;
    				continue;
    			}
    		}
    		// Tag 18 is field 2 with wire type 2; a later occurrence overwrites the earlier
    		// message.
    		case 18: {
    			String s = codedinput.readString();
    			hasMessage = true;
    			message = s;
    			continue;
    		}
    		}
    	}
    }

    @Override
    public final void writeTo(CodedOutputStream codedoutputstream)
            throws UnsupportedEncodingException, InvalidProtocolBufferException {
        boolean flag = hasResult;
        if (flag) {
            codedoutputstream.writeEnum(1, result.getNumber());
        }
        flag = hasMessage;
        if (flag) {
            codedoutputstream.writeString(2, message);
        }
    }

    @Override
    public final int getSerializedSize() {
        if (memoizedSize < 0) {
            computeSerializedSize();
        }
        return memoizedSize;
    }

    @Override
    public final int computeSerializedSize() {
        int i = 0;
        boolean flag = hasResult;
        if (flag) {
            // For example, SUCCESS (1) plus a 2-character ASCII message gives 2 + 4 = 6 bytes: a
            // tag and a varint, then a tag, a length byte and 2 bytes.
            i = 0 + CodedOutputStream.computeEnumSize(1, result.getNumber());
        }
        flag = hasMessage;
        if (flag) {
            i += CodedOutputStream.computeStringSize(2, message);
        }
        memoizedSize = i;
        return i;
    }

    public boolean hasResult;
    public StatusCode result;
    /**
     * The message and its flag are private, so only mergeFrom can set them.
     */
    private boolean hasMessage;
    private String message;
    private int memoizedSize;
}
