package com.syverel.rollingsnail.offical;

import android.app.Activity;
import android.provider.Settings;

import com.syverel.manysdk.Calls;
import com.syverel.manysdk.Screens;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: plays the Unity engine's part against the servers' stand-in and prints every message
 * the plug-in sends to Unity. Not part of the normal test run; start it with
 * mvn -B test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void playUnitysPart() throws InterruptedException {
        Calls.server();
        Activity activity = Robolectric.setupActivity(Activity.class);
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "unity-device");
        UnityPlayer.currentActivity = activity;

        SyverelPlugin.Start("SyverelGame");
        SyverelPlugin plugin = SyverelPlugin.instance;
        plugin.ShowToast();
        plugin.SilentLogin();
        // Each flow answers asynchronously, so it is left to settle before the next one starts;
        // otherwise the printed messages would interleave.
        untilQuiet();
        plugin.RequestPay_Alipay("gem_60", "6.00", "60 gems", "A bag of gems");
        untilQuiet();
        plugin.RequestPay_WX("gem_300", "30.00", "300 gems", "A chest of gems");
        untilQuiet();

        System.out.println("Messages the plug-in sent to Unity:");
        for (String message : Calls.unityMessages()) {
            // Messages such as ShowToast's hold newlines, so they are flattened to keep each
            // message on one output line.
            System.out.println("  " + message.replace("\n", " / "));
        }
        System.out.println("WeChat Pay request for app " + WXPayEntryActivity.WX_APP_ID
                + ", product " + WXPayEntryActivity.product_id);
    }

    /** Idles the main looper until no new message has come for a second, twenty seconds at most. */
    private static void untilQuiet() throws InterruptedException {
        // Example: messages at 0.3 s and 0.8 s push the quiet window to end at about 1.8 s. A
        // steady stream still stops at 20 s.
        long end = System.currentTimeMillis() + 20000;
        long quietSince = System.currentTimeMillis();
        int count = Calls.unityMessages().size();
        while (System.currentTimeMillis() - quietSince < 1000 && System.currentTimeMillis() < end) {
            Screens.idle();
            Thread.sleep(20);
            if (Calls.unityMessages().size() != count) {
                count = Calls.unityMessages().size();
                quietSince = System.currentTimeMillis();
            }
        }
    }
}
