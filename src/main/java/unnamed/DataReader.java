/*
 * Source of bytes that fills a caller's buffer range on request.
 */
package unnamed;

public interface DataReader {
    int read(byte[] buffer, int offset, int length);
}
