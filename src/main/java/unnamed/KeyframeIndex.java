/*
 * Time-keyed store of frames with lookup, nearest-key queries, insertion and removal.
 */
package unnamed;

public interface KeyframeIndex {
    Chunk getFrame(long timestamp);

    long floorKey(long timestamp);

    void remove(long timestamp);

    void clear();

    long ceilKey(long timestamp);

    boolean insert(Sample frame, long time);
}
