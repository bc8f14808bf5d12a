// Stand-in for the Unity engine's player class (the host program, not rebuilt): holds the activity
// Unity runs in, and logs each message sent to a game object instead of delivering it.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static final String TAG = "UnityPlayer";

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, gameObject + "." + method + "(" + message + ")");
    }
}
