/*
 * Connects the SDK to ShareSDK for third-party sign-in and content sharing, registering one
 * instance with ComponentManager as soon as the class loads. onCreate(Application) initializes
 * ShareSDK, and onCreate(Activity) stores the activity that the share screen is shown on, so both
 * should run before share or shareOneKey. authorize looks the platform up on the main thread and
 * asks it for the user's profile. Its callbacks go through _authHandler, which turns them into
 * AuthListener calls carrying a UserInfo or an ErrorInfo. Sharing builds a OnekeyShare from the
 * non-empty ShareInfo fields and reports results straight to the ShareListener.
 */
package com.syverel.manysdk.share;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.syverel.manysdk.component.ComponentManager;
import com.syverel.manysdk.component.IComponentAuth;
import com.syverel.manysdk.component.IComponentShare;
import com.syverel.manysdk.listener.AuthListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.utils.LogUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareComponent implements IComponentAuth, IComponentShare {

    static {
        // Runs once at class initialization, so the registered instance has its _authHandler bound
        // to the looper of whichever thread first loads the class.
        ComponentManager.getInstance().registerComponent(new ShareComponent());
    }

    /**
     * Message codes sent from the platform callbacks in authorize to _authHandler.
     */
    private static final int MSG_AUTH_CANCEL = 1;
    private static final int MSG_AUTH_ERROR = 2;
    private static final int MSG_AUTH_COMPLETE = 3;
    /**
     * Replaced on each authorize call, so only the latest caller receives the result of any
     * pending authorization.
     */
    private AuthListener _authListener;
    /**
     * Bound to the constructing thread's looper; the platform callbacks send messages here, so
     * AuthListener runs on that looper rather than inside the ShareSDK callback itself.
     */
    private Handler _authHandler = new Handler(Looper.myLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_AUTH_CANCEL: {
                    if(_authListener != null) {
                        _authListener.onAuthFailure(ErrorInfo.getAdsCancelError());
                    }
                }
                break;

                case MSG_AUTH_ERROR: {
                    if(_authListener != null) {
                        _authListener.onAuthFailure(ErrorInfo.getLoginFailedError());
                    }
                }
                break;

                case MSG_AUTH_COMPLETE: {
                    // msg.obj holds the PlatformDb set in onComplete; when it is null, nothing is
                    // reported to the listener.
                    PlatformDb platDB = (PlatformDb)msg.obj;
                    if (platDB != null) {
                        @SuppressWarnings("unused")
                        int action = msg.arg2;
                        // Only the user ID and the token are copied into the UserInfo handed to
                        // onAuthSuccess, as openID and openToken.
                        String uid = platDB.getUserId();
                        String token = platDB.getToken();

                        if (_authListener != null) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.openID = uid;
                            userInfo.openToken = token;
                            _authListener.onAuthSuccess(userInfo);
                        }
                    }
                }
                break;
            }
            // Returning false lets the Handler's own handleMessage also run after this callback.
            return false;
        }
    });

    ////////////////////////////////////////////////////////////////////////////////
    // interface IComponent Life methods
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Application application) {
        // Sets up ShareSDK with the application before getPlatforms, authorize or sharing use it.
        ShareSDK.initSDK(application);
    }

    @Override
    public void onCreate(Activity activity) {
        // Kept for showShare, which passes it to OnekeyShare.show; sharing before this call shows
        // with a null activity.
        _activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void onBackPressed() {
    }

    ////////////////////////////////////////////////////////////////////////////////
    // interface IComponentAuth methods
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public String[] getPlatforms() {
        // Collects the name of every platform ShareSDK reports, in the order of getPlatformList.
        ArrayList<String> thirdNames = new ArrayList<>();
        Platform[] ps = ShareSDK.getPlatformList();
        for(Platform p : ps) {
            thirdNames.add(p.getName());
        }
        return thirdNames.toArray(new String[0]);
    }
    private Activity _activity;
    private ArrayList<String> _thirdNames;

    /**
     * Records the listener, then does the platform work in a Runnable posted to a main-looper
     * Handler. That work runs on the main thread after this method returns, whatever thread calls
     * it.
     */
    @Override
    public void authorize(String platform, AuthListener listener) {
        _authListener = listener;
        LogUtils.i("进入授权");
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.i("handler_run是什么");
                Platform plat = ShareSDK.getPlatform(platform);
                LogUtils.i("此时的平台是:"+plat);

                if (plat != null) {
                    LogUtils.i("这是平台验证是否成功"+plat.isAuthValid());
                    // A still-valid authorization is removed first, so every call goes through
                    // authorization again instead of reusing the stored account.
                    if (plat.isAuthValid()) {
                        LogUtils.i("平台验证成功");
                        plat.removeAccount(true);
                    }

                    // true不使用SSO授权，false使用SSO授权
                    plat.SSOSetting(false);
                    plat.setPlatformActionListener(new PlatformActionListener() {
                        @Override
                        public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                            LogUtils.i("sso授权完成");
                            // Only the user-info action started by showUser below is forwarded;
                            // results for other actions are ignored.
                            if (action == Platform.ACTION_USER_INFOR) {
                                Message msg = new Message();
                                msg.what = MSG_AUTH_COMPLETE;
                                msg.arg1 = action;
                                msg.obj = plat.getDb();
                                _authHandler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onError(Platform plat, int action, Throwable t) {
                            LogUtils.i("sso授权错误");
                            // An error is forwarded only for the user-info action, but the stack
                            // trace is printed for every action.
                            if (action == Platform.ACTION_USER_INFOR) {
                                Message msg = new Message();
                                msg.what = MSG_AUTH_ERROR;
                                msg.arg1 = action;
                                msg.obj = t;
                                _authHandler.sendMessage(msg);
                            }
                            t.printStackTrace();
                        }

                        @Override
                        public void onCancel(Platform plat, int action) {
                            LogUtils.i("sso授权被取消");
                            if (action == Platform.ACTION_USER_INFOR) {
                                Message msg = new Message();
                                msg.what = MSG_AUTH_CANCEL;
                                msg.arg1 = action;
                                msg.obj = plat;
                                _authHandler.sendMessage(msg);
                            }
                        }
                    });
                    LogUtils.i("handler_finish终于结束了");
                    // Starts the user-info action that the listener above waits for.
                    plat.showUser(null);
                } else {
                    // An unknown platform name is reported as a login failure through the same
                    // handler.
                    _authHandler.sendEmptyMessage(MSG_AUTH_ERROR);
                }
            }
        });
    }


    ////////////////////////////////////////////////////////////////////////////////
    // interface IComponentShare methods
    ////////////////////////////////////////////////////////////////////////////////

    @Override
    public void share(String platform, ShareInfo shareInfo, ShareListener listener) {
        showShare(platform, shareInfo, listener);
    }

    @Override
    public void shareOneKey(String[] platforms, final ShareInfo shareInfo, final ShareListener shareListener) {
        // The platforms array is not read, and showShare gets null for the platform.
        showShare(null, shareInfo, shareListener);
    }

    // platform 为 null 时由用户在分享界面选择平台
    private void showShare(String platform, final ShareInfo shareInfo, final ShareListener shareListener) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setSilent(true);
        oks.disableSSOWhenAuthorize();
        //关闭sso授权
        // title标题
        if (!Utils.isNullOrEmpty(shareInfo.title)) {
            oks.setTitle(shareInfo.title);
        }
        // titleUrl是标题的网络链接
        if (!Utils.isNullOrEmpty(shareInfo.titleURL)) {
            oks.setTitleUrl(shareInfo.titleURL);
        }
        // text是分享文本
        if (!Utils.isNullOrEmpty(shareInfo.text)) {
            oks.setText(shareInfo.text);
        }
        // imagePath是图片的本地路径
        if (!Utils.isNullOrEmpty(shareInfo.imagePath)) {
            oks.setImagePath(shareInfo.imagePath);
        }
        // imageUrl是图片的网络路径
        if (!Utils.isNullOrEmpty(shareInfo.imageURL)) {
            oks.setImageUrl(shareInfo.imageURL);
        }
        // url
        if (!Utils.isNullOrEmpty(shareInfo.url)) {
            oks.setUrl(shareInfo.url);
        }

        // 分享回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                shareListener.onShareSuccess();
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                shareListener.onShareFailure(ErrorInfo.getShareFailedError());
            }

            @Override
            public void onCancel(Platform platform, int action) {
                shareListener.onShareFailure(ErrorInfo.getShareCancelError());
            }
        });

        //执行分享
        oks.show(_activity);
        // Logged after show is called, as JSON from ShareInfo.Object2Json.
        LogUtils.d("OneKey share:" + ShareInfo.Object2Json(shareInfo));
    }
}
