/*
 * Wraps an editor's output stream so that write, flush and close never throw. Each IOException is
 * swallowed and recorded by setting the editor's mWritten flag, which callers must check instead.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class FaultHidingOutputStream extends FilterOutputStream {
    private Editor mEditor;

    FaultHidingOutputStream(Editor editor, OutputStream out) {
        super(out);
        mEditor = editor;
    }

    @Override
    public final void write(int oneByte) {
        try {
            out.write(oneByte);
        } catch (IOException e) {
            mEditor.mWritten = true;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        try {
            out.write(buffer, offset, length);
        } catch (IOException e) {
            mEditor.mWritten = true;
        }
    }

    @Override
    public final void close() {
        try {
            out.close();
        } catch (IOException e) {
            mEditor.mWritten = true;
        }
    }

    @Override
    public final void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            mEditor.mWritten = true;
        }
    }
}
