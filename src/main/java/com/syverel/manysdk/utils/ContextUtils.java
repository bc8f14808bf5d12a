/*
 * Small Android helpers shared by the SDK screens: posting work to the main thread, one shared
 * progress dialog, and short toasts.
 */
package com.syverel.manysdk.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ContextUtils {

    /**
     * At most one dialog across all activities. showProgressDialog sets it and
     * cancelProgressDialog clears it.
     */
    private static ProgressDialog _progressDialog;

    // 投递到主线程执行，总是在调用返回之后才运行
    public static void runOnMainLooper(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // 显示进度框，同一时间只有一个
    public static void showProgressDialog(Activity activity, String message) {
        // Dismisses the current dialog first so that a second show leaves no dialog behind.
        cancelProgressDialog(activity);
        // The dialog is indeterminate and cannot be cancelled by the player, so it closes only
        // through cancelProgressDialog.
        _progressDialog = ProgressDialog.show(activity, null, message, true, false);
    }

    public static void cancelProgressDialog(Activity activity) {
        if (_progressDialog != null) {
            _progressDialog.dismiss();
            _progressDialog = null;
        }
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
