/*
 * Adapts any Appendable into a java.io.Writer, forwarding every write and append straight to the
 * target with no buffering of its own. Character arrays are wrapped in one reused CharBuffer2 so
 * they can be handed on as a CharSequence.
 */
package unnamed;

import j$.util.Objects;

import java.io.IOException;
import java.io.Writer;

public final class AppendableWriter extends Writer {
    public final Appendable appendable;
    /**
     * A single instance, repointed at the caller's array on every array write.
     */
    public final CharBuffer2 charBuffer = new CharBuffer2();

    public AppendableWriter(Appendable appendable) {
        this.appendable = appendable;
    }

    @Override
    public final void write(char[] data, int offset, int len) throws IOException {
        charBuffer.chars = data;
        charBuffer.text = null;
        // Appendable.append takes start and end indexes, so a count of len from offset becomes the
        // range offset to offset + len.
        appendable.append(charBuffer, offset, offset + len);
    }

    /**
     * Nothing is buffered here, so close and flush have no work and leave the target Appendable
     * open.
     */
    @Override
    public final void close() {
        
    }

    @Override 
    public final void flush() {

    }

    @Override
    public final Writer append(CharSequence csq) throws IOException {
        appendable.append(csq);
        return this;
    }

    @Override
    public final Writer append(CharSequence csq, int start, int end) throws IOException {
        appendable.append(csq, start, end);
        return this;
    }

    @Override
    public final void write(int c) throws IOException {
        appendable.append((char) c);
    }

    @Override
    public final void write(String str, int off, int len) throws IOException {
        Objects.requireNonNull(str);
       
        appendable.append(str, off, off + len);
    }
}
