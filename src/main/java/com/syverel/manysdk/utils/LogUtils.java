/*
 * Wraps android.util.Log's info, debug and error levels under one fixed tag, so all SDK messages
 * can be filtered together.
 */
package com.syverel.manysdk.utils;

import android.util.Log;

import com.syverel.manysdk.common.ConstantsKey;

// 日志输出，ConstantsKey.DEBUG_MY 为 false 时不输出
public class LogUtils {

    private static final String TAG = "manysdk";

    public static void i(String msg) {
        if (ConstantsKey.DEBUG_MY) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (ConstantsKey.DEBUG_MY) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (ConstantsKey.DEBUG_MY) {
            Log.e(TAG, msg);
        }
    }
}
