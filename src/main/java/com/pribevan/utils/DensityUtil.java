/*
 * Reads display sizes, in pixels, from a context's resources.
 */
package com.pribevan.utils;

import android.content.Context;

public class DensityUtil {
    /**
     * The display's height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
