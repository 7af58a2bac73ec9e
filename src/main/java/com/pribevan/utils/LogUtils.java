/*
 * Writes debug messages to the log under one fixed tag.
 */
package com.pribevan.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
