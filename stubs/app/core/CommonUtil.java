// Stand-in for ExoPlayer's Util (API level and floor search).
package app.core;

import android.os.Build;

import java.util.Arrays;

public class CommonUtil {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    /** Index of the first of the last run of entries <= value; -1 below the first unless stayInBounds. */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        // An exact match always counts here, like ExoPlayer's binarySearchFloor called with
        // inclusive true.
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && array[index - 1] == value) index--;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
