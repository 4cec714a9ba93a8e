/*
 * Per-resource sound state: pool id, load flag, and parallel lists of pending times and callbacks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SoundSequence {
    public int soundId;
    public List<Long> timestamps;
    public boolean loaded;
    public List<SoundPlayCallback> callbacks;
    public int resourceId;

    public SoundSequence() {
        this.timestamps = new ArrayList<Long>();
        this.callbacks = new ArrayList<SoundPlayCallback>();
    }
}
