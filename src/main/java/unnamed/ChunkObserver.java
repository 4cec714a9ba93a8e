/*
 * Callback contract that receives Chunk2 values and also carries everything Notifiable declares.
 */
package unnamed;

public interface ChunkObserver extends Notifiable {

    void accept(Chunk2 chunk2);

}
