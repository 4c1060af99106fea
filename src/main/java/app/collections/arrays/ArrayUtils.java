/*
 * Binary searches over the first toIndex or size entries of sorted int and long arrays. Each
 * returns the index of a match, or the bitwise complement of the insertion point when there is no
 * match; the class also holds shared empty arrays.
 */
package app.collections.arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches array[0, toIndex), and a negative result ~i gives the insertion point i. For
     * example, key 4 in {1,3,5}: mid 1 holds 3 < 4 so i = 2, then mid 2 holds 5 > 4 so i2 = 1, and
     * the method returns ~2 = -3.
     */
    public static final int binarySearchInt(int toIndex, int key, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int i = 0;
        int i2 = toIndex - 1;
        while (i <= i2) {
            // The unsigned shift halves the sum without going negative even when i + i2 overflows.
            int i3 = (i + i2) >>> 1;
            int i4 = array[i3];
            if (i4 < key) {
                i = i3 + 1;
            } else if (i4 <= key) {
                return i3;
            } else {
                i2 = i3 - 1;
            }
        }
        return ~i;
    }

    public static final int binarySearchLong(long[] array, int size, long key) {
        Intrinsics.checkNotNullParameter(array, "array");
        int i2 = 0;
        int i3 = size - 1;
        while (i2 <= i3) {
            int i4 = (i2 + i3) >>> 1;
            long j2 = array[i4];
            if (j2 < key) {
                i2 = i4 + 1;
            } else if (j2 <= key) {
                return i4;
            } else {
                i3 = i4 - 1;
            }
        }
        return ~i2;
    }
}
