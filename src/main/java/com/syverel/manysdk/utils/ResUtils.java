/*
 * Finds resource ids by name through Resources.getIdentifier in the app's own package, so SDK
 * layouts, ids and strings must be packaged in the host app. Every id helper returns 0 when the
 * name is not found.
 */
package com.syverel.manysdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// 按名字查找应用包里的资源
public class ResUtils {

    // AndroidManifest.xml 中 application 的 meta-data，取不到时返回 null
    public static Bundle getApplicationMetaData(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // Only the stack trace is printed. Callers must handle null, which also comes back
            // when the manifest has no meta-data at all.
            e.printStackTrace();
            return null;
        }
    }

    public static int getLayout(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getString(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getDrawable(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    private static int getIdentifier(Context context, String name, String type) {
        // For example, getLayout(this, "k_activity_register_phone") returns that layout's id, or 0
        // if the package has no such layout.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
