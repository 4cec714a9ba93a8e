/*
 * Immutable value describing one exception: its type, reason, stack frames, an optional cause and
 * an overflow count. equals and hashCode cover all five fields, treating a null reason or cause as
 * equal only to null, so records can be compared and hashed as values; toString prints every
 * field.
 */
package unnamed;

import java.util.List;

public final class ExceptionRecord extends ExceptionInfo {
    public final String type;
    public final String reason;
    public final List frames;
    public final ExceptionInfo causedBy;
    public final int overflowCount;

    public ExceptionRecord(String type, String reason, List frames, ExceptionInfo causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ExceptionInfo) {
            ExceptionRecord other = (ExceptionRecord) ((ExceptionInfo) obj);
            // type and frames are dereferenced directly, so both must be non-null; reason may be
            // null.
            if (this.type.equals(other.type) && (this.reason != null ? this.reason.equals(other.reason) : other.reason == null) && this.frames.equals(other.frames)) {
                ExceptionInfo exception3 = this.causedBy;
                ExceptionInfo exception4 = other.causedBy;
                if ((exception3 != null ? exception3.equals(exception4) : exception4 == null) && this.overflowCount == other.overflowCount) {
                    return true;
                }
            }
        }
        
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003; null reason or cause
        // contribute 0. Example: overflowCount 0 leaves the last XOR unchanged.
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003;
        String str = this.reason;
        int a = (((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.frames.hashCode()) * 1000003;
        ExceptionInfo exception = this.causedBy;
        return ((a ^ (exception != null ? exception.hashCode() : 0)) * 1000003) ^ this.overflowCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Exception{type=");
        sb.append(this.type);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", frames=");
        sb.append(this.frames);
        sb.append(", causedBy=");
        sb.append(this.causedBy);
        sb.append(", overflowCount=");
        // MessageDecoder appends the overflow count and the closing brace, then builds the string.
        return MessageDecoder.appendIntAndBuild(this.overflowCount, "}", sb);
    }
}
