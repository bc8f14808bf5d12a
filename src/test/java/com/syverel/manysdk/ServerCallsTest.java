/*
 * Sends the SDK's network calls to the server from Calls.server and compares each Calls.Recorder's
 * await text with "success" or "failure:" followed by the server's message. setUp clears the
 * shared DataManager user and writes the device's ANDROID_ID. It does both before DataManager and
 * ChannelAPI get the new host, so every test starts with no session on a known device. Several
 * tests change accounts partway through, with register or logout, and then check how the next call
 * behaves.
 */
package com.syverel.manysdk;

import static com.syverel.manysdk.Calls.register;
import static com.syverel.manysdk.Calls.server;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.provider.Settings;

import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.model.EventInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.third.ThirdAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    private Activity host;

    @Before
    public void setUp() {
        server();
        // DataManager is a singleton, so a user logged in by an earlier test would otherwise still
        // be current.
        DataManager.getInstance().userInfo = null;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Written before DataManager.onCreate so that the device identity is in place when it
        // runs.
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "device-calls");
        DataManager.getInstance().onCreate(host.getApplication());
        ChannelAPI.getInstance().onCreate(host);
    }

    @Test
    public void guestAndSilentLogin() {
        Calls.Recorder guest = new Calls.Recorder();
        ChannelAPI.getInstance().guest(guest);
        assertEquals("success", guest.await());
        // Kept so the silent login can be checked to restore this same guest.
        String openID = DataManager.getInstance().userInfo.openID;

        // clean ends the session only; silentLogin must then bring back the same account, not
        // create a new one.
        DataManager.getInstance().clean();
        Calls.Recorder silent = new Calls.Recorder();
        ChannelAPI.getInstance().silentLogin(silent);
        assertEquals("success", silent.await());
        assertEquals(openID, DataManager.getInstance().userInfo.openID);
    }

    @Test
    public void bindQQHearsBack() {
        Calls.Recorder qq = new Calls.Recorder();
        ThirdAPI.getInstance().loginQQ(qq);
        assertEquals("success", qq.await());
        Calls.Recorder bound = new Calls.Recorder();
        // Binding right after loginQQ, for the account that call left current, is expected to
        // succeed.
        ThirdAPI.getInstance().bindQQ(bound);
        assertEquals("success", bound.await());

        // register makes a new account current; binding again for it is expected to fail with the
        // server's message after the "failure:" prefix.
        register("13700000001", "secret");
        Calls.Recorder again = new Calls.Recorder();
        ThirdAPI.getInstance().bindQQ(again);
        assertEquals("failure:该账号已被绑定", again.await());
    }

    @Test
    public void changeUserInfoTrackEventAndLogout() {
        register("13700000002", "secret");
        Calls.Recorder changed = new Calls.Recorder();
        RequestAPI.getInstance().changeUserInfo("snail", "1", "https://img.example/a.png", changed);
        assertEquals("success", changed.await());
        // The reply's data map echoes the stored nickname and username, so the test checks the
        // server's answer and not just success.
        assertEquals("snail", changed.data.get("nickname"));
        assertEquals("13700000002", changed.data.get("username"));

        EventInfo eventInfo = new EventInfo();
        eventInfo.eventID = "level_up";
        eventInfo.eventCount = 1;
        Calls.Recorder tracked = new Calls.Recorder();
        RequestAPI.getInstance().trackEvent(eventInfo, tracked);
        assertEquals("success", tracked.await());
        Calls.Recorder refused = new Calls.Recorder();
        // An EventInfo with no eventID is refused, and its message arrives after "failure:".
        RequestAPI.getInstance().trackEvent(new EventInfo(), refused);
        assertEquals("failure:缺少事件编号", refused.await());

        Calls.Recorder loggedOut = new Calls.Recorder();
        RequestAPI.getInstance().logout(loggedOut);
        assertEquals("success", loggedOut.await());
        Calls.Recorder afterLogout = new Calls.Recorder();
        // The same call after logout must fail, which shows that logout ended the session
        // changeUserInfo relies on.
        RequestAPI.getInstance().changeUserInfo("snail2", null, null, afterLogout);
        assertEquals("failure:请先登录", afterLogout.await());
    }

    @Test
    public void shareHearsSuccess() {
        ShareInfo shareInfo = new ShareInfo();
        shareInfo.text = "I rolled 100 m";
        Calls.Recorder shared = new Calls.Recorder();
        ChannelAPI.getInstance().share(shareInfo, shared);
        assertEquals("success", shared.await());

        Calls.Recorder single = new Calls.Recorder();
        // Sharing an empty ShareInfo to one named platform is expected to fail, unlike the
        // channel-level share above.
        ThirdAPI.getInstance().share("Wechat", new ShareInfo(), single);
        assertEquals("failure:分享失败", single.await());
    }
}
