/*
 * Xorwow-style generator: a five-word xorshift state shifted along on each step, plus a counter
 * that grows by 362437 per call and is added to each output.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends RandomSource implements Serializable {
    private static final long serialVersionUID = 0L;
    public int state0;
    public int state1;
    public int state2;
    public int state3;
    public int state4;
    public int counter;

    @Override
    public final int nextRaw() {
        int t = this.state0;
        int s = this.state4;
        t ^= t >>> 2;
        t ^= t << 1;
        this.state0 = this.state1;
        this.state1 = this.state2;
        this.state2 = this.state3;
        this.state3 = s;
        s = s ^ s << 4 ^ t;
        this.state4 = s;
        this.counter += 362437;
        return s + this.counter;
    }

    public XorShiftRandom() {
        super(0);
    }

    @Override
    public final int next(int bitCount) {
        // Returns the top bitCount bits of nextRaw. -bitCount >> 31 is all ones for bitCount 1 to
        // 32 and 0 when bitCount is 0, so 0 bits yield 0 even though a shift by 32 is a shift by 0
        // in Java. Example: bitCount 8 gives nextRaw() >>> 24, a value from 0 to 255.
        return -bitCount >> 31 & nextRaw() >>> 32 - bitCount;
    }
}
