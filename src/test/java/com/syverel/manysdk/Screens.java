package com.syverel.manysdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.utils.ResUtils;

import org.robolectric.Robolectric;

/** Test helper: opens screens the way the program does and finds their views by name. */
public class Screens {

    /** A stored-account user whose token expires in 2033. */
    public static UserInfo user(String openID, String userName) {
        UserInfo userInfo = new UserInfo();
        userInfo.openID = openID;
        userInfo.openToken = "token-" + openID;
        userInfo.userName = userName;
        userInfo.passWord = "secret";
        // phone mirrors userName, so the display name and the username lookups agree.
        userInfo.phone = userName;
        userInfo.timestamp = 2000000000;
        return userInfo;
    }

    public static void idle() {
        // The main looper is paused under Robolectric. Anything posted runs only when it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is posted, then opens the activity that host was asked to start. */
    public static <T extends Activity> T started(Activity host, Class<T> cls) {
        idle();
        // Each started intent can be read only once. If no start was requested, intent is null and
        // the next line throws.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from the same intent hands the screen the extras it was started with.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends View> T view(Activity activity, String name) {
        // The cast is unchecked, so a wrong T fails with ClassCastException at the caller.
        return (T) activity.findViewById(ResUtils.getId(activity, name));
    }

    public static void click(Activity activity, String name) {
        view(activity, name).performClick();
    }

    public static void type(Activity activity, String name, String text) {
        ((TextView) view(activity, name)).setText(text);
    }

    public static String string(Activity activity, String name) {
        // Comparing against the resource text keeps asserts independent of the displayed language.
        return activity.getString(ResUtils.getString(activity, name));
    }
}
