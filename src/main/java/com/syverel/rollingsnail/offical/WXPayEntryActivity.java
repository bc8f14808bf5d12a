/*
 * Receives the WeChat app's payment result in an Activity and passes it to SyverelPlugin.instance.
 * It builds its API handle from the appid that SyverelPlugin stored before opening WeChat. It
 * handles the launching intent in onCreate and any later intent in onNewIntent, and it calls
 * finish after every response.
 */
package com.syverel.rollingsnail.offical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set by SyverelPlugin from the order's appid; stays empty until a WeChat order has been
     * created.
     */
    public static String WX_APP_ID = "";

    public String getWXAppID(){
        return WX_APP_ID;
    }

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI wxAPI;

    /**
     * Set by SyverelPlugin to the product being paid for and passed along with the result.
     */
    public static String product_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxAPI = WXAPIFactory.createWXAPI(this, getWXAppID());
        Log.i(TAG, getWXAppID());
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onStart(){
        super.onStart();

        Log.i(TAG, "WXPayEntryActivity onStart");

        // Fails with a NullPointerException if SyverelPlugin.Start has not run in this process.
        SyverelPlugin.instance.onWechatActivityStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 类型5为微信支付结果
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Log.i(TAG, "onResp: "+ resp.openId + " | "+ resp.transaction);
            SyverelPlugin.instance.onWechatPayCallback(resp.errCode, product_id);
        }

        // finish runs for every response type, pay or not, so the activity closes after relaying
        // one response.
        Log.i(TAG, "onResp");
        finish();
    }
}
