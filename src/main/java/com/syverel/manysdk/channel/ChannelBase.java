/*
 * Default channel behaviour, which concrete channels extend by overriding single methods. The
 * application, activity, listeners and pending PayInfo are kept in fields, so asynchronous
 * callbacks can reach what the original call supplied. Login state is read from DataManager's
 * userInfo. Payment runs prePay (login check, order request via RequestAPI, copying the order
 * fields) and then pay on the main looper, which subclasses replace with the real purchase. Ads
 * and share go to ComponentManager's components, and a failure is reported to the listener when
 * the component is absent.
 */
package com.syverel.manysdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.component.ComponentManager;
import com.syverel.manysdk.component.IComponentAds;
import com.syverel.manysdk.component.IComponentShare;
import com.syverel.manysdk.listener.AdsListener;
import com.syverel.manysdk.listener.ExitListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.LogoutListener;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;

import java.util.Map;

public class ChannelBase implements IChannel
{
    /**
     * Set by onCreate(Application); it stays null until then.
     */
    protected Application _application;
	/**
	 * Set by onCreate(Activity); subclasses build UI on it, so it must be set before such calls.
	 */
	protected Activity _activity;
	
    /*
     * listener
     */
	protected ExitListener _exitListener = null;
    /**
     * Stored by the login methods so that later asynchronous results can reach the caller.
     */
    protected LoginListener _loginListener = null;
    protected LogoutListener _logoutListener = null;
    /**
     * Kept across createOrder's asynchronous reply. A second prePay before that reply arrives
     * overwrites both fields, so the first reply then works on the newer info and listener.
     */
    protected PayInfo _payInfo;
    protected PayListener _payListener = null;
    
    public int getChannelID()
    {
        return 0;
    }
    
    public String getChannelKey()
    {
        return null;
    }

    public int getPayChannelID()
    {
        return 0;
    }
    
    /**
     * Default pay type. prePay writes it into payInfo.payType before the order request.
     */
    public int getPayChannelType()
    {
        return 1;
    }
    
    /**
     * Logged-in means only that DataManager holds a non-null userInfo. Nothing here checks its age
     * or a token.
     */
    public boolean isLogin()
    {
        LogUtils.d("isLogin");
        return DataManager.getInstance().userInfo != null;
    }

    /**
     * Stores the listener, then posts the guest-login request to the main looper with the device
     * ID. RequestAPI delivers the result to the stored listener.
     */
    public void guest(LoginListener loginListener)
    {
        _loginListener = loginListener;
        ContextUtils.runOnMainLooper(new Runnable() {
            @Override
            public void run() {
                RequestAPI.getInstance().loginGuest(DataManager.getInstance().getDeviceID(), _loginListener);
            }});
    }

    /**
     * Only stores the listener. A real login flow must come from a subclass; for example,
     * ChannelSyverel opens its user UI.
     */
    public void login(LoginListener loginListener)
    {
        _loginListener = loginListener;
    }
    
    /**
     * Picks guest or full login from the last known user. For example: userInfo is null and
     * query() returns one guest record, so guest is called; query() returns null or an empty
     * array, so guest is also the fallback.
     */
    public void silentLogin(LoginListener loginListener) 
    {
        _loginListener = loginListener;
        UserInfo lastUserInfo = DataManager.getInstance().userInfo;
        if (lastUserInfo != null) 
        {
            if (lastUserInfo.isGuest()) 
            {
                guest(loginListener);
            }
            else 
            {
                login(loginListener);
            }
        }
        else 
        {
            // Only the first stored record decides the login type; any further records are
            // ignored.
            UserInfo[] userInfos = DataManager.getInstance().query();
            if (userInfos != null && userInfos.length > 0) 
            {
                if (userInfos[0].isGuest()) 
                {
                    guest(loginListener);
                }
                else 
                {
                    login(loginListener);
                }
            }
            else
            {
                guest(loginListener);
            }
        }
    }    

    
    /**
     * Only records the listener. Subclasses do the actual sign-out.
     */
    public void logout(LogoutListener logoutListener)
    {
        _logoutListener = logoutListener;
    }    

	public void exit(ExitListener exitListener)
	{
	    LogUtils.d("exit");
		_exitListener = exitListener;
	}

    public void onEnterGame(Map<String, Object> mapParams)
    {
    }
    
    public void onExitGame(Map<String, Object> mapParams)
    {
    }
    
	public void onCreate(Application application)
	{
		_application = application;
	}
	
    /**
     * Also hands the activity to ComponentManager, so ad, pay and share components are set up with
     * it.
     */
    public void onCreate(Activity activity)
    {
        _activity = activity;
        ComponentManager.getInstance().onCreate(activity);
    }	
	
    public void onDestroy()
    {
        LogUtils.d("onDestroy");
    }

    public void onPause()
    {
        LogUtils.d("onPause");
    }
    
    public void onRestart()
    {
        LogUtils.d("onRestart");
    }

    public void onResume()
    {
        LogUtils.d("onStart");
    }

    public void onStart()
    {
        LogUtils.d("onStart");
    }

    public void onStop()
    {
        LogUtils.d("onStop");
    }
    
    public void onWindowFocusChanged(boolean hasFocus)
    {
        LogUtils.d("onWindowFocusChanged");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        LogUtils.d("onActivityResult");
    }

    public void onNewIntent(Intent intent)
    {
        LogUtils.d("onNewIntent");
    }
    
    public boolean isSupportAds()
    {
        return ComponentManager.getInstance().getAdsComponent() != null;
    }  
    
    /**
     * When no ads component exists, a non-null listener is told of the failure at once. A null
     * listener means nothing happens.
     */
    public void playAds(String platform, String showType, AdsListener adsListener)
    {
        IComponentAds adsComponent = ComponentManager.getInstance().getAdsComponent();
        if (adsComponent != null) 
        {
            adsComponent.playAds(platform, showType, adsListener);
        }
        else if (adsListener != null) 
        {
            adsListener.onPlayFailure(ErrorInfo.getAdsFailedError());
        }
    }
    
    public boolean isSupportPay()
    {
        return ComponentManager.getInstance().getPayComponent() != null;
    }
    
    /**
     * Base version only logs. prePay calls it on the main looper once an order exists, so
     * subclasses override it to start the actual purchase.
     */
    public void pay(PayInfo payInfo, PayListener payListener)
    {
        LogUtils.d("pay");
    }
    
    public boolean isSupportShare()
    {
        return ComponentManager.getInstance().getShareComponent() != null;
    }
    
    /**
     * Passes null as the first argument to shareOneKey. A missing component becomes an immediate
     * share failure for a non-null listener.
     */
    public void share(ShareInfo shareInfo, ShareListener shareListener)
    {
        
        IComponentShare shareComponent = ComponentManager.getInstance().getShareComponent();
        if (shareComponent != null) 
        {
            shareComponent.shareOneKey(null, shareInfo, shareListener);
        }
        else if (shareListener != null) 
        {
            shareListener.onShareFailure(ErrorInfo.getShareFailedError());
        }       
    }
    
    /*
     * public methods
     */
    public void prePay(PayInfo payInfo, PayListener payListener)
    {
    	// Entry point for ChannelAPI.pay. It rejects callers who are not logged in, then requests
    	// a server order and hands the filled PayInfo to pay.
    	LogUtils.i("判断登录之前的代码");
        
        // Not logged in: a non-null listener gets the pay failure error, and no order is
        // requested.
        if(!isLogin()){
        	LogUtils.i("还没有登录所以不能支付");
        	if (payListener != null) {
        		payListener.onPayFailure(ErrorInfo.getPayFailedError());
        	}
        	return;
        }
        LogUtils.i("没有登录就没有往下执行吗");
        // A null payInfo is only logged; the listener is not told.
        if (payInfo == null) 
        {
            LogUtils.d("prePay:payInfo == null");
        }
        else 
        {
            // A null listener is only logged; the order request still goes out.
            if (payListener == null) 
            {
                LogUtils.d("prePay:payListener == null");
            }
            
            _payInfo = payInfo;
            _payListener = payListener;
            // Uses the overridable getters, so the order carries the subclass's pay channel ID and
            // type rather than these defaults.
            _payInfo.payChannel = getPayChannelID();
            _payInfo.payType = getPayChannelType();
            // payInfo and _payInfo are the same object here, so the order request sees the channel
            // fields written just above.
            RequestAPI.getInstance().createOrder(payInfo, new RequestListener()
            {
                public void onFailure(ErrorInfo errorInfo)
                {
                    _payListener.onPayFailure(ErrorInfo.getPayFailedError());
                }

                public void onSuccess(Map<String, Object> mapResult)
                {
                    // A success reply with a null map is treated as a pay failure.
                    if (mapResult != null) 
                    {
                        // Both keys are optional; when one is missing, the matching PayInfo field
                        // keeps its earlier value. order_id is cast to String.
                        if (mapResult.containsKey("order_id")) 
                        {
                            _payInfo.orderID = (String)mapResult.get("order_id");
                        }
                        if (mapResult.containsKey("order_info")) 
                        {
                            _payInfo.orderInfo = mapResult.get("order_info");
                        }
                        // pay runs on the main looper and reads the fields, not the arguments of
                        // this call.
                        ContextUtils.runOnMainLooper(new Runnable() 
                        {
                            @Override
                            public void run() 
                            {
                            	
                                pay(_payInfo, _payListener);
                            }
                        });
                    }
                    else 
                    {
                        _payListener.onPayFailure(ErrorInfo.getPayFailedError());
                    }
                }});
        }
    }
    
    /**
     * Passes straight through to RequestAPI without storing the listener in _loginListener.
     */
    public void loginThird(String uid, String token, int loginChannel, LoginListener loginListener)
    {
        LogUtils.d("loginThird");
        RequestAPI.getInstance().loginThird(uid, token, loginChannel, loginListener);
    }
    
}
