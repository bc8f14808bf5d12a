/*
 * Connects a Unity game to a login and payment SDK and to the WeChat and Alipay payment libraries,
 * and reports results back to Unity with UnitySendMessage on the game object named in Start. Start
 * must run first, because it creates the shared static instance that the callbacks and
 * WXPayEntryActivity reach through. A purchase first asks the SDK to create an order. For WeChat,
 * a signed PayReq then goes to the WeChat app, and the result comes back through
 * WXPayEntryActivity into onWechatPayCallback. For Alipay, payV2 runs on a worker thread and posts
 * its result to mHandler. Both success paths end in CheckPayOrder, which confirms the order with
 * the server and sends PaySuccessCallback or PayFailureCallback.
 */
package com.syverel.rollingsnail.offical;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.syverel.manysdk.api.GameAPI;
import com.syverel.manysdk.channel.ChannelAPI;
import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.component.ComponentManager;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.JsonUtils;
import com.syverel.manysdk.utils.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

public class SyverelPlugin {

    /**
     * Shared instance set by Start. Every callback and WXPayEntryActivity reach the plugin through
     * it, so it stays null until Start has run.
     */
    public static SyverelPlugin instance = null;
    /**
     * Name of the Unity GameObject that receives each UnitySendMessage call made in this class.
     */
    public String gameObjectName;
    /**
     * WeChat API handle, created and registered lazily on the first WeChat order with that order's
     * appid. Later orders reuse it without registering again.
     */
    IWXAPI mApi = null;
    /**
     * Order ID of the latest WeChat order. onWechatPayCallback reads it on success and skips
     * server verification when it is empty.
     */
    private String wxOrderID = null;

    // 启动SDK
    public static void Start(String gobjName){
        // Replaces any earlier instance, so calling Start again drops the previous object's mApi,
        // wxOrderID and handler.
        instance = new SyverelPlugin();
        instance.gameObjectName = gobjName;
        //初始化GameAPI
        GameAPI.getInstance().onCreate(UnityPlayer.currentActivity.getApplication());
        // 初始化DataManager
        DataManager.getInstance().onCreate(UnityPlayer.currentActivity.getApplication());
        // 初始化ChannelAPI
        ChannelAPI.getInstance().onCreate(UnityPlayer.currentActivity.getApplication());
        // 初始化ComponentManager
        ComponentManager.getInstance().onCreate(UnityPlayer.currentActivity.getApplication());
    }

    //unity 接口
    //测试函数
    public void ShowToast(){
        // Test path: shows a fixed toast, then sends three DataManager values, joined by newlines,
        // to DefaultMsg_Callback.
        Toast.makeText(UnityPlayer.currentActivity,
                "Hello World!!",
                Toast.LENGTH_SHORT).show();
        //返回unity上看效果
        UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName,
                "DefaultMsg_Callback",
                DataManager.getInstance().getDeviceID() + "\n" +
                        DataManager.getInstance().getAppID() + "\n" +
                        DataManager.getInstance().getAppKey());
    }

    //登录接口
    public void SilentLogin(){
        // Logs in as a guest keyed by the device ID. Unity gets only "success" or "fail" on
        // SilentLogin_Callback, and the error details go to the log only.
        RequestAPI.getInstance().loginGuest(DataManager.getInstance().getDeviceID(), new LoginListener() {
            @Override
            public void onLoginFailure(ErrorInfo errorInfo) {
                // Joins error, message and reason with " | ". Every ErrorInfo handler in this
                // class builds its text the same way.
                String errMsg =
                        errorInfo.getError() + " | " +
                                errorInfo.getMessage() + " | " +
                                errorInfo.getReason();
                LogUtils.i(errMsg);
                //返回unity上看效果
                UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName,
                        "SilentLogin_Callback",
                        "fail");
            }

            @Override
            public void onLoginSuccess(UserInfo userInfo) {
                LogUtils.i("隐身登录成功");
                LogUtils.i(userInfo.toString());
                //返回unity上看效果
                UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName,
                        "SilentLogin_Callback",
                        "success");
                LogUtils.i("返回回来的用户信息" + userInfo.toString());

            }
        });
    }

    //通用支付接口
    public void RequestPay_WX(final String productID,final String amount,final String productName, final String productbody){
		// 确定支付信息
        final PayInfo payInfo = new PayInfo();
		// Channel 2 marks WeChat here and again in onWechatPayCallback's call to CheckPayOrder;
		// the Alipay path uses 5.
		payInfo.payChannel = 2;
        payInfo.callbackURL = "";
        payInfo.customInfo = "";
		payInfo.productPrice = amount;
		payInfo.productBody = productbody;
		payInfo.productID = productID;
		payInfo.productName = productName;
		// Every order is sent with server ID "1", and with empty callback URL, custom info and
		// extend info.
		payInfo.serverID = "1";
		payInfo.extendInfo = "";

		LogUtils.i("商品信息是：" + payInfo.toString());

		// 进行充值请求
        Toast.makeText(UnityPlayer.currentActivity,"微信加载中...",Toast.LENGTH_SHORT).show();

        // Asynchronous: the method returns right after the toast, and this listener decides what
        // happens next.
        RequestAPI.getInstance().createOrder(payInfo, new RequestListener() {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                String errMsg =
                        errorInfo.getError() + " | " +
                                errorInfo.getMessage() + " | " +
                                errorInfo.getReason();
                //返回unity上看效果
                UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName,
                        "CreateOrder_Callback",
                        errMsg);
                // The user-cancel code goes through the usual WeChat failure path, which shows the
                // cancel toast and sends PayFailureCallback.
                SyverelPlugin.instance.onWechatPayCallback(BaseResp.ErrCode.ERR_USER_CANCEL,"");
            }

            @Override
            public void onSuccess(Map<String, Object> mapResult) {
                // A null result is treated as a failed payment through onWechatPayCallback with
                // ERR_COMM, which shows the cancel toast and sends PayFailureCallback.
                if (mapResult != null)
                {
                    LogUtils.i("总的监听器监听成功");
                    LogUtils.d("testpayInfopayInfo:"+"onPaySuccess");
                    
					// 交易ID
					if(mapResult.containsKey("order_id")) {                         //微信
						payInfo.orderID = (String) mapResult.get("order_id");

					}
					// Stored before the WeChat app opens, because the result arrives later in
					// onWechatPayCallback, which needs this ID to verify the order.
					wxOrderID = payInfo.orderID;
                    
					// 交易信息
					if(mapResult.containsKey("order_info")) {					   //微信
						payInfo.orderInfo = mapResult.get("order_info");
					}

                    // order_info is cast to a map holding the WeChat prepay fields read below:
                    // appid, partnerid, prepayid, noncestr, timestamp, package and sign.
                    final Map orderMap = (Map) payInfo.orderInfo;
                    LogUtils.i("打印出订单的信息" + orderMap);

					// 微信支付
					String appid = (String) orderMap.get("appid");
					// Published statically so that WXPayEntryActivity, which the WeChat app starts
					// later, can build its own API handle with the same appid.
					WXPayEntryActivity.WX_APP_ID = appid;
					WXPayEntryActivity.product_id = payInfo.productID;

                    // Registration happens once per plugin instance, so the appid registered is
                    // the one from the first WeChat order.
                    if(mApi == null){
                        mApi = WXAPIFactory.createWXAPI(UnityPlayer.currentActivity.getApplicationContext(), null);
                        mApi.registerApp(appid);
                    }

                    // The request is built and sent on the main looper from orderMap, which is
                    // final so this Runnable can capture it.
                    ContextUtils.runOnMainLooper(new Runnable() {
                        @Override
                        public void run() {
                            PayReq request = new PayReq();
                            request.appId = (String) orderMap.get("appid");
                            request.partnerId = (String) orderMap.get("partnerid");
                            request.prepayId = (String) orderMap.get("prepayid");
                            request.nonceStr = (String) orderMap.get("noncestr");
                            // timestamp is read with toString rather than a cast, so a numeric
                            // value such as 123 still becomes the string "123" that PayReq needs.
                            request.timeStamp = orderMap.get("timestamp").toString();
                            request.packageValue = (String) orderMap.get("package");
                            request.sign = (String) orderMap.get("sign");

                            // Only hands the request to the WeChat app. The outcome arrives
                            // through WXPayEntryActivity.onResp, not here.
                            mApi.sendReq(request);
                        }
                    });
                }
                else
                    SyverelPlugin.instance.onWechatPayCallback(BaseResp.ErrCode.ERR_COMM,"");
            }
        });
    }

	/**
	 * Creates the order the same way as RequestPay_WX but with channel 5. Payment then runs
	 * through the Alipay library, and its result is delivered to mHandler.
	 */
	public void RequestPay_Alipay(final String productID,final String amount,final String productName, final String productbody){
		// 确定支付信息
        final PayInfo payInfo = new PayInfo();
		payInfo.payChannel = 5;
        payInfo.callbackURL = "";
        payInfo.customInfo = "";
		payInfo.productPrice = amount;
		payInfo.productBody = productbody;
		payInfo.productID = productID;
		payInfo.productName = productName;
		payInfo.serverID = "1";
		payInfo.extendInfo = "";

		LogUtils.i("商品信息是：" + payInfo.toString());

		// 进行充值请求
        Toast.makeText(UnityPlayer.currentActivity,"支付宝加载中...",Toast.LENGTH_SHORT).show();

        RequestAPI.getInstance().createOrder(payInfo, new RequestListener() {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                String errMsg =
                        errorInfo.getError() + " | " +
                                errorInfo.getMessage() + " | " +
                                errorInfo.getReason();
                //返回unity上看效果
                UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName,
                        "CreateOrder_Callback",
                        errMsg);
                // Unlike the WeChat path, a failed order creation sends PayFailureCallback
                // directly, without the cancel toast.
                UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName, "PayFailureCallback", "");
            }

            @Override
            public void onSuccess(Map<String, Object> mapResult) {
                if (mapResult != null)
                {
                    LogUtils.i("总的监听器监听成功");
                    LogUtils.d("testpayInfopayInfo:"+"CreateOrder onSuccess");
                    
                    // 交易ID
                    if(mapResult.containsKey("order_id")) {
						payInfo.orderID = (String) mapResult.get("order_id");

					}
                    
                    // 交易信息
                    if(mapResult.containsKey("order_info")) {
						payInfo.orderInfo = mapResult.get("order_info");
					}

                    // Alipay takes the order as one string, so order_info is passed on through
                    // toString.
                    final String  orderInfo = payInfo.orderInfo.toString();

                    // 在子线程中调用支付
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // payV2 blocks until the user leaves the Alipay screen, so it runs on
                            // this separate thread. The true argument asks the library to show its
                            // loading view.
                            PayTask alipay = new PayTask(UnityPlayer.currentActivity);
                            LogUtils.i("orderInfo的数据是" + orderInfo);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            LogUtils.i("支付的result是" + result.toString());
                            // The result map goes back through mHandler, so it is handled on the
                            // handler's looper rather than on this worker thread.
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                else{
                    UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName, "PayFailureCallback", "");
                }
                    
            }
        });
    }

    /**
     * Message code that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    // 处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // Built with no Looper argument, so the handler is tied to the Looper of the thread that
        // constructs the plugin in Start.
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PogoPayResult wraps the raw payV2 map; only its result text and status code
                    // are used here.
                    PogoPayResult payResult = new PogoPayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {     
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        LogUtils.i("同步返回需要验证的信息: " + resultInfo);
                        // The raw result text reaches Unity before verification, so Unity sees it
                        // even if the order check later fails.
                        UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName, "DefaultMsg_Callback", resultInfo);

						// 1 将同步返回map转string 再转json
						// 2 取出alipay_trade_app_pay_response 转成对象Map<String, Object> 取出out_trade_no 转成String
                        // Parses resultInfo as JSON and reads
                        // alipay_trade_app_pay_response.out_trade_no; a missing object or key
                        // throws here, on the main thread.
                        String order_id = ((Map) JsonUtils.jsonStringToMap(resultInfo).get("alipay_trade_app_pay_response")).get("out_trade_no").toString();
                        // Verification with channel 5 decides whether PaySuccessCallback or
                        // PayFailureCallback is sent.
                        CheckPayOrder(order_id,5);
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        Toast.makeText(UnityPlayer.currentActivity,
                                "取消支付",
                                Toast.LENGTH_SHORT).show();
                        // Any status other than "9000" gets the same cancel toast and
                        // PayFailureCallback.
                        UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName, "PayFailureCallback", "");
                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Receives WeChat results from WXPayEntryActivity and the order-creation failures above. Only
     * ERR_OK together with a non-empty wxOrderID leads to server verification. Any other code, for
     * example ERR_USER_CANCEL, shows the cancel toast and sends PayFailureCallback as "errorCode:
     * " followed by the code.
     */
    public void onWechatPayCallback(int errorCode,String product_id){
        LogUtils.d("onWechatPayCallback errorCode: " + errorCode);

		if (errorCode == BaseResp.ErrCode.ERR_OK && !TextUtils.isEmpty(wxOrderID))
			CheckPayOrder(wxOrderID, 2);
        else
        {
            Toast.makeText(UnityPlayer.currentActivity,
                    "取消支付",
                    Toast.LENGTH_SHORT).show();
            UnityPlayer.UnitySendMessage(instance.gameObjectName, "PayFailureCallback", "errorCode: "+ errorCode);
        }
    }

    /**
     * Tells Unity that WXPayEntryActivity has reached onStart.
     */
    public void onWechatActivityStart(){
        UnityPlayer.UnitySendMessage(instance.gameObjectName, "OnWechatActivityStartCallback", "");
    }

    //充值订单验证，
    public void CheckPayOrder(String order_id,int pay_channel){
        // Sends the order ID to DefaultMsg_Callback before the request, so Unity sees which order
        // is being checked.
        UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName,
                "DefaultMsg_Callback",
                "CheckPayOrder order_id:"+order_id);

        // Server-side confirmation; this class passes 2 for WeChat orders and 5 for Alipay orders.
        RequestAPI.getInstance().checkOrder(order_id,pay_channel,new RequestListener() {
            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Toast.makeText(UnityPlayer.currentActivity,
                        "验证失败",
                        Toast.LENGTH_SHORT).show();

                String errMsg =
                        errorInfo.getError() + " | " +
                                errorInfo.getMessage() + " | " +
                                errorInfo.getReason();
                LogUtils.i("CheckPayOrder 验证失败:" + errMsg);
                UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName, "PayFailureCallback", "");
            }

            @Override
            public void onSuccess(Map<String, Object> map) {
                // Defaults to an empty string, so PaySuccessCallback is still sent when data or
                // product_id is missing. For example, {"data":{"product_id":"gem_10"}} yields
                // "gem_10".
                String product_id = "";
                if(map.containsKey("data")){
                    Map<String, Object> data_map = (Map<String, Object>) map.get("data");
                    if(data_map.containsKey("product_id")){
                        product_id = data_map.get("product_id").toString();
                    }
                }

                Toast.makeText(UnityPlayer.currentActivity,
                        "验证成功",
                        Toast.LENGTH_SHORT).show();
                LogUtils.i("验证成功: " + map.toString());

                // The product ID comes from the server's verification response, not from the
                // original pay request.
                UnityPlayer.UnitySendMessage(SyverelPlugin.instance.gameObjectName, "PaySuccessCallback", product_id);
            }
        });
    }

}
