/*
 * Reads the device identifier from the system's secure settings through the context's content
 * resolver.
 */
package com.syverel.manysdk.utils;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    // 设备的 ANDROID_ID
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
