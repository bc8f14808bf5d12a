/*
 * Checks the model and helper types one at a time, with no server. PayInfo and UserInfo go through
 * their own Object2Json and Json2Object, and UserInfo works out a guest flag, a display name and
 * expiry from its fields. JsonUtils turns JSON text into nested maps and lists, and PogoPayResult
 * reads a raw result map.
 */
package com.syverel.manysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.utils.JsonUtils;
import com.syverel.rollingsnail.offical.PogoPayResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {

    @Test
    public void payInfoJsonRoundTripKeepsNonEmptyStrings() {
        PayInfo payInfo = new PayInfo();
        payInfo.productID = "gem_60";
        // The empty productName is deliberate: the round trip is expected to return null, not an
        // empty string.
        payInfo.productName = "";
        payInfo.productPrice = "6.00";
        payInfo.serverID = "1";
        payInfo.channel = "syverel";
        // payChannel is set to 5, but the assertion below expects 0 after the round trip, so this
        // field is not expected to survive the JSON trip.
        payInfo.payChannel = 5;
        PayInfo back = PayInfo.Json2Object(PayInfo.Object2Json(payInfo));
        assertEquals("gem_60", back.productID);
        assertNull(back.productName);
        assertEquals("6.00", back.productPrice);
        assertEquals("1", back.serverID);
        assertEquals("syverel", back.channel);
        assertEquals(0, back.payChannel);
    }

    @Test
    public void userInfoJsonRoundTripKeepsTheUser() {
        // Screens.user sets openToken to "token-9" and timestamp to 2000000000, and the asserts
        // check that both come back.
        UserInfo userInfo = Screens.user("9", "a@b.example");
        userInfo.nickName = "snail";
        userInfo.deviceID = "device-1";
        UserInfo back = UserInfo.Json2Object(UserInfo.Object2Json(userInfo));
        assertEquals("9", back.openID);
        assertEquals("token-9", back.openToken);
        assertEquals(2000000000, back.timestamp);
        assertEquals("a@b.example", back.userName);
        assertEquals("snail", back.nickName);
        assertEquals("device-1", back.deviceID);
    }

    @Test
    public void userInfoKindNameAndExpiry() {
        UserInfo userInfo = new UserInfo();
        // Each later assignment is expected to change the display name: email over "Guest", phone
        // over email, and nickName once channel is 1.
        assertFalse(userInfo.isGuest());
        assertEquals("Guest", userInfo.getDisplayName());
        userInfo.email = "a@b.example";
        assertEquals("a@b.example", userInfo.getDisplayName());
        userInfo.phone = "13800000001";
        assertEquals("13800000001", userInfo.getDisplayName());
        userInfo.channel = 1;
        userInfo.nickName = "qq-name";
        assertEquals("qq-name", userInfo.getDisplayName());
        userInfo.deviceID = "device-1";
        assertTrue(userInfo.isGuest());

        // timestamp is in seconds, so one second before now counts as expired; adding 3600 moves
        // it an hour less one second ahead, which does not.
        userInfo.timestamp = (int) (System.currentTimeMillis() / 1000) - 1;
        assertTrue(userInfo.isExpire());
        userInfo.timestamp += 3600;
        assertFalse(userInfo.isExpire());
    }

    @Test
    public void jsonUtilsReadsNestedJsonAndRejectsOtherText() {
        Map<String, Object> map = JsonUtils.jsonStringToMap(
                "{\"result\":\"ok\",\"data\":{\"expires\":1700000000,\"list\":[1,{\"a\":null}]}}");
        Map<String, Object> data = (Map<String, Object>) map.get("data");
        // The value fits in an int, so it must come back as an Integer equal to the literal; a
        // Long would fail this equals check.
        assertEquals(1700000000, data.get("expires"));
        List<Object> list = (List<Object>) data.get("list");
        assertEquals(1, list.get(0));
        // containsKey together with a null get shows that a JSON null is kept as a present key
        // with a null value.
        assertTrue(((Map<String, Object>) list.get(1)).containsKey("a"));
        assertNull(((Map<String, Object>) list.get(1)).get("a"));
        assertNull(JsonUtils.jsonStringToMap("<html>502</html>"));
        assertNull(JsonUtils.jsonStringToMap(""));
    }

    @Test
    public void pogoPayResultReadsAlipayResultMap() {
        Map<String, String> raw = new HashMap<String, String>();
        raw.put("resultStatus", "9000");
        raw.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"o1\"}}");
        PogoPayResult result = new PogoPayResult(raw);
        assertEquals("9000", result.getResultStatus());
        // The result entry is handed back as the same text that was put in, not as a parsed form.
        assertEquals(raw.get("result"), result.getResult());
    }
}
