/*
 * Process-wide singleton holding the current Activity and the pending login or pay request for the
 * SDK screens. onCreate(Activity) must run first, because showUserUi and showPayUi only log an
 * error while no Activity is set. Each show call stores its listener, and showPayUi also stores
 * its PayInfo, before starting LoginActivity or PayActivity through ContextUtils.runOnMainLooper.
 * Those activities read the stored values back through the package-private getters. The remaining
 * lifecycle and game hooks have empty bodies.
 */
package com.syverel.manysdk.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;

import java.util.Map;

public class UIManager {
    /**
     * Created lazily on the first getInstance call; later calls return the same object.
     */
    private static UIManager _instance;

    /**
     * Set by onCreate(Activity) and used as the Context for starting the SDK screens.
     */
    private Activity _activity;
    private LoginListener _loginListener;

    private PayInfo _payInfo;
    private PayListener _payListener;

    public static UIManager getInstance() {
        LogUtils.i("获取UImanager的实例");
        if (_instance == null) {

            _instance = new UIManager();
        }

        return _instance;
    }

    public void onCreate(Application application) {
    }

    public void onCreate(Activity activity) {
        this._activity = activity;
    }

    public void onResume() {
    }

    public void onWindowFocusChanged(boolean b) {
    }

    public void onRestart() {
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * The listener is stored even when no Activity is set, so getLoginListener returns it although
     * no screen was opened.
     */
    public void showUserUi(LoginListener loginListener) {
        this._loginListener = loginListener;

        if (this._activity == null) {
            LogUtils.e("没有初始化");
        } else {
            ContextUtils.runOnMainLooper(new Runnable() {
                @Override
                public void run() {
                    _activity.startActivity(new Intent(_activity, LoginActivity.class));
                }
            });
        }
    }

    LoginListener getLoginListener() {
        return this._loginListener;
    }

    public void showPayUi(PayInfo payInfo, PayListener payListener) {
        // Both values are stored before any check, so a new call replaces the previous request and
        // PayActivity always reads the latest one.
        this._payInfo = payInfo;
        this._payListener = payListener;
        LogUtils.i("进入调用支付UI的地方");
        if (this._activity == null) {
            LogUtils.e("没有初始化");
            LogUtils.i("活动没有初始化");
        } else {
            if (payInfo == null) {
                LogUtils.e("支付信息为空");
                LogUtils.i("支付信息为空");
                // The pay screen is not opened without PayInfo; a listener is told of the failure.
                if (payListener != null) {
                    payListener.onPayFailure(ErrorInfo.getPayFailedError());
                }
                return;
            }
            ContextUtils.runOnMainLooper(new Runnable() {
                @Override
                public void run() {
                    LogUtils.i("应该到不了这里");
                    LogUtils.e("pay--activity");
                    _activity.startActivity(new Intent(_activity, PayActivity.class));
                }
            });
        }
    }

    /**
     * Returns the very object given to showPayUi, so PayActivity's writes to payChannel and
     * payType land on the caller's PayInfo.
     */
    PayInfo getPayInfo() {
        return this._payInfo;
    }

    PayListener getPayListener() {
        return this._payListener;
    }

    public void onEnterGame(Map<String, Object> roleInfo) {
    }

    public void onExitGame(Map<String, Object> roleInfo) {
    }
}
