/*
 * A lazily created singleton facade that forwards each IChannel call to the one ChannelBase set by
 * registerChannel. Until registerChannel runs, _currChannel is null: every void call then does
 * nothing, and every getter returns a default (0, null or false). Listeners are not called in that
 * state either. Payment goes through the channel's prePay rather than pay, so the channel's login
 * check and order handling always come first. Lifecycle calls from the application and activity
 * are passed on one to one, so the channel sees the same order of events as the host.
 */
package com.syverel.manysdk.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syverel.manysdk.listener.AdsListener;
import com.syverel.manysdk.listener.ExitListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.LogoutListener;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.utils.LogUtils;

import java.util.Map;

public class ChannelAPI implements IChannel
{
    private static ChannelAPI _Instance;
    /**
     * The target of every forwarded call. It is null until registerChannel runs, which is the
     * window the null checks below guard.
     */
    private ChannelBase _currChannel;
    
    /**
     * Creates the single instance on the first call and returns that same object afterwards. There
     * is no locking.
     */
    public static ChannelAPI getInstance()
    {
        if (_Instance == null) 
        {
            _Instance = new ChannelAPI();
        }
        
        return _Instance;
    }
    
    /**
     * Private, so getInstance is the only way to obtain the facade.
     */
    private ChannelAPI()
    {
    }
    

    
    /**
     * A null argument falls back to ChannelSyverel, so after any call the current channel is never
     * null. A later call replaces the earlier channel, and state kept in the old one is lost.
     */
    public void registerChannel(ChannelBase channel)
    {
        if (channel == null) 
        {
            _currChannel = new ChannelSyverel();
        }
        else
        {
            _currChannel = channel;
        }
    }
    
 
    /*
     * IChannel
     */

    public int getChannelID()
    {
        // With no channel this reports 0; the getters below fall back in the same way to null, 0
        // or false.
        return _currChannel != null ? _currChannel.getChannelID() : 0;
    }
    
    public String getChannelKey()
    {
        return _currChannel != null ? _currChannel.getChannelKey() : null;
    }

    public int getPayChannelID()
    {
        return _currChannel != null ? _currChannel.getPayChannelID() : 0;
    }

    public int getPayChannelType()
    {
        return _currChannel != null ? _currChannel.getPayChannelType() : 0;
    }

    public boolean isLogin()
    {
        return _currChannel != null ? _currChannel.isLogin() : false;
    }

    /**
     * With no channel registered, the listener gets no callback at all. This applies equally to
     * the login, logout, exit, ads, pay and share calls.
     */
    public void guest(LoginListener loginListener)
    {
        if (_currChannel != null) 
        {
            _currChannel.guest(loginListener);
        }
    }

    public void login(LoginListener loginListener)
    {
        if (_currChannel != null) 
        {
            _currChannel.login(loginListener);
        }
    }

    public void silentLogin(LoginListener loginListener)
    {
        if (_currChannel != null) 
        {
            _currChannel.silentLogin(loginListener);
        }
    }
    
    public void logout(LogoutListener logoutListener)
    {
        if (_currChannel != null) 
        {
            _currChannel.logout(logoutListener);
        }
    }

	public void exit(ExitListener exitListener)
	{
        if (_currChannel != null) 
        {
            _currChannel.exit(exitListener);
        }		
	}

    public void onEnterGame(Map<String, Object> mapParams)
    {
        if (_currChannel != null) 
        {
            _currChannel.onEnterGame(mapParams);
        }
    }
    
    public void onExitGame(Map<String, Object> mapParams)
    {
        if (_currChannel != null) 
        {
            _currChannel.onExitGame(mapParams);
        }
    }
 
	/**
	 * Receives the Application from the host's application start. The Activity overload below is
	 * the one that gives the channel the activity used for dialogs and components.
	 */
	public void onCreate(Application application)
	{
        if (_currChannel != null) 
        {
            _currChannel.onCreate(application);
        }
	}
	
    /**
     * Must reach the channel before exit is used with ChannelSyverel, because its confirmation
     * dialog is built on the activity stored here.
     */
    public void onCreate(Activity activity)
    {
        if (_currChannel != null) 
        {
            _currChannel.onCreate(activity);
        }
    }
	
    public void onDestroy()
    {
        if (_currChannel != null) 
        {
            _currChannel.onDestroy();
        }
    }

    public void onPause()
    {
        if (_currChannel != null) 
        {
            _currChannel.onPause();
        }
    }
    
    public void onRestart()
    {
        if (_currChannel != null) 
        {
            _currChannel.onRestart();
        }
    }

    public void onResume()
    {
        if (_currChannel != null) 
        {
            _currChannel.onResume();
        }
    }

    public void onStart()
    {
        if (_currChannel != null) 
        {
            _currChannel.onStart();
        }
    }

    public void onStop()
    {
        if (_currChannel != null) 
        {
            _currChannel.onStop();
        }
    }
    
    public void onWindowFocusChanged(boolean hasFocus)
    {
        if (_currChannel != null) 
        {
            _currChannel.onWindowFocusChanged(hasFocus);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (_currChannel != null) 
        {
            _currChannel.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onNewIntent(Intent intent)
    {
        if (_currChannel != null) 
        {
            _currChannel.onNewIntent(intent);
        }

    }
    
    public boolean isSupportAds()
    {
        return _currChannel != null ? _currChannel.isSupportAds() : false;
    }  
    
    /**
     * Unlike ChannelBase, which reports a failure when no ads component exists, this returns
     * silently when no channel is registered.
     */
    public void playAds(String platform, String showType, AdsListener adsListener)
    {
        if (_currChannel != null) 
        {
            _currChannel.playAds(platform, showType, adsListener);
        }
    }
 
    public boolean isSupportPay()
    {
        return _currChannel != null ? _currChannel.isSupportPay() : false;
    }
    
    /**
     * Calls prePay rather than pay. In ChannelBase, prePay checks login, creates a server order
     * and only then calls pay on the main looper. In ChannelSyverel, prePay checks login and opens
     * the payment UI instead.
     */
    public void pay(PayInfo payInfo, PayListener payListener)
    {
        if (_currChannel != null) 
        {
        	LogUtils.i("这里开始支付前的准备当前的渠道为"+_currChannel);
           _currChannel.prePay(payInfo, payListener);
           LogUtils.i("准备支付之后的代码");
        }
    }
    
    public boolean isSupportShare()
    {
        return _currChannel != null ? _currChannel.isSupportShare() : false;
    }
    
    /**
     * Delegates directly to the channel's share. With ChannelSyverel, this runs both the component
     * share and ThirdAPI's one-key share.
     */
    public void share(ShareInfo shareInfo, ShareListener shareListener)
    {
        if (_currChannel != null) 
        {
            _currChannel.share(shareInfo, shareListener);
        }        
    }
}
