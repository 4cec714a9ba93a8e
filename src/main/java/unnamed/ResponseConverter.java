/*
 * Maps a response to the caller's result; sendAndConvert passes null on timeout or send failure.
 */
package unnamed;

public interface ResponseConverter <T, V> {
    V convert(T message);
}
