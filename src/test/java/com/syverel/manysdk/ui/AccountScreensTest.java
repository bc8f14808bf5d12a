/*
 * Checks the input checks on the register and change-password screens with no server. Each empty
 * required field shows its own string-resource toast and no dialog, and the back button finishes
 * the screen. Fields are filled one at a time, so each click gets past one check and stops at the
 * next.
 */
package com.syverel.manysdk.ui;

import static com.syverel.manysdk.Screens.click;
import static com.syverel.manysdk.Screens.string;
import static com.syverel.manysdk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * A toast with no dialog means the click stopped at the input check and opened nothing else.
     */
    private void assertToast(Activity activity, String tips) {
        assertEquals(string(activity, tips), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void registerScreenEmptyFieldsToastAndSendNothing() {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        // The verification button checks the phone number first, so an empty form gives the phone
        // tip.
        click(activity, "btn_reg_phone_verification");
        assertToast(activity, "phonenum_null_tips");
        type(activity, "edt_reg_phone_username", "13800000001");
        click(activity, "btn_reg_phone_register");
        assertToast(activity, "password_null_tips");
        type(activity, "edt_reg_phone_password", "secret");
        click(activity, "btn_reg_phone_register");
        // Phone and password are filled but no code is typed, so register stops at the code check.
        assertToast(activity, "verifcode_null_tips");
        click(activity, "btn_reg_phone_back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeScreenEmptyFieldsToastAndSendNothing() {
        ChangeActivity activity = Robolectric.setupActivity(ChangeActivity.class);
        click(activity, "btn_reset_password");
        assertToast(activity, "phonenum_null_tips");
        // With phone and password filled, the next click gets past them and stops at the
        // verification code check.
        type(activity, "edt_reset_phone", "13800000001");
        type(activity, "edt_reset_password", "newsecret");
        click(activity, "btn_reset_password");
        assertToast(activity, "verifcode_null_tips");
        click(activity, "btn_reset_backbtn");
        assertTrue(activity.isFinishing());
    }
}
