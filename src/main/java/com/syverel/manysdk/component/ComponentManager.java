/*
 * Collects feature components in registration order and hands out the latest one registered for
 * each capability: auth, share, pay and ads. At application start it first loads classes named in
 * manifest meta-data, then calls onCreate(Application) on every registered component. The Activity
 * overload fans out the same way. Of the lifecycle hooks, only onBackPressed does anything,
 * forwarding to the ads component when one is set.
 */
package com.syverel.manysdk.component;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.syverel.manysdk.utils.LogUtils;
import com.syverel.manysdk.utils.ResUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

// 组件管理类
public class ComponentManager {

    // SINGLETON
    private static ComponentManager _instance = null;
    public static ComponentManager getInstance() {
        if (_instance == null) {
            _instance = new ComponentManager();
        }
        return _instance;
    }

    // 组件管理
    private List<IComponent> _registerComponents = new ArrayList<IComponent>();
    private IComponentAuth _authComponent;
    private IComponentShare _shareComponent;
    private IComponentPay _payComponent;
    private IComponentAds _adsComponent;

    // 功能组件注册
    public void registerComponent(IComponent component) {
        // A component implementing several capability interfaces fills each matching slot.
        // Registering a second component of the same kind replaces that slot, but both stay in the
        // list and both still receive onCreate calls.
        _registerComponents.add(component);
        if (component instanceof IComponentAuth) {
            _authComponent = (IComponentAuth) component;
        }
        if (component instanceof IComponentShare) {
            _shareComponent = (IComponentShare) component;
        }
        if (component instanceof IComponentPay) {
            _payComponent = (IComponentPay) component;
        }
        if (component instanceof IComponentAds) {
            _adsComponent = (IComponentAds) component;
        }
    }

    // 用户认证中心组件
    public IComponentAuth getAuthComponent() {
        return _authComponent;
    }

    // 内部分享接口
    public IComponentShare getShareComponent() {
        return _shareComponent;
    }

    // 支付
    public IComponentPay getPayComponent() {
        // Logs on every call, whether or not a pay component has been registered.
        LogUtils.i("这里的支付组件是"+_payComponent);
        return _payComponent;
    }

    //广告
    public IComponentAds getAdsComponent(){
        return _adsComponent;
    }

    public void onCreate(Application application) {

        // 加载 Manifest 组件
        Bundle bundle = ResUtils.getApplicationMetaData(application);
        if (bundle != null) {
            // Bundle key order is not defined, so classes listed under several MANYSDK_COMPONENT
            // keys load in no fixed order.
            for (String key: bundle.keySet()) {
                if (key.startsWith("MANYSDK_COMPONENT")) {
                    String cls = bundle.getString(key);
                    if (!Utils.isNullOrEmpty(cls)) {
                        LogUtils.d(cls);
                        try {
                            // Class.forName initializes the class, running its static
                            // initializers, and the returned Class is discarded. Because this loop
                            // finishes before the fan-out below, a component that registers itself
                            // during initialization still gets onCreate. A missing class is
                            // printed and skipped.
                            Class.forName(cls);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        for (IComponent component: _registerComponents) {
            component.onCreate(application);
        }
    }

    public void onCreate(Activity activity) {
        for (IComponent component: _registerComponents) {
            component.onCreate(activity);
        }
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onRestart() {

    }

    public void onStop() {

    }

    public void onDestroy() {
    }

    public void onWindowFocusChanged(boolean hasFocus) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onNewIntent(Intent intent) {

    }

    public void onBackPressed(){
        if (_adsComponent != null) {
            _adsComponent.onBackPressed();
        }
    }

}
