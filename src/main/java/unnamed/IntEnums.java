package unnamed;

/**
 * Constants of small int-coded enums: their values run 1..count.
 */
public final class IntEnums {
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
