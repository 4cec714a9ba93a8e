/*
 * Reads bytes from a shared file handle into a segmented sink buffer, starting at a given offset
 * and advancing its own position after each read. Each pass seeks and reads the handle's file
 * while holding the handle's monitor, so sources sharing one handle cannot mix up each other's
 * seek positions. It keeps taking sink segments until the requested count is read or the file
 * ends. close runs once per source: it decrements fileHandle.d under the handle's ReentrantLock
 * and closes the file only when that count reaches zero and fileHandle.c is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource
        implements kp4 {

    /**
     * Set once by close; afterwards read fails through Diagnostics.fail.
     */
    public boolean closed;
    public final bq2 handle;
    /**
     * Absolute file offset of the next read, advanced only by bytes actually read.
     */
    public long position;


    public FileHandleSource(bq2 handle, long position) {
        this.handle = handle;
        this.position = position;
    }


    @Override
    public final void close() throws IOException {
        bq2 fileHandle = this.handle;
        // A repeated close returns here, so each source decrements the handle's count only once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = fileHandle.e;
        lock.lock();
        try {
            // Only the last open stream of a handle that was closed closes the file
            if (--fileHandle.d != 0) {
                return;
            }
            if (!fileHandle.c) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The close runs under the same monitor that reads hold while seeking and reading, so it
        // cannot interleave with a read in progress.
        synchronized (fileHandle) {
            fileHandle.f.close();
        }
    }


    @Override
    public final long read(a10 sink, long byteCount) {
        try {
            // Throws NullPointerException for a null sink before any state is touched.
            sink.getClass();
            if (!this.closed) {
                bq2 fileHandle = this.handle;
                long fileOffset = this.position;
                if (byteCount >= 0L) {
                    // A byteCount of 0 makes end equal the offset, so the loop exits at once and
                    // read returns 0.
                    long end = byteCount + fileOffset;
                    long current = fileOffset;
                    long bytesRead;
                    while (true) {
                        if (current < end) {
                            bh4 segment = sink.w(1);
                            byte[] data = segment.a;
                            int limit = segment.c;
                            // Example: 1000 bytes requested and a segment already holding 8000
                            // bytes gives toRead = min(1000, 192) = 192; the rest goes into a new
                            // segment on the next pass.
                            int toRead = (int) Math.min(end - current, 8192 - limit);
                            int readCount;
                            synchronized (fileHandle) {
                                data.getClass();
                                fileHandle.f.seek(current);
                                readCount = 0;
                                // Short reads are retried until toRead bytes arrive. -1 is kept
                                // only when this pass read nothing at all.
                                while (readCount < toRead) {
                                    int read = fileHandle.f.read(data, limit + readCount, toRead - readCount);
                                    if (read != -1) {
                                        readCount += read;
                                        continue;
                                    }
                                    if (readCount == 0) {
                                        readCount = -1;
                                    }
                                    break;
                                }
                            }
                            if (readCount != -1) {
                                segment.c += readCount;
                                current += readCount;
                                sink.c += readCount;
                                continue;
                            }
                            // End of file: give an empty segment back to the pool
                            if (segment.b == segment.c) {
                                sink.b_3 = segment.a();
                                oh4.a(segment);
                            }
                            // End of file before any byte returns -1; end of file after some bytes
                            // returns the count read so far.
                            if (fileOffset == current) {
                                bytesRead = -1L;
                                break;
                            }
                        }
                        bytesRead = current - fileOffset;
                        break;
                    }
                    // Leaves position unchanged when the result is -1.
                    if (bytesRead != -1L) {
                        this.position += bytesRead;
                    }
                    return bytesRead;
                }
                Checks.fail(GeneralUtils.concatWithLong(byteCount, "byteCount < 0: "));
            } else {
                Diagnostics.fail("closed");
            }
            return 0L;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    @Override
    public final q05 timeout() {
        return q05.d;
    }

    // Rethrows checked I/O errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
