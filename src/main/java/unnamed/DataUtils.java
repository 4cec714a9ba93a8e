/*
 * Decodes values from the start of byte arrays with DataInputStream, computes a 16-bit CRC, and
 * sorts int arrays in place. The sort keeps its array in static fields while it runs, so sort is
 * synchronized and the recursive helpers read that shared state.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

final class DataUtils {
    private static int[] sortTarget;
    private static boolean descending;

    static {
        Calendar.getInstance();
        Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        new Date();
        new PlaceholderMarkerHolder();
        new PlaceholderMarkerImpl();
        new PlaceholderMarkerImpl();
    }

    /**
     * Reads a two-byte length followed by modified UTF-8 from the start of data; too short an
     * array throws EOFException, and trailing bytes are ignored.
     */
    public static String readUtfFrom(byte[] data) throws IOException {
        ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
        return new DataInputStream(byteStream).readUTF();
    }

    /**
     * Takes the first four bytes as a big-endian int; fewer than four bytes throws EOFException.
     */
    public static int readIntFrom(byte[] data) throws IOException {
        ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
        return new DataInputStream(byteStream).readInt();
    }

    public static long readLongFrom(byte[] data) throws IOException {
        ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
        return new DataInputStream(byteStream).readLong();
    }

    /**
     * Starts from 0xFFFF and XORs in each byte as a sign-extended int. It then shifts right eight
     * times, XORing in the constant after each shift that drops a 1 bit, and returns only the low
     * 16 bits.
     */
    public static final int crc16(byte[] data) {
        int crc = 65535;
        for (int i = 0; i < data.length; i++) {
            crc ^= data[i];
            for (int j = 0; j < 8; j++) {
                if ((crc & 1) == 1) {
                    crc = (crc >>> 1) ^ 40961;
                } else {
                    crc >>>= 1;
                }
            }
        }
        return crc & 65535;
    }

    /**
     * Sorts ascending in place and leaves an empty array untouched; sortTarget is cleared
     * afterwards so the array is not kept. Example: [3,1,2] becomes [1,2,3].
     */
    public static synchronized void sort(int[] target) {
        if (target.length != 0) {
            sortTarget = target;
            descending = true;
            quickSort(0, target.length - 1);
            sortTarget = null;
        }
    }

    private static int compareIndex(int index1, int index2) {
        // sort always sets descending, so this is index1 - index2 and the partition loops below
        // run while tempLeft <= tempRight.
        return descending ? index1 - index2 : index2 - index1;
    }

    /**
     * Partitions around the middle element, recurses on the left part and loops on the right part.
     * Trace for [3,1,2]: pivot 1 swaps 3 and 1, giving [1,3,2]; then on indices 1..2, pivot 3
     * swaps to give [1,2,3].
     */
    private static void quickSort(int left, int right) {
        int pivot, temp, tempLeft = left, tempRight = right;
        do {
            pivot = sortTarget[((right - left) / 2) + left];
            tempLeft = left;
            tempRight = right;
            while (compareIndex(tempLeft, tempRight) <= 0) {
                while (sortTarget[tempLeft] < pivot) {
                    tempLeft++;
                }
                while (sortTarget[tempRight] > pivot) {
                    tempRight--;
                }
                if (compareIndex(tempLeft, tempRight) <= 0) {
                    temp = sortTarget[tempLeft];
                    sortTarget[tempLeft] = sortTarget[tempRight];
                    sortTarget[tempRight] = temp;
                    tempRight--;
                    tempLeft++;
                }
            }
            if (left < tempRight) {
                quickSort(left, tempRight);
            }
            left = tempLeft;
        } while (tempLeft < right);
    }
}
