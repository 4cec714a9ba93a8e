package unnamed;

import java.util.Arrays;

/**
 * In-place int sort over static state (callers lock the class): sorts array[left..right].
 */
public final class IntArraySorter {
    public static int[] array;
    public static boolean ascending;

    public static void sort(int left, int right) {
        Arrays.sort(array, left, right + 1);
        if (!ascending) {
            for (int i = left, j = right; i < j; i++, j--) {
                int t = array[i];
                array[i] = array[j];
                array[j] = t;
            }
        }
    }
}
