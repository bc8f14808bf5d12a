/*
 * Wraps third-party sign-in, account binding and sharing behind one lazily created instance. Each
 * login or bind method picks a Third channel, asks the auth component held by ComponentManager to
 * authorize by that channel's name, and on success passes the returned openID and openToken, with
 * the channel's numeric id, to RequestAPI. A missing auth component or a failed authorization
 * reports a generic login-failed error to the listener instead. The share methods forward to the
 * share component. Components are looked up again on every call, so they only need to be
 * registered before the first call that uses them.
 */
package com.syverel.manysdk.third;

import com.syverel.manysdk.component.ComponentManager;
import com.syverel.manysdk.component.IComponentAuth;
import com.syverel.manysdk.component.IComponentShare;
import com.syverel.manysdk.listener.AuthListener;
import com.syverel.manysdk.listener.BindListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.utils.LogUtils;

import java.util.Arrays;
import java.util.List;

public class ThirdAPI {
    /**
     * Holds the single instance, created by the first getInstance call and reused afterwards.
     */
    private static ThirdAPI _instance = null;

    public static ThirdAPI getInstance() {
        if (_instance == null) {
            _instance = new ThirdAPI();
            LogUtils.i("新产生的实例：" + _instance);
       }
        return _instance;
    }

    public List<String> getPlatforms() {
        // Returns the auth component's platform names as a fixed-size list backed by its array, or
        // null when no auth component is registered.
        IComponentAuth auth = ComponentManager.getInstance().getAuthComponent();
        if (auth != null) {
            return Arrays.asList(auth.getPlatforms());
        }
        return null;
    }

    /**
     * 授权并登录
     */
    private void authorizeAndLogin(final Third third, final LoginListener loginListener) {
        LogUtils.i("难道不是到这里来授权吗");
        IComponentAuth auth = ComponentManager.getInstance().getAuthComponent();
        LogUtils.i("此时的授权组建是" + auth);
        if (auth != null) {
            // Success is reported only through this listener; the callback captures third so the
            // server request gets the numeric id matching the authorized platform, and loginThird
            // receives loginListener so it reports the final outcome.
            auth.authorize(third.channelName(), new AuthListener() {
                public void onAuthSuccess(UserInfo userInfo) {
                    LogUtils.i("违心的授权成功");
                    RequestAPI.getInstance().loginThird(userInfo.openID, userInfo.openToken, third.channel(), loginListener);
                }

                public void onAuthFailure(ErrorInfo error) {
                    LogUtils.i("违心的授权失败");
                    // The incoming error is dropped, so callers always see the same generic
                    // failure, and a null listener means the failure goes unreported.
                    if (loginListener != null)
                        loginListener.onLoginFailure(ErrorInfo.getLoginFailedError());
                }
            });
        } else {
            // Without an auth component the failure is reported before this method returns.
            if (loginListener != null) {
                loginListener.onLoginFailure(ErrorInfo.getLoginFailedError());
            }
        }
        LogUtils.i("授权完成");
    }

    /**
     * 授权并绑定
     */
    private void authorizeAndBind(final Third third, final BindListener bindListener) {
        IComponentAuth auth = ComponentManager.getInstance().getAuthComponent();
        LogUtils.i("授权并绑定-----------------------------------------------------");
        if (auth != null) {
            // Same flow as authorizeAndLogin, except a successful authorization binds the
            // third-party account through bindThird.
            auth.authorize(third.channelName(), new AuthListener() {
                public void onAuthSuccess(UserInfo userInfo) {
                    RequestAPI.getInstance().bindThird(userInfo.openID,
                            userInfo.openToken,
                            third.channel(),
                            bindListener);
                }

                public void onAuthFailure(ErrorInfo error) {
                    if (bindListener != null)
                        bindListener.onBindFailure(ErrorInfo.getLoginFailedError());
                }
           });
       } else {
            if (bindListener != null) {
                bindListener.onBindFailure(ErrorInfo.getLoginFailedError());
           }
        }
    }

    /**
     * QQ登录
     */
    public void loginQQ(LoginListener loginListener) {
        LogUtils.i("马上到达授权登录了---------------------------------");
        authorizeAndLogin(Third.CHANNEL_QQ, loginListener);
    }

    /**
     * QQ绑定
     */
    public void bindQQ(BindListener bindListener) {
        authorizeAndBind(Third.CHANNEL_QQ, bindListener);
    }

    /**
     * 微信登录
     */
    public void loginWX(LoginListener loginListener) {
        LogUtils.i("又一次进入了违心的登录");
        authorizeAndLogin(Third.CHANNEL_WX, loginListener);
    }

    /**
     * 微信绑定
     */
    public void bindWX(BindListener bindListener) {
        authorizeAndBind(Third.CHANNEL_WX, bindListener);
    }

    /**
     * 微博登录
     */
    public void loginWB(LoginListener loginListener){
        authorizeAndLogin(Third.CHANNEL_WB, loginListener);
    }

    /**
     * 微博绑定
     */
    public void bindWB(BindListener bindListener) {
        authorizeAndBind(Third.CHANNEL_WB, bindListener);
    }


    /**
     * 单一分享
     */
    public void share(String platform, ShareInfo shareInfo, ShareListener shareListener) {
        IComponentShare share = ComponentManager.getInstance().getShareComponent();
        // With no share component registered, nothing happens and the listener is never called.
        if (share != null) {
            share.share(platform, shareInfo, shareListener);
        }
    }

    /**
     * 平台一键分享
     */
    public void oneKeyShare(String[] platforms, ShareInfo shareInfo, ShareListener shareListener) {
        IComponentShare share = ComponentManager.getInstance().getShareComponent();
        if (share != null) {
            share.shareOneKey(platforms, shareInfo, shareListener);
        }
    }

    /**
     * Pairs the numeric channel id sent to the server with the platform name passed to the auth
     * component; for example CHANNEL_WB sends 7 with "SinaWeibo".
     */
    enum Third {
        CHANNEL_QQ(1, "QQ"), // QQ登陆
        CHANNEL_WX(2, "Wechat"), // 微信登陆
        CHANNEL_WB(7, "SinaWeibo");

        private int _channel;
        private String _channelName;

        private Third(int channel, String channelName) {
            _channel = channel;
            _channelName = channelName;
        }

        public int channel() {
            return _channel;
        }

        public String channelName() {
            // Logs on every call, including each authorization request made through this class.
            LogUtils.i("渠道名：" + _channelName);
            return _channelName;
        }
    }
}
