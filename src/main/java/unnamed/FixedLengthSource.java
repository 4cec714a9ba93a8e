/*
 * Reads a body of known length from a codec and stops exactly at that length. bytesRemaining
 * counts down on each read, and complete() runs once it reaches 0, or at once if the length is 0.
 * If the stream ends early, or close cannot drain the rest, the connection is marked unusable so
 * it is not used again.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends BodySource {
    public final HttpCodec codec;
    public long bytesRemaining;

    public FixedLengthSource(HttpCodec codec, long length) {
        super(codec);
        this.codec = codec;
        this.bytesRemaining = length;
        if (length == 0) {
            complete();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        boolean discarded = false;
        // If unread bytes remain, they must be drained before the connection can carry more data.
        // If discard returns false or throws, the connection is marked unusable and the stream is
        // completed instead.
        if (this.bytesRemaining != 0) {
            byte[] empty = IoUtils.EMPTY_BYTES;
            try {
                TimeUnit.MILLISECONDS.getClass();
                // lets the compiler accept the IOException that discarding may throw
                if (false) {
                    throw (IOException) null;
                }
                discarded = IoUtils.discard(this, 100);
            } catch (IOException ignored) {
            }
            if (!discarded) {
                ((HttpConnection) this.codec.connection).markUnusable();
                complete();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            sink.getClass();
            if (byteCount < 0) {
                Checks.illegalArgument(GeneralUtils.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
            if (this.closed) {
                Diagnostics.illegalState("closed");
                return 0L;
            }
            // Each read is capped at what remains. With 10 bytes left and byteCount 8192, at most
            // 10 bytes are requested, so data beyond this body is never consumed.
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1L;
            }
            long read = super.read(sink, Math.min(remaining, byteCount));
            if (read != -1) {
                long left = this.bytesRemaining - read;
                this.bytesRemaining = left;
                if (left == 0) {
                    complete();
                }
                return read;
            }
            ((HttpConnection) this.codec.connection).markUnusable();
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            complete();
            throw protocolException;
        } catch (Throwable thrown) {
            // Every throwable, including the checked ProtocolException, is rethrown unchanged and
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
