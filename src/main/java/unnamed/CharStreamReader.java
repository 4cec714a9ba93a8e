/*
 * Decodes bytes read from an InputStream into chars, using a CharsetDecoder that puts a
 * replacement in place of malformed or unmappable input. readChars first returns any char held
 * over from the previous call. It serves a one-char request by decoding two chars and holding back
 * the second, and otherwise decodes straight into the caller's array. When the decoder runs dry it
 * refills a pooled 8196-byte buffer from the stream. The byte buffer, the decoder state and the
 * held-over char all carry over between calls.
 */
package unnamed;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

public final class CharStreamReader {
    public final ByteBuffer byteBuffer;
    public final CharsetDecoder decoder;
    public final InputStream input;
    /**
     * True while pendingChar holds a decoded char that no caller has received yet.
     */
    public boolean hasPending;
    public char pendingChar;

    public CharStreamReader(InputStream input, Charset charset) {
        this.input = input;
        this.decoder = charset.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE);
        // Flipping right after wrapping sets the limit to 0, so the buffer starts empty and the
        // first decode triggers a stream read.
        this.byteBuffer = ByteBuffer.wrap(ByteArrayPool.INSTANCE.acquire(8196));
        ((Buffer)this.byteBuffer).flip();
    }

    /**
     * Returns how many chars were stored from dst[off], or -1 when the stream is exhausted and
     * nothing was stored; a zero len returns 0 before any bounds check. Any throwable, including
     * an IOException from the stream, is rethrown unchanged.
     */
    public final int readChars(char[] dst, int off, int len) {
        try {
            if (len == 0) {
                return 0;
            }
            if (off >= 0 && off < dst.length && len >= 0 && off + len <= dst.length) {
                int copied;
                if (this.hasPending) {
                    dst[off] = this.pendingChar;
                    ++off;
                    --len;
                    this.hasPending = false;
                    if (len == 0) {
                        return 1;
                    }
                    copied = 1;
                } else {
                    copied = 0;
                }
                // A one-char output buffer cannot take a character that decodes to a surrogate
                // pair, so this case decodes into a two-char buffer instead.
                if (len == 1) {
                    int next;
                    if (this.hasPending) {
                        this.hasPending = false;
                        next = this.pendingChar;
                    } else {
                        // Decode two chars and keep the second one for the next call
                        char[] pair = new char[2];
                        // This call has len 2, so it takes the decoding path below and returns 1,
                        // 2 or -1.
                        int read = this.readChars(pair, 0, 2);
                        if (read != -1) {
                            switch (read) {
                                case 1: {
                                    next = pair[0];
                                    break;
                                }
                                case 2: {
                                    this.pendingChar = pair[1];
                                    this.hasPending = true;
                                    next = pair[0];
                                    break;
                                }
                                default: {
                                    throw new IllegalStateException(("Unreachable state: " + read).toString());
                                }
                            }
                        } else {
                            next = -1;
                        }
                    }
                    // At end of input, a char already taken from pendingChar still counts, so the
                    // call returns 1 instead of -1.
                    if (next == -1) {
                        if (copied == 0) {
                            return -1;
                        }
                        return copied;
                    }
                    dst[off] = (char)next;
                    return copied + 1;
                }
                CharBuffer charBuffer = CharBuffer.wrap(dst, off, len);
                // Slicing makes outBuffer count from zero, so its position equals the chars
                // written in this call; off 5 and len 10 give a slice at position 0 with limit 10.
                CharBuffer outBuffer = charBuffer.position() != 0 ? charBuffer.slice() : charBuffer;
                boolean endOfInput = false;
                boolean resetDecoder = true;
                while (true) {
                    CoderResult result = this.decoder.decode(this.byteBuffer, outBuffer, endOfInput);
                    if (result.isUnderflow()) {
                        if (!endOfInput && outBuffer.hasRemaining()) {
                            // compact moves unconsumed bytes, such as the start of a multi-byte
                            // sequence, to the front so the read appends after them.
                            this.byteBuffer.compact();
                            int read;
                            fill: {
                                // The finally flip puts the buffer back in read mode whether the
                                // read succeeds, hits end of stream or throws.
                                try {
                                    int limit = this.byteBuffer.limit();
                                    int position = this.byteBuffer.position();
                                    int free = position <= limit ? limit - position : 0;
                                    read = this.input.read(this.byteBuffer.array(), this.byteBuffer.arrayOffset() + position, free);
                                    if (read < 0) {
                                        break fill;
                                    }
                                    this.byteBuffer.position(position + read);
                                }
                                finally {
                                    ((Buffer)this.byteBuffer).flip();
                                }
                                read = this.byteBuffer.remaining();
                            }
                            // At end of stream with nothing decoded and no bytes left, the loop
                            // ends. Otherwise one last pass with endOfInput true makes the decoder
                            // finish the leftover bytes.
                            if (read < 0) {
                                if (outBuffer.position() == 0 && !this.byteBuffer.hasRemaining()) {
                                    break;
                                }
                                this.decoder.reset();
                                endOfInput = true;
                            }
                            continue;
                        }
                    } else {
                        if (!result.isOverflow()) {
                            result.throwException();
                            continue;
                        }
                        outBuffer.position();
                    }
                    // Reached when outBuffer is full or the final pass is done. Only the latter
                    // resets the decoder here, so a full buffer leaves decoder state for the next
                    // call.
                    resetDecoder = endOfInput;
                    break;
                }
                if (resetDecoder) {
                    this.decoder.reset();
                }
                // Example: one held-over char plus 3 decoded chars returns 4; no chars at all
                // returns -1.
                return outBuffer.position() != 0 ? outBuffer.position() + copied : (copied != 0 ? copied : -1);
            }
            StringBuilder builder = StringBuilders.create("Unexpected arguments: ", off, ", ", len, ", ");
            ArgumentErrors.report(dst.length, builder);
            return 0;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the throwable is thrown as is without a throws clause; the
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
