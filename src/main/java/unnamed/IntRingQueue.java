/*
 * Gives an int view of a replay buffer flow: getValue reads the newest buffered element and add
 * emits that element plus a delta, each under the flow's own lock.
 */
package unnamed;

public final class IntRingQueue extends ReplayBufferFlow implements ValueFlow {

    public IntRingQueue(int i, int i2, BufferOverflow bufferOverflow) {
        super(i, i2, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        int value;

        synchronized (this) {
            Object[] last = this.buffer;
            // index of the most recently replayed element in the ring buffer
            long queueLength = this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1;
            // The index reduces to head() + bufferSize - 1, the newest slot, and masking with
            // length - 1 wraps it into the array, e.g. head 5, size 3, length 8 gives slot 7.
            value = ((Number) last[((int) queueLength) & (last.length - 1)]).intValue();
        }
        return value;
    }

    public final void add(int i) {

        synchronized (this) {
            Object[] last = this.buffer;
            long queueLength = this.replayIndex + (int) (head() + this.bufferSize - this.replayIndex) - 1;
            tryEmit(((Number) last[((int) queueLength) & (last.length - 1)]).intValue() + i);
        }
    }
}
