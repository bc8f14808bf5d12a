/*
 * Robolectric tests run with GameApp as the application. They check the SDK state left after
 * start-up: channel key, app id and key, the share and auth components, and the support flags.
 * They then check logout and an ads request when no ads component is present.
 */
package com.syverel.manysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syverel.libkunpo.GameApp;
import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.component.ComponentManager;
import com.syverel.manysdk.listener.AdsListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.share.ShareComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void gameAppStartsChannelDataAndComponents() {
        // Every later assertion assumes GameApp's start-up ran before the test body.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApp);
        assertEquals("syverel", ChannelAPI.getInstance().getChannelKey());
        assertEquals("syverel_app_id", DataManager.getInstance().getAppID());
        assertEquals("syverel_app_key", DataManager.getInstance().getAppKey());
        // The same ShareComponent class is expected to serve as both the share and the auth
        // component.
        assertTrue(ComponentManager.getInstance().getShareComponent() instanceof ShareComponent);
        assertTrue(ComponentManager.getInstance().getAuthComponent() instanceof ShareComponent);
        assertTrue(ChannelAPI.getInstance().isSupportShare());
        // Pay and ads are expected unsupported, which is why playAdsWithoutAdsComponentFails has
        // no ads component to reach.
        assertFalse(ChannelAPI.getInstance().isSupportPay());
        assertFalse(ChannelAPI.getInstance().isSupportAds());
    }

    @Test
    public void logoutDropsTheCurrentUser() {
        DataManager.getInstance().userInfo = new UserInfo();
        // Any non-null user counts as logged in, even an empty UserInfo.
        assertTrue(ChannelAPI.getInstance().isLogin());
        // logout is expected to accept a null listener and to clear the user before it returns,
        // with no looper idling in between.
        ChannelAPI.getInstance().logout(null);
        assertNull(DataManager.getInstance().userInfo);
        assertFalse(ChannelAPI.getInstance().isLogin());
    }

    @Test
    public void playAdsWithoutAdsComponentFails() {
        final List<ErrorInfo> errors = new ArrayList<ErrorInfo>();
        ChannelAPI.getInstance().playAds("any", "full", new AdsListener() {
            @Override
            public void onPlayFailure(ErrorInfo errorInfo) {
                errors.add(errorInfo);
            }
        });
        // Checked right after the call, so the failure must be delivered synchronously and exactly
        // once.
        assertEquals(1, errors.size());
        // Matches the code from ErrorInfo.getAdsFailedError.
        assertEquals("ads_failed", errors.get(0).getError());
    }
}
