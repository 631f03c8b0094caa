/*
 * Estimates from Runtime figures alone whether a bitmap allocation would fit in memory.
 */
package com.TormeTia.util;

/**
 * Checks whether a bitmap can be allocated before trying.
 */
public class MemoryCheck {

    /**
     * Whether an ARGB_8888 bitmap of the given size, 4 bytes a pixel, fits in the memory the VM
     * can still hand out. Non-positive sizes do not fit.
     */
    public static boolean checkBitmapFitsInMemory(int width, int height) {
        if (width <= 0 || height <= 0) {
            return false;
        }
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        long free = runtime.maxMemory() - used;
        // The product is computed as a long, so large sizes cannot overflow an int: 30000 x 20000
        // x 4 is 2.4 billion bytes.
        return (long) width * height * 4 <= free;
    }
}
