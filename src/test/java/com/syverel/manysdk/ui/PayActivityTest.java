/*
 * Follows a payment from ChannelAPI.pay through PayActivity to a PayListener that adds each
 * failure, in order, to failures. openPay sets a logged-in user and a fixed product, then opens
 * the activity the host was asked to start. install adds a package to the shadow package manager,
 * so the screen's check for an installed app can pass. The cases cover paying without a login,
 * cancelling, a chosen app that is absent, a missing pay component and the exit dialog.
 */
package com.syverel.manysdk.ui;

import static com.syverel.manysdk.Screens.click;
import static com.syverel.manysdk.Screens.idle;
import static com.syverel.manysdk.Screens.started;
import static com.syverel.manysdk.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import com.syverel.manysdk.Screens;
import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.PayResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private Activity host;
    /**
     * Filled only by onPayFailure; tests read the first entry.
     */
    private final List<ErrorInfo> failures = new ArrayList<ErrorInfo>();
    private final PayListener listener = new PayListener() {
        @Override
        public void onPaySuccess(PayResult payResult) {
        }

        @Override
        public void onPayFailure(ErrorInfo errorInfo) {
            failures.add(errorInfo);
        }
    };

    @Before
    public void setUp() {
        // Clears any user left in the shared DataManager, so pay starts logged out unless openPay
        // sets one.
        DataManager.getInstance().userInfo = null;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ChannelAPI.getInstance().onCreate(host);
    }

    private PayActivity openPay() {
        // A user must be set first; without one, pay fails and opens nothing, as
        // payWithoutLoginFails shows.
        DataManager.getInstance().userInfo = Screens.user("1", "13800000001");
        PayInfo payInfo = new PayInfo();
        payInfo.productID = "gem_60";
        payInfo.productName = "60 宝石";
        payInfo.productPrice = "6.00";
        ChannelAPI.getInstance().pay(payInfo, listener);
        return started(host, PayActivity.class);
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The shadow package manager then reports this package as installed.
        shadowOf(host.getPackageManager()).installPackage(info);
    }

    @Test
    public void payWithoutLoginFails() {
        // No user is set, so pay reports pay_failed at once; idle runs posted work before checking
        // that no activity was started.
        ChannelAPI.getInstance().pay(new PayInfo(), listener);
        assertEquals("pay_failed", failures.get(0).getError());
        idle();
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void payScreenShowsTheProductAndBackCancels() {
        PayActivity activity = openPay();
        assertEquals("60 宝石", ((TextView) view(activity, "tv_pay_main_itemname")).getText().toString());
        assertEquals("6.00", ((TextView) view(activity, "tv_pay_main_price")).getText().toString());
        // rb_pay_main_alipay is checked when the screen opens.
        assertTrue(((RadioButton) view(activity, "rb_pay_main_alipay")).isChecked());
        click(activity, "btn_pay_main_back");
        assertTrue(activity.isFinishing());
        // Backing out is reported to the listener as a pay_cancel failure.
        assertEquals("pay_cancel", failures.get(0).getError());
    }

    @Test
    public void payWithTheChosenAppMissingToastsClosesAndFails() {
        // Only this package is installed, so choosing rb_pay_main_weixin picks an absent app; the
        // toast and the failure carry the same text.
        install("com.eg.android.AlipayGphone");
        PayActivity activity = openPay();
        ((RadioButton) view(activity, "rb_pay_main_weixin")).setChecked(true);
        click(activity, "btn_pay_main_pay");
        assertEquals("手机没有安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals("手机没有安装微信", failures.get(0).getMessage());
    }

    @Test
    public void payScreenWithoutLoginOpensLoginAndFails() {
        // Opens the pay screen directly with no user logged in; PayActivity must finish, start
        // LoginActivity and report pay_failed.
        UIManager.getInstance().showPayUi(new PayInfo(), listener);
        PayActivity activity = started(host, PayActivity.class);
        assertTrue(activity.isFinishing());
        // started is given the pay activity, since it, not the host, asks for LoginActivity.
        started(activity, LoginActivity.class);
        assertEquals("pay_failed", failures.get(0).getError());
    }

    @Test
    public void payWithAppInstalledAndNoPayComponentFails() {
        // The default option's package is installed, so the app check passes and the failure comes
        // from the pay component check.
        install("com.eg.android.AlipayGphone");
        PayActivity activity = openPay();
        click(activity, "btn_pay_main_pay");
        assertTrue(activity.isFinishing());
        assertEquals("missing pay component!", failures.get(0).getMessage());
    }

    @Test
    public void exitDialogConfirmFinishesTheActivity() {
        // idle lets posted work run before the dialog is read, and again after the positive
        // button, before the host's finish is checked.
        ChannelAPI.getInstance().exit(null);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(host.isFinishing());
    }
}
