/*
 * Runs the login, register and change-password screens against the server from Calls.server. One
 * Calls.Recorder, login, is the login listener, and tests check its await result, whether the
 * activity finished and what DataManager stored. Outcomes that show only as a toast, or as a code
 * held by the server, are waited for with Calls.await and a condition. registerElsewhere creates
 * an account the server knows but this device has not stored, so login goes through the form
 * instead of the landed panel.
 */
package com.syverel.manysdk.ui;

import static com.syverel.manysdk.Calls.await;
import static com.syverel.manysdk.Calls.register;
import static com.syverel.manysdk.Calls.server;
import static com.syverel.manysdk.Screens.click;
import static com.syverel.manysdk.Screens.started;
import static com.syverel.manysdk.Screens.string;
import static com.syverel.manysdk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.syverel.manysdk.Calls;
import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.request.RequestAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerScreensTest {

    private Activity host;
    /**
     * Its results stay empty until the login listener is called, which
     * wrongPasswordShowsTheServersMessage relies on.
     */
    private final Calls.Recorder login = new Calls.Recorder();

    @Before
    public void setUp() {
        // server() also returns the server later, where tests read the verification code it holds
        // for a name.
        server();
        DataManager.getInstance().userInfo = null;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelAPI.getInstance().onCreate(host);
    }

    /** Registers the account, then forgets it on this device. */
    private void registerElsewhere(String username, String password) {
        register(username, password);
        // delete drops the stored account and clean ends the session, so the device keeps neither.
        DataManager.getInstance().delete(DataManager.getInstance().userInfo);
        DataManager.getInstance().clean();
    }

    private LoginActivity loginWithForm(String username, String password) {
        ChannelAPI.getInstance().login(login);
        LoginActivity activity = started(host, LoginActivity.class);
        // With no stored account the main panel shows, and btn_main_login opens the form.
        click(activity, "btn_main_login");
        type(activity, "edt_login_username", username);
        type(activity, "edt_login_password", password);
        click(activity, "btn_login_login");
        return activity;
    }

    @Test
    public void loginFormLogsARegisteredAccountIn() {
        registerElsewhere("13900000001", "secret");
        LoginActivity activity = loginWithForm("13900000001", "secret");
        assertEquals("success", login.await());
        // A successful form login finishes LoginActivity and stores the account under its user
        // name.
        assertTrue(activity.isFinishing());
        assertNotNull(DataManager.getInstance().queryWithUserName("13900000001"));

        String token = DataManager.getInstance().userInfo.openToken;
        Calls.Recorder again = new Calls.Recorder();
        // Logging in again for the same account is expected to keep the same token, checked below.
        RequestAPI.getInstance().loginUser("13900000001", "secret", again);
        assertEquals("success", again.await());
        assertEquals(token, DataManager.getInstance().userInfo.openToken);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        registerElsewhere("13900000002", "secret");
        loginWithForm("13900000002", "wrong");
        // A wrong password shows the server's message as a toast and never calls the login
        // listener, so results stays empty.
        await("toast", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.results.isEmpty());
    }

    @Test
    public void guestScreenLogsInAsGuest() {
        // Set before DataManager.onCreate runs again; the guest login's deviceID is expected to
        // equal this value.
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "device-guest");
        DataManager.getInstance().onCreate(host.getApplication());
        ChannelAPI.getInstance().login(login);
        LoginActivity activity = started(host, LoginActivity.class);
        click(activity, "btn_main_quick");
        click(activity, "btn_quick_login");
        assertEquals("success", login.await());
        assertEquals("device-guest", DataManager.getInstance().userInfo.deviceID);
    }

    @Test
    public void qqButtonLogsInThroughShareSdk() {
        ChannelAPI.getInstance().login(login);
        LoginActivity activity = started(host, LoginActivity.class);
        click(activity, "btn_main_qq");
        assertEquals("success", login.await());
        // The QQ button alone completes a login and leaves a token on the current user.
        assertNotNull(DataManager.getInstance().userInfo.openToken);
    }

    @Test
    public void landedLoginKeepsAValidTokenAndLogsAnExpiredOneInAgain() {
        register("13900000003", "secret");
        // clean ends the session but keeps the stored account, so LoginActivity opens on the
        // landed panel.
        DataManager.getInstance().clean();
        ChannelAPI.getInstance().login(login);
        LoginActivity activity = started(host, LoginActivity.class);
        UserInfo stored = DataManager.getInstance().query()[0];
        click(activity, "btn_landed_login");
        assertEquals("success", login.await());
        // A token that has not expired is reused unchanged.
        assertEquals(stored.openToken, DataManager.getInstance().userInfo.openToken);

        // One second in the past makes the token expired, so the landed login must log in again,
        // keeping the openID and getting a new token.
        stored.timestamp = (int) (System.currentTimeMillis() / 1000) - 1;
        DataManager.getInstance().update(stored);
        DataManager.getInstance().clean();
        Calls.Recorder again = new Calls.Recorder();
        ChannelAPI.getInstance().login(again);
        activity = started(host, LoginActivity.class);
        click(activity, "btn_landed_login");
        assertEquals("success", again.await());
        assertEquals(stored.openID, DataManager.getInstance().userInfo.openID);
        assertNotEquals(stored.openToken, DataManager.getInstance().userInfo.openToken);
    }

    @Test
    public void registerScreenRegistersWithTheSentCode() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        type(activity, "edt_reg_phone_username", "reg@snail.example");
        click(activity, "btn_reg_phone_verification");
        await("code", () -> string(activity, "verifcode_sent_tips").equals(ShadowToast.getTextOfLatestToast()));
        type(activity, "edt_reg_phone_password", "secret");
        // The "x" prefix makes the code wrong on purpose, so the server must reject it and its
        // message must appear as a toast.
        type(activity, "edt_reg_phone_verifcode", "x" + server().verificationCode("reg@snail.example"));
        click(activity, "btn_reg_phone_register");
        await("wrong code", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // A code is requested again, and the value typed below is read from the server after this
        // request.
        click(activity, "btn_reg_phone_verification");
        await("code", () -> string(activity, "verifcode_sent_tips").equals(ShadowToast.getTextOfLatestToast()));
        type(activity, "edt_reg_phone_verifcode", server().verificationCode("reg@snail.example"));
        click(activity, "btn_reg_phone_register");
        await("register", activity::isFinishing);
        assertEquals(string(activity, "register_success_tips"), ShadowToast.getTextOfLatestToast());
        // Registering with an address stores it as email on the logged-in user.
        assertEquals("reg@snail.example", DataManager.getInstance().userInfo.email);
    }

    @Test
    public void changeScreenSetsANewPassword() {
        registerElsewhere("13900000004", "secret");
        ChangeActivity activity = Robolectric.setupActivity(ChangeActivity.class);
        type(activity, "edt_reset_phone", "13900000004");
        click(activity, "btn_reset_validationnum");
        // No toast is awaited here; the wait ends once the server holds a code for this number.
        await("code", () -> server().verificationCode("13900000004") != null);
        type(activity, "edt_reset_password", "newsecret");
        type(activity, "edt_reset_verification", server().verificationCode("13900000004"));
        click(activity, "btn_reset_password");
        await("change", activity::isFinishing);
        assertEquals(string(activity, "change_password_success_tips"), ShadowToast.getTextOfLatestToast());

        // Logging in with the new password through RequestAPI confirms the change reached the
        // server.
        RequestAPI.getInstance().loginUser("13900000004", "newsecret", login);
        assertEquals("success", login.await());
    }
}
