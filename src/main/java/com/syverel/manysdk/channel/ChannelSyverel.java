/*
 * Overrides ChannelBase with SDK-owned flows. Login opens UIManager's user UI, logout clears
 * DataManager, and payment opens UIManager's pay UI directly instead of creating a server order
 * first. Exit shows a confirmation dialog built on _activity, so onCreate(Activity) must have run
 * before exit is called. Guest login and the other lifecycle calls keep ChannelBase's behaviour.
 */
package com.syverel.manysdk.channel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.ExitListener;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.listener.LogoutListener;
import com.syverel.manysdk.listener.PayListener;
import com.syverel.manysdk.listener.ShareListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.PayInfo;
import com.syverel.manysdk.model.ShareInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.third.ThirdAPI;
import com.syverel.manysdk.ui.UIManager;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;

/**
 * Built-in channel with key "syverel". It uses the SDK's own UI for login and payment and asks for
 * confirmation before exit.
 */
class ChannelSyverel extends ChannelBase {

	public int getChannelID() {
		return 0;
	}

	public String getChannelKey() {
		return "syverel";
	}

	public String getSdkVersion() {
		return "1.0.1";
	}

	/**
	 * Stores the listener via super, then posts the dialog to the main looper. Confirming finishes
	 * _activity, and cancelling just dismisses the dialog.
	 */
	public void exit(ExitListener exitListener) {
		super.exit(exitListener);
		
		  ContextUtils.runOnMainLooper(new Runnable() {
	
	            @Override
	            public void run() {
				Dialog dialog = new AlertDialog.Builder(_activity)
							.setTitle("温馨提示")
							.setMessage("确认要退出爸爸去哪儿全明星吗？")
							.setPositiveButton("确认",new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
										_activity.finish();
										Log.i("eee", "退出 success111");
								}
							}).setNegativeButton("取消",new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,int which) {
	
										}
									}).create();
				dialog.show();
	        }
    	});

	}

	/**
	 * Same steps as ChannelBase.guest: store the listener, then post the device-ID guest login to
	 * the main looper.
	 */
	public void guest(LoginListener loginListener) {
		_loginListener = loginListener;
		ContextUtils.runOnMainLooper(new Runnable() {

			@Override
			public void run() {
				RequestAPI.getInstance().loginGuest(DataManager.getInstance()
						.getDeviceID(), _loginListener);
			}
		});
	}

	/**
	 * super records the listener first. The user UI then receives the same listener for the login
	 * result.
	 */
	public void login(LoginListener loginListener) {
		super.login(loginListener);
		UIManager.getInstance().showUserUi(loginListener);
	}

	/**
	 * The listener is stored, then DataManager's saved user data is cleared.
	 */
	public void logout(LogoutListener logoutListener) {
		super.logout(logoutListener);
		DataManager.getInstance().clean();
	}

	/**
	 * Replaces the base order flow. A null payInfo or a null listener is only logged, without any
	 * callback. Otherwise both fields are stored and the user must be logged in before the pay UI
	 * opens.
	 */
	public void prePay(PayInfo payInfo, PayListener payListener) {
		LogUtils.d("prePay");
		if (payInfo == null) {
			LogUtils.d("prePay:payInfo == null");
		} else if (payListener == null) {
			LogUtils.d("prePay:payListener == null");
		} else {

			_payInfo = payInfo;
			_payListener = payListener;
			LogUtils.i("现在的用户信息是"
					+ DataManager.getInstance().userInfo);
			// The login check comes after the fields are stored, so a rejected payment still
			// overwrites _payInfo and _payListener.
			if (DataManager.getInstance().userInfo == null) {
				LogUtils.i("是用的这里的prepay吗");
				LogUtils.e("未登录状态不能进行支付");
				_payListener.onPayFailure(ErrorInfo.getPayFailedError());
				return;
			}
			LogUtils.i("程序在这里执行了吗");
			UIManager.getInstance().showPayUi(payInfo, payListener);
		}

	}

	/**
	 * Runs the base share first (component share or immediate failure), then ThirdAPI's one-key
	 * share, both with the same listener.
	 */
	public void share(ShareInfo shareInfo, ShareListener shareListener) {
		super.share(shareInfo, shareListener);
		ThirdAPI.getInstance().oneKeyShare(null, shareInfo, shareListener);
	}

	/**
	 * super stores the activity and informs ComponentManager before UIManager gets the activity.
	 */
	public void onCreate(Activity activity) {
		super.onCreate(activity);
		UIManager.getInstance().onCreate(activity);
	}

}
