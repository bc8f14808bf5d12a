/*
 * Subclasses call initVerifyButtons after setContentView so that the named views exist. A request
 * flow in a subclass is: read fields with getInput, showProgressDialog, call RequestAPI, then
 * showFailure or finishWithTips. Both helpers dismiss the shared progress dialog before showing
 * their toast.
 */
package com.syverel.manysdk.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.ResUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.Map;

/**
 * Base of the SDK's screens: text input checks and the verification code request that the
 * register and change-password screens share.
 */
public class BaseActivity extends Activity {

    // 输入框的文字；为空时提示 tips 并返回 null
    protected String getInput(String viewName, String tipsName) {
        // viewName must name a TextView in the current layout. An unknown name gives id 0,
        // findViewById returns null and this line throws.
        String text = ((TextView) findViewById(ResUtils.getId(this, viewName))).getText().toString();
        if (Utils.isNullOrEmpty(text)) {
            ContextUtils.showToast(this, getString(ResUtils.getString(this, tipsName)));
            return null;
        }
        return text;
    }

    // 获取验证码按钮向输入的手机或邮箱发送验证码，返回按钮关闭界面
    protected void initVerifyButtons(final String usernameViewName, String verifyButtonName, String backButtonName) {
        findViewById(ResUtils.getId(this, verifyButtonName)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows the phone tip and sends nothing.
                String username = getInput(usernameViewName, "phonenum_null_tips");
                if (username != null) {
                    sendVerify(username);
                }
            }
        });
        findViewById(ResUtils.getId(this, backButtonName)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void sendVerify(String username) {
        // showProgressDialog replaces any dialog already on screen, so repeated taps still leave
        // only one.
        ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "sending_verifcode_tips")));
        RequestAPI.getInstance().sendVerify(username, new RequestListener() {
            @Override
            public void onSuccess(Map<String, Object> mapResult) {
                // Success only dismisses the dialog and tells the player. The screen stays open so
                // the code can be typed in.
                ContextUtils.cancelProgressDialog(BaseActivity.this);
                ContextUtils.showToast(BaseActivity.this, getString(ResUtils.getString(BaseActivity.this, "verifcode_sent_tips")));
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                showFailure(errorInfo);
            }
        });
    }

    protected void showFailure(ErrorInfo errorInfo) {
        ContextUtils.cancelProgressDialog(this);
        // Shows the ErrorInfo's message text, not its code.
        ContextUtils.showToast(this, errorInfo.getMessage());
    }

    // 成功提示并关闭界面
    protected void finishWithTips(String tipsName) {
        ContextUtils.cancelProgressDialog(this);
        ContextUtils.showToast(this, getString(ResUtils.getString(this, tipsName)));
        // The dialog is dismissed before finish so it is not left attached to a closing activity.
        finish();
    }
}
