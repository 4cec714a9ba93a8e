/*
 * Bundle-convertible pair of a string key and an int value; its static field keys are 0 and 1
 * written in base 36, which gives "0" and "1".
 */
package unnamed;

public final class TaggedValue implements BundleConvertible {
    public static final String FIELD_INDEX_0;
    public static final String FIELD_INDEX_1;
    public final String key;
    public final int value;

    static {
        int i = HandlerFactory.value;
        FIELD_INDEX_0 = Integer.toString(0, 36);
        FIELD_INDEX_1 = Integer.toString(1, 36);
    }

    public TaggedValue(String str, int i) {
        this.key = str;
        this.value = i;
    }
}
