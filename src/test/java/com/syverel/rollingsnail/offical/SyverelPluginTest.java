/*
 * Runs SyverelPlugin under Robolectric against the in-memory server that server() provides, and
 * checks the strings the plug-in sends to Unity for the toast, silent login, order creation,
 * Alipay and WeChat Pay, and order checks. setUp resets static state before each test:
 * DataManager's user and WXPayEntryActivity's app id and product. Without that reset, one test's
 * login or WeChat request could be seen by the next. start must run before any plug-in call,
 * because it sets the device id and UnityPlayer.currentActivity and then keeps
 * SyverelPlugin.instance. Tests that need a token call login first. order creates orders directly
 * through RequestAPI, apart from the plug-in.
 */
package com.syverel.rollingsnail.offical;

import static com.syverel.manysdk.Calls.server;
import static com.syverel.manysdk.Calls.unityMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.syverel.manysdk.Calls;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyverelPluginTest {

    /**
     * Null until start runs; each test gets the instance made by its own Start call.
     */
    private SyverelPlugin plugin;

    @Before
    public void setUp() {
        server();
        DataManager.getInstance().userInfo = null;
        // Empty rather than null, because the WeChat test polls WX_APP_ID.isEmpty(), which would
        // throw on null.
        WXPayEntryActivity.WX_APP_ID = "";
        WXPayEntryActivity.product_id = null;
    }

    private void start(String deviceId) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The plug-in reads this id back: device-1 shows up in the toast and in userInfo.deviceID,
        // and start(null) leads to a fail callback.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        UnityPlayer.currentActivity = activity;
        SyverelPlugin.Start("Game");
        plugin = SyverelPlugin.instance;
    }

    private void login() {
        start("device-1");
        plugin.SilentLogin();
        // Asserting success here makes tests built on login stop at the login instead of failing
        // later in a pay step.
        assertEquals("success", unityMessage("SilentLogin_Callback"));
    }

    /** Creates an order through the code's request and returns its id. */
    private String order(String productId, int payChannel) {
        // The test server gives an Alipay-style order string for any channel other than 2; callers
        // only use the returned order id.
        PayInfo payInfo = new PayInfo();
        payInfo.productID = productId;
        payInfo.payChannel = payChannel;
        Calls.Recorder created = new Calls.Recorder();
        RequestAPI.getInstance().createOrder(payInfo, created);
        // The server refuses createPayOrder with invalid_token unless a login has stored a token,
        // so callers must log in first.
        assertEquals("success", created.await());
        return (String) created.data.get("order_id");
    }

    @Test
    public void showToastSendsDeviceAndAppIds() {
        start("device-1");
        plugin.ShowToast();
        // The expected message joins the device id, app id and app key with newlines.
        assertEquals("device-1\nsyverel_app_id\nsyverel_app_key", unityMessage("DefaultMsg_Callback"));
    }

    @Test
    public void silentLoginKeepsTheGuest() {
        login();
        assertEquals("device-1", DataManager.getInstance().userInfo.deviceID);
        assertTrue(DataManager.getInstance().userInfo.isGuest());
        assertEquals(1, DataManager.getInstance().queryCount());
    }

    @Test
    public void silentLoginWithoutDeviceIdFails() {
        start(null);
        plugin.SilentLogin();
        // The expected fail matches the server's implicitLogin, which refuses a null or empty
        // device_id with invalid_device.
        assertEquals("fail", unityMessage("SilentLogin_Callback"));
    }

    @Test
    public void refusedOrderReportsCreateOrderAndPayFailure() {
        start("device-1");
        // No login happened, so the server refuses the order with invalid_token. The plug-in
        // reports that as "code | message" and then a pay failure with code -2.
        plugin.RequestPay_WX("gem_60", "6.00", "60 gems", "gems");
        assertTrue(unityMessage("CreateOrder_Callback").startsWith("invalid_token | "));
        assertEquals("errorCode: -2", unityMessage("PayFailureCallback"));
    }

    @Test
    public void alipayAnswersUnpaid() {
        login();
        plugin.RequestPay_Alipay("gem_60", "6.00", "60 gems", "gems");
        assertEquals("", unityMessage("PayFailureCallback"));
    }

    @Test
    public void checkPayOrderPaidAndUnpaid() {
        login();
        String paid = order("gem_60", 5);
        // markPaid puts the order in the server's paid set, so checkPayOrder answers ok with its
        // product_id, which PaySuccessCallback carries.
        server().markPaid(paid);
        plugin.CheckPayOrder(paid, 5);
        assertEquals("gem_60", unityMessage("PaySuccessCallback"));

        // This second order is never marked paid, so the server answers order_unpaid and the
        // failure message is empty.
        plugin.CheckPayOrder(order("gem_300", 5), 5);
        assertEquals("", unityMessage("PayFailureCallback"));
    }

    @Test
    public void wechatEntryActivityStartAndAnswers() {
        login();
        plugin.RequestPay_WX("gem_60", "6.00", "60 gems", "gems");
        // The WeChat order arrives asynchronously; "wx-sdk-center" is the appid the server puts
        // into channel-2 orders.
        Calls.await("WeChat order", () -> !WXPayEntryActivity.WX_APP_ID.isEmpty());
        assertEquals("wx-sdk-center", WXPayEntryActivity.WX_APP_ID);
        assertEquals("gem_60", WXPayEntryActivity.product_id);
        WXPayEntryActivity activity = Robolectric.setupActivity(WXPayEntryActivity.class);
        assertNotNull(unityMessage("OnWechatActivityStartCallback"));

        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        // -2 is WeChat's user-cancel code; after the response the activity is expected to be
        // finishing.
        activity.onResp(cancelled);
        assertEquals("errorCode: -2", unityMessage("PayFailureCallback"));
        assertTrue(activity.isFinishing());

        PayResp paid = new PayResp();
        paid.errCode = 0;
        // A fresh activity is needed, since the first one is already finishing.
        Robolectric.setupActivity(WXPayEntryActivity.class).onResp(paid);
        // Code 0 makes the activity check the order with the server; ids from the server look like
        // order-1, order-2 and so on.
        assertTrue(unityMessage("DefaultMsg_Callback").startsWith("CheckPayOrder order_id:order-"));
        // The order was never marked paid, so the check adds a second failure after the cancel's,
        // and no success is sent.
        Calls.await("order check", () -> Calls.unityMessages().stream()
                .filter(m -> m.contains(".PayFailureCallback(")).count() == 2);
        assertFalse(Calls.unityMessages().stream().anyMatch(m -> m.contains(".PaySuccessCallback(")));
    }
}
