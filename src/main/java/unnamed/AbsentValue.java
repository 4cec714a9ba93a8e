/*
 * Provides a shared IntValue sentinel holding -1, exposed as ABSENT.
 */
package unnamed;

public final class AbsentValue extends IntValue {

    public static final AbsentValue ABSENT = new AbsentValue(-1);

    public AbsentValue(int i) {
        super(i);
    }
}
