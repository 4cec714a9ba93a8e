/*
 * Abstract base whose only work is calling the ParameterizedBase constructor with 0.
 */
package unnamed;

public abstract class ZeroInitBase
        extends ParameterizedBase {

    protected ZeroInitBase() {
        super(0);
    }
}
