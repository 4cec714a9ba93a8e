/*
 * Mutable holder with a single public Payload slot, null until assigned.
 */
package unnamed;

public final class ValueHolder {

    public Payload value;
}
