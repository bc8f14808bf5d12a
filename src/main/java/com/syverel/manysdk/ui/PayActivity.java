/*
 * Shows a payment screen for a product whose details and result callback come from UIManager, lets
 * the user pick one of two pay channels, and hands the filled-in PayInfo to the pay component from
 * ComponentManager. onCreate checks for a logged-in user, builds the view from resources looked up
 * by name, then loads the PayInfo and listener. Pressing pay checks that the chosen channel's app
 * is installed and that PayInfo exists, shows a progress dialog, and calls the component with an
 * internal listener. The success, failure and back paths each finish the activity and then forward
 * the result to the caller's listener if one was set.
 */
package com.syverel.manysdk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.component.ComponentManager;
import com.syverel.manysdk.component.IComponentPay;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.PayResult;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;
import com.syverel.manysdk.utils.ResUtils;

import java.util.List;

public class PayActivity extends BaseActivity {
    /**
     * Two selectable channels, each holding a channel number and a type number that pay() copies
     * into PayInfo.payChannel and payType just before calling the pay component.
     */
    enum PayChannel {
        AliPay(5, 2),
        Weixin(2, 2);
        private int _channel;
        private int _type;

        PayChannel(int payChannel, int payType) {
            this._channel = payChannel;
            this._type = payType;
        }

        public int channel() {
            return this._channel;
        }

        public int type() {
            return this._type;
        }
    }

    /**
     * Given to the pay component and also used for local failures in pay(), so the progress dialog
     * is dismissed and the activity closed before the result reaches _payListener; the null checks
     * let a payment run even when showPayUi got no listener.
     */
    private PayListener _internalPayListener = new PayListener() {
        @Override
        public void onPaySuccess(PayResult payResult) {
            ContextUtils.cancelProgressDialog(PayActivity.this);
            PayActivity.this.finish();
            if (PayActivity.this._payListener != null) {
                PayActivity.this._payListener.onPaySuccess(payResult);
            }
        }

        @Override
        public void onPayFailure(ErrorInfo errorInfo) {
            ContextUtils.cancelProgressDialog(PayActivity.this);
            PayActivity.this.finish();
            if (PayActivity.this._payListener != null) {
                PayActivity.this._payListener.onPayFailure(errorInfo);
            }
        }
    };

    private TextView _productNameTextView;
    private TextView _productPriceTextView;
    private TextView _needPayMoneyTextView;
    /**
     * Filled by initData from UIManager; _payChannel changes afterwards only through select() when
     * a radio button's checked state changes.
     */
    private PayChannel _payChannel;
    private PayInfo _payInfo;
    private PayListener _payListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("难道开始支付活动了吗");
        // When no user is logged in this starts LoginActivity, calls finish() and reports a pay
        // failure, but onCreate still goes on to build the view and load data.
        isLogin();
        initMainView();
        initData();
    }

    //判断是否登录
    private void isLogin() {
        LogUtils.i("判断是否登录了");
        // A null userInfo is treated as not logged in.
        if (DataManager.getInstance().userInfo == null) {
            LogUtils.i("判断userInfo为null");
            Intent intent = new Intent(this, LoginActivity.class);
            LogUtils.i("判断没有登录先去登录");
            startActivity(intent);
            finish();
            // _payListener is still null here because initData runs after this, so the failure
            // goes straight to the listener held by UIManager.
            if (UIManager.getInstance().getPayListener() != null) {
                UIManager.getInstance().getPayListener().onPayFailure(ErrorInfo.getPayFailedError());
            }
        }
    }

    //初始化界面
    private void initMainView() {
        Toast.makeText(this, "Toast text, normal", Toast.LENGTH_SHORT).show();
        LogUtils.i("初始化支付界面");
        // The layout and every view id below are resolved by name through ResUtils at runtime, so
        // these strings must match the resource names.
        setContentView(ResUtils.getLayout(this, "k_activity_pay_main"));
        //关联商品信息
        this._productNameTextView = (TextView) findViewById(ResUtils.getId(this, "tv_pay_main_itemname"));
        this._productPriceTextView = (TextView) findViewById(ResUtils.getId(this, "tv_pay_main_price"));
        this._needPayMoneyTextView = (TextView) findViewById(ResUtils.getId(this, "tv_pay_main_needmoney"));

        //支付渠道选择事件
        RadioGroup rg = (RadioGroup) findViewById(ResUtils.getId(this, "rg_pay_main_channel"));
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The checked id is compared with each button's id; an id matching neither leaves
                // the current channel unchanged.
                if (ResUtils.getId(PayActivity.this, "rb_pay_main_alipay") == i) {
                    LogUtils.i("选择用支付宝登录");
                    select(PayChannel.AliPay);
                } else if (ResUtils.getId(PayActivity.this, "rb_pay_main_weixin") == i) {
                    LogUtils.i("选择用微信登录");
                    select(PayChannel.Weixin);
                }
            }
        });
        findViewById(ResUtils.getId(this, "btn_pay_main_pay")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("点击了确认登录的按钮");
                pay();
            }
        });
        findViewById(ResUtils.getId(this, "btn_pay_main_back")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Backing out reports a cancel error rather than a failure error, so the caller
                // can tell the two apart.
                PayActivity.this.finish();
                if (PayActivity.this._payListener != null) {
                    PayActivity.this._payListener.onPayFailure(ErrorInfo.getPayCancelError());
                }
            }
        });
    }

    //初始化数据
    private void initData() {
        // The channel starts as AliPay whatever button the layout checks, since the change
        // listener was attached after inflation and only a later change calls select().
        _payChannel = PayChannel.AliPay;
        _payInfo = UIManager.getInstance().getPayInfo();
        _payListener = UIManager.getInstance().getPayListener();
        // Without PayInfo the text views keep their layout text and pay() later fails; the price
        // is shown in both the price and amount-due fields.
        if (_payInfo != null) {
            _productNameTextView.setText(_payInfo.productName);
            _productPriceTextView.setText(_payInfo.productPrice);
            _needPayMoneyTextView.setText(_payInfo.productPrice);
        }
    }

    //判断是否安装微信
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for an exact package-name match; returns false when the
        // list is null or no package matches.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息

        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    //判断是否安装支付宝
    public static boolean isAliPayAvilible(Context context) {
        // Same scan as isWeixinAvilible, matched against the AliPay channel's package name
        // instead.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息

        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.eg.android.AlipayGphone")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void select(PayChannel payChannel) {
        this._payChannel = payChannel;
    }

    private void pay() {
        // A missing app closes the screen and reports a pay failure to the caller's listener.
        if (this._payChannel == PayChannel.Weixin) {
            if (!isWeixinAvilible(this)) {
                Toast.makeText(this, "手机没有安装微信", Toast.LENGTH_LONG).show();
                LogUtils.i("手机没有安装微信");
                _internalPayListener.onPayFailure(ErrorInfo.getPayFailedError("手机没有安装微信"));
                return;
            }
        } else if (this._payChannel == PayChannel.AliPay) {
            if (!isAliPayAvilible(this)) {
                Toast.makeText(this, "手机没有安装支付宝", Toast.LENGTH_LONG).show();
                LogUtils.i("手机没有安装支付宝");
                _internalPayListener.onPayFailure(ErrorInfo.getPayFailedError("手机没有安装支付宝"));
                return;
            }
        }
        // With no pay information the screen closes and the caller gets a pay failure.
        if (this._payInfo == null) {
            LogUtils.i("没有支付信息");
            LogUtils.e("没有支付信息");
            _internalPayListener.onPayFailure(ErrorInfo.getPayFailedError());
            return;
        }
        // A missing listener is only logged; the payment still goes ahead, and its result is then
        // dropped by the internal listener's null checks.
        if (this._payListener == null) {
            LogUtils.i("没有支付回调");
            LogUtils.e("没有支付回调");
        }
        LogUtils.i("马上就显示登录中啦");
        // The dialog is shown only after validation passes; the internal listener cancels it on
        // success or failure.
        ContextUtils.showProgressDialog(this, "支付中");
        // This writes into the PayInfo object the caller passed to showPayUi; choosing Weixin, for
        // example, sets payChannel 2 and payType 2, while AliPay gives 5 and 2.
        this._payInfo.payChannel = this._payChannel.channel();
        this._payInfo.payType = this._payChannel.type();

        IComponentPay payComponent = ComponentManager.getInstance().getPayComponent();
        LogUtils.i("支付的组件是" + payComponent);
        LogUtils.i("这里的payInfo是" + _payInfo);

        // With no pay component the failure goes through the internal listener, which also
        // dismisses the dialog shown just above.
        if (payComponent != null) {
            payComponent.pay(this._payInfo, this._internalPayListener);
        } else {
            LogUtils.e("missing pay component!");
            if (_internalPayListener != null) {
                _internalPayListener.onPayFailure(ErrorInfo.getPayFailedError("missing pay component!"));
            }
        }
    }
}
