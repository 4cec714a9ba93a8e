/*
 * Abstract base that fixes a binding's kind code and value source at construction.
 */
package unnamed;

public abstract class AbstractBinding implements BindingContract {

    public final int kind;
    public final ValueSource source;

    public AbstractBinding(int kind, ValueSource source) {
        this.kind = kind;
        this.source = source;
    }
}
