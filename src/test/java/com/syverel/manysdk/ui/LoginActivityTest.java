/*
 * Drives LoginActivity with no server. ChannelAPI.login opens it from a bare host activity, and
 * whether DataManager holds stored accounts decides which panel shows first. Clicks switch between
 * the main, form, guest and landed panels inside the one activity, and views are found by resource
 * name through Screens. The tests cover the input checks, the stored-account dropdown with
 * selection and deletion, and the buttons that start the register and change-password screens.
 */
package com.syverel.manysdk.ui;

import static com.syverel.manysdk.Screens.click;
import static com.syverel.manysdk.Screens.started;
import static com.syverel.manysdk.Screens.string;
import static com.syverel.manysdk.Screens.type;
import static com.syverel.manysdk.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.syverel.manysdk.Screens;
import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.model.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Activity host;

    @Before
    public void setUp() {
        // Clears any logged-in user left in the shared DataManager by earlier tests.
        DataManager.getInstance().userInfo = null;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // ChannelAPI gets this host before login, since Screens.started reads the activity this
        // host was asked to start.
        ChannelAPI.getInstance().onCreate(host);
    }

    private LoginActivity openLogin() {
        // A null listener is passed because these tests only inspect the screen.
        ChannelAPI.getInstance().login(null);
        return started(host, LoginActivity.class);
    }

    @Test
    public void opensOnMainWithoutAccountsAndOnLandedWithOne() {
        LoginActivity main = openLogin();
        assertNotNull(view(main, "btn_main_login"));
        assertEquals(View.VISIBLE, view(main, "btn_main_qq").getVisibility());

        // One stored account makes the next opening show the landed panel with that user name.
        DataManager.getInstance().update(Screens.user("1", "13800000001"));
        LoginActivity landed = openLogin();
        assertEquals("13800000001", ((TextView) view(landed, "tv_login_landed_username")).getText().toString());
        assertEquals(View.VISIBLE, view(landed, "btn_landed_weixin").getVisibility());
    }

    @Test
    public void emptyUsernameOrPasswordToastsAndSendsNothing() {
        LoginActivity activity = openLogin();
        click(activity, "btn_main_login");
        // With the username empty the username tip shows; once a username is typed, the password
        // tip follows, and the absent dialog shows nothing was sent.
        click(activity, "btn_login_login");
        assertEquals(string(activity, "username_null_tips"), ShadowToast.getTextOfLatestToast());
        type(activity, "edt_login_username", "13800000001");
        click(activity, "btn_login_login");
        assertEquals(string(activity, "password_null_tips"), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Back from the form returns to the main panel, which holds btn_main_quick.
        click(activity, "btn_login_back");
        assertNotNull(view(activity, "btn_main_quick"));
    }

    @Test
    public void guestScreenAndItsBackButton() {
        LoginActivity activity = openLogin();
        click(activity, "btn_main_quick");
        assertNotNull(view(activity, "btn_quick_login"));
        click(activity, "btn_quick_back");
        assertNotNull(view(activity, "btn_main_login"));
    }

    @Test
    public void landedListShowsAccountsAndDeletingTheLastReturnsToMain() {
        DataManager.getInstance().update(Screens.user("1", "13800000001"));
        UserInfo second = Screens.user("2", "13800000002");
        DataManager.getInstance().update(second);
        LoginActivity activity = openLogin();
        // The account updated last, the second one, is preselected on the landed panel.
        assertEquals("13800000002", ((TextView) view(activity, "tv_login_landed_username")).getText().toString());

        ((CheckBox) view(activity, "cb_login_landed_dropdown")).setChecked(true);
        ListView list = view(activity, "lv_login_landed_userlist");
        assertEquals(2, list.getAdapter().getCount());
        // The row for position 1 comes straight from the adapter; clicking its name picks the
        // first account and leaves the list with no rows or no adapter.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(activity.getResources().getIdentifier("tv_login_list_item", "id", activity.getPackageName())).performClick();
        assertEquals("13800000001", ((TextView) view(activity, "tv_login_landed_username")).getText().toString());
        assertEquals(0, list.getAdapter() == null ? 0 : list.getAdapter().getCount());

        // With the second account gone from the store, the dropdown has one row; deleting it
        // through the row's button empties the store and returns to the main panel.
        DataManager.getInstance().delete(second);
        ((CheckBox) view(activity, "cb_login_landed_dropdown")).setChecked(true);
        row = list.getAdapter().getView(0, null, list);
        row.findViewById(activity.getResources().getIdentifier("ib_login_list_func", "id", activity.getPackageName())).performClick();
        assertEquals(string(activity, "delete_success_tips"), ShadowToast.getTextOfLatestToast());
        assertEquals(0, DataManager.getInstance().queryCount());
        assertNotNull(view(activity, "btn_main_login"));
    }

    @Test
    public void registerAndChangePasswordButtonsOpenTheirScreens() {
        LoginActivity activity = openLogin();
        click(activity, "btn_main_login");
        click(activity, "btn_login_register");
        // started asserts that the click asked for RegisterActivity, then the change-password
        // button on the same form is checked the same way.
        started(activity, RegisterActivity.class);
        click(activity, "btn_login_change_password");
        started(activity, ChangeActivity.class);
    }
}
