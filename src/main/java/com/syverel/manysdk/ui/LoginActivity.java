/*
 * Runs the SDK login screen inside one activity by swapping whole layouts with setContentView
 * instead of starting new activities. onCreate picks the starting layout: the main chooser when no
 * saved accounts exist, or the saved-account ("landed") layout otherwise. From there the user can
 * reach the username/password form, the guest form, or third-party buttons shown only for
 * platforms that ThirdAPI reports. Every login path shows a progress dialog and reports back
 * through the single shared _loginListener, which hands success on to UIManager's listener and
 * closes the activity. Because layouts are swapped, the view fields always point at widgets of
 * whichever layout was set last.
 */
package com.syverel.manysdk.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.syverel.manysdk.common.DataManager;
import com.syverel.manysdk.listener.LoginListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.third.ThirdAPI;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.LogUtils;
import com.syverel.manysdk.utils.ResUtils;
import com.syverel.manysdk.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity
{
  private Button _wechatLoginbtn;//微信登录按钮
  private Button _sinaweiboLoginbtn;//新浪微博登录按钮
  private Button _qqLoginbtn;//qq登录按钮
  // 假面登录部分
  private Button _phoneLoginbtn;
  private ListView _landedUserListView;
  private TextView _userNameTextView;
  private ImageView _userTypeImageView;
  private TextView _passWordTextView;
  private CheckBox _dropdownCheckBox;
  /**
   * Tells the form's back button where to return: 1 means the main chooser, 2 means the
   * saved-account layout, and any other value (including the initial 0) finishes the activity. It
   * must be set before initLoginView is shown.
   */
  private int _lastActivityType = 0;//点击假面登录时记录对应的activity
  private FrameLayout _fl_weibo;
  private FrameLayout _fl_qq;
  private FrameLayout _fl_weixin;
  private FrameLayout _fl_phone;
  /**
   * Shared by the QQ, WeChat, Weibo, guest, password and saved-account logins, so every path ends
   * the same way; each caller opens the progress dialog that both callbacks close.
   */
  private LoginListener _loginListener = new LoginListener() {
    @Override
    public void onLoginSuccess(UserInfo userInfo) {
      ContextUtils.cancelProgressDialog(LoginActivity.this);
      ContextUtils.showToast(LoginActivity.this, getString(ResUtils.getString(LoginActivity.this, "login_success_tips")));
      if (UIManager.getInstance().getLoginListener() != null) {
        UIManager.getInstance().getLoginListener().onLoginSuccess(userInfo);
      }
      finish();
    }

    // Failure leaves the activity and current layout in place so the user can retry; only success
    // calls finish().
    @Override
    public void onLoginFailure(ErrorInfo errorInfo) {
      ContextUtils.cancelProgressDialog(LoginActivity.this);
      ContextUtils.showToast(LoginActivity.this, errorInfo.getMessage());
      LogUtils.e(errorInfo.getMessage());
    }
  };


  /**
   * With a stored count of zero or less there is no account to offer, so the main chooser is
   * shown; otherwise the saved-account layout is shown.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LogUtils.i("又是一次新的登录");
    if (DataManager.getInstance().queryCount() <= 0) {
      initMainView();
    } else {
      initLandedView();
    }
  }


  /**
   * Builds the first-time chooser and rebinds the third-party fields to this layout's widgets,
   * overwriting any references taken from the saved-account layout.
   */
  private void initMainView() {
    setContentView(ResUtils.getLayout(this, "k_activity_login_main"));

    findViewById(ResUtils.getId(this, "btn_main_login")).setOnClickListener(new View.OnClickListener() {//账号登录
      @Override
      public void onClick(View view) {
        _lastActivityType = 1;
        initLoginView();
      }
    });

    findViewById(ResUtils.getId(this, "btn_main_quick")).setOnClickListener(new View.OnClickListener() {//游客登录
      @Override
      public void onClick(View view) {
        _lastActivityType = 1;
        initQuickView();
      }
    });

    // 第三方登录
    _fl_weibo = (FrameLayout) findViewById(ResUtils.getId(this, "fl_main_weibo"));
    _fl_weixin = (FrameLayout) findViewById(ResUtils.getId(this, "fl_main_weixin"));
    _fl_qq = (FrameLayout) findViewById(ResUtils.getId(this, "fl_main_qq"));
    _qqLoginbtn = (Button) findViewById(ResUtils.getId(this, "btn_main_qq"));
    _sinaweiboLoginbtn = (Button) findViewById(ResUtils.getId(this, "btn_main_weibo"));
    _wechatLoginbtn = (Button) findViewById(ResUtils.getId(this, "btn_main_weixin"));

    // 代码控制第三方登录布局
    List<String> ps = ThirdAPI.getInstance().getPlatforms();
    // A null or empty platform list skips the loop, so the third-party buttons and the fl_huo view
    // keep whatever visibility the layout gives them. Each known name ("SinaWeibo", "Wechat",
    // "QQ") is matched exactly; any other name is ignored.
    if(ps != null && ps.size() > 0){
      for (String p : ps){
        if(p.equals("SinaWeibo")) {
          _sinaweiboLoginbtn.setVisibility(View.VISIBLE);
          findViewById(ResUtils.getId(this, "fl_huo")).setVisibility(View.VISIBLE);
          // The frame ends with its own existing params changed to weight 1 and zero margins, so
          // each shown platform frame takes a share of the row's spare width.
          LinearLayout.LayoutParams paramweibo = (LinearLayout.LayoutParams)_fl_weibo.getLayoutParams();
          paramweibo.weight = 1;
          paramweibo.setMargins(0,0,0,0);
          _fl_weibo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          _fl_weibo.setLayoutParams(paramweibo);
        }
        if(p.equals("Wechat")){
          _wechatLoginbtn.setVisibility(View.VISIBLE);
          findViewById(ResUtils.getId(this, "fl_huo")).setVisibility(View.VISIBLE);
          LinearLayout.LayoutParams paramweixin = (LinearLayout.LayoutParams)_fl_weixin.getLayoutParams();
          paramweixin.weight = 1;
          paramweixin.setMargins(0,0,0,0);
          _fl_weixin.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          _fl_weixin.setLayoutParams(paramweixin);
        }
        if(p.equals("QQ")) {
          _qqLoginbtn.setVisibility(View.VISIBLE);
          findViewById(ResUtils.getId(this, "fl_huo")).setVisibility(View.VISIBLE);
          LinearLayout.LayoutParams paramqq = (LinearLayout.LayoutParams)_fl_qq.getLayoutParams();
          paramqq.weight = 1;
          paramqq.setMargins(0,0,0,0);
          _fl_qq.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          _fl_qq.setLayoutParams(paramqq);
        }
      }
    }


        // Listeners are attached whether or not the platform was listed; visibility alone decides
        // what the user can tap.
        _qqLoginbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loginQQ();
      }
    });

    _sinaweiboLoginbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loginWB();
      }
    });

    _wechatLoginbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loginWX();
      }
    });
    // 第三方登录结束
  }

  /**
   * Guest form: back returns to the main chooser; login sends the device ID as the guest identity.
   */
  private void initQuickView() {
    setContentView(ResUtils.getLayout(this, "k_activity_login_quick"));

    findViewById(ResUtils.getId(this, "btn_quick_back")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        initMainView();
      }
    });

    findViewById(ResUtils.getId(this, "btn_quick_login")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loginGuest();
      }
    });
  }

  /**
   * Username/password form. It can be entered from the main chooser or the saved-account layout,
   * and the back button uses _lastActivityType to return to the right one.
   */
  public void initLoginView() {
    setContentView(ResUtils.getLayout(this, "k_activity_login_login"));

    _userNameTextView = (TextView) findViewById(ResUtils.getId(this, "edt_login_username"));
    _passWordTextView = (TextView) findViewById(ResUtils.getId(this, "edt_login_password"));

    findViewById(ResUtils.getId(this, "btn_login_back")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Example: opened from the saved-account layout, the type is 2, so back rebuilds that
        // layout rather than the chooser.
        if (_lastActivityType == 1) {
          initMainView();
        } else if (_lastActivityType == 2) {
          initLandedView();
        } else {
          finish();
        }
      }
    });

    findViewById(ResUtils.getId(this, "btn_login_register")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
      }
    });

    findViewById(ResUtils.getId(this, "btn_login_change_password")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startActivity(new Intent(LoginActivity.this, ChangeActivity.class));
      }
    });

    findViewById(ResUtils.getId(this, "btn_login_login")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        //隐藏虚拟键盘
        View focusView = getCurrentFocus();
        // Hides the soft keyboard before the progress dialog appears; with no focused view there
        // is nothing to hide.
        if (focusView != null) {
          InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
          inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
        // loginUser checks these strings, so empty fields produce a toast rather than a request.
        String username = _userNameTextView.getText().toString();
        String password = _passWordTextView.getText().toString();
        loginUser(username, password);
      }
    });
  }

  /**
   * Saved-account layout. The first stored account is preselected and drawn as the login target;
   * the dropdown lists all stored accounts, and a phone button leads to the password form.
   */
  public void initLandedView() {
    setContentView(ResUtils.getLayout(this, "k_activity_login_landed"));

    _userNameTextView = (TextView) findViewById(ResUtils.getId(this, "tv_login_landed_username"));
    _userTypeImageView = (ImageView) findViewById(ResUtils.getId(this, "im_login_landed_usertype"));
    _dropdownCheckBox = (CheckBox) findViewById(ResUtils.getId(this, "cb_login_landed_dropdown"));
    _landedUserListView = (ListView) findViewById(ResUtils.getId(this, "lv_login_landed_userlist"));
    // With no stored accounts nothing is selected, so the name view has no tag and the login
    // button below does nothing.
    UserInfo[] userInfoArray = DataManager.getInstance().query();
    if (userInfoArray != null && userInfoArray.length > 0) {
      selectUserInfo(userInfoArray[0]);
    }

    findViewById(ResUtils.getId(this, "btn_landed_phone")).setOnClickListener(new View.OnClickListener() {//账号登录
      @Override
      public void onClick(View view) {
        _lastActivityType = 2;
        initLoginView();
      }
    });



    // 第三方登录布局
    _fl_weibo = (FrameLayout) findViewById(ResUtils.getId(this, "fl_landed_weibo"));
    _fl_weixin = (FrameLayout) findViewById(ResUtils.getId(this, "fl_landed_weixin"));
    _fl_qq = (FrameLayout) findViewById(ResUtils.getId(this, "fl_landed_qq"));
    _fl_phone = (FrameLayout) findViewById(ResUtils.getId(this, "fl_landed_phone")); // 假面登录全宽
    _qqLoginbtn = (Button) findViewById(ResUtils.getId(this, "btn_landed_qq"));
    _sinaweiboLoginbtn = (Button) findViewById(ResUtils.getId(this, "btn_landed_weibo"));
    _wechatLoginbtn = (Button) findViewById(ResUtils.getId(this, "btn_landed_weixin"));
    _phoneLoginbtn =(Button) findViewById(ResUtils.getId(this, "btn_landed_phone"));
    _phoneLoginbtn.setVisibility(View.VISIBLE);
    // The phone frame is always shown and weighted, unlike the third-party frames, which depend on
    // the platform list.
    LinearLayout.LayoutParams phone = (LinearLayout.LayoutParams)_fl_phone.getLayoutParams();
    phone.weight = 1;
    phone.setMargins(0,0,0,0);
    _fl_phone.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    _fl_phone.setLayoutParams(phone);

    List<String> ps = ThirdAPI.getInstance().getPlatforms();
    // Unlike the main chooser, only null is checked here; an empty list simply runs the loop zero
    // times.
    if(ps != null) {
      for (String p : ps) {
        if (p.equals("SinaWeibo")) {
          _sinaweiboLoginbtn.setVisibility(View.VISIBLE);
          LinearLayout.LayoutParams weibo = (LinearLayout.LayoutParams) _fl_weibo.getLayoutParams();
          weibo.weight = 1;
          weibo.setMargins(0, 0, 0, 0);
          _fl_weibo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          _fl_weibo.setLayoutParams(weibo);
        }
        if (p.equals("Wechat")) {
          _wechatLoginbtn.setVisibility(View.VISIBLE);
          LinearLayout.LayoutParams paramweixin = (LinearLayout.LayoutParams) _fl_weixin.getLayoutParams();
          paramweixin.weight = 1;
          paramweixin.setMargins(0, 0, 0, 0);
          _fl_weixin.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          _fl_weixin.setLayoutParams(paramweixin);
        }
        if (p.equals("QQ")) {
          _qqLoginbtn.setVisibility(View.VISIBLE);
          LinearLayout.LayoutParams paramqq = (LinearLayout.LayoutParams) _fl_qq.getLayoutParams();
          paramqq.weight = 1;
          paramqq.setMargins(0, 0, 0, 0);
          _fl_qq.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
          _fl_qq.setLayoutParams(paramqq);
        }
      }
    }

    _qqLoginbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        LogUtils.i("点击qq登录-----------------------------------------------------");
        loginQQ();
      }
    });

    _sinaweiboLoginbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        LogUtils.i("点击微博登录-----------------------------------------------------");
        loginWB();
      }
    });

    _wechatLoginbtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loginWX();
      }
    });

    // 第三方登录布局完毕

    _dropdownCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Checking the box reloads accounts from DataManager each time, so the list reflects
      // deletions; an empty result leaves the list unchanged.
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
        if (value) {
          UserInfo[] userInfoList = DataManager.getInstance().query();
          if (userInfoList != null && userInfoList.length > 0) {
            showUsers(userInfoList);
          }
        } else {
          hideUsers();
        }
      }
    });

    // The account to log in with is the UserInfo stored as the name view's tag by selectUserInfo.
    findViewById(ResUtils.getId(this, "btn_landed_login")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        hideUsers();
        loginLast((UserInfo) _userNameTextView.getTag());
      }
    });
  }

  /**
   * Each third-party login opens the shared progress dialog first; ThirdAPI reports back through
   * _loginListener, which closes it.
   */
  private void loginQQ() {
    LogUtils.i("进入qq登录-----------------------------");
    ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "logining_tips")));
    LogUtils.i("到达第二部-----------------------------");
    ThirdAPI.getInstance().loginQQ(_loginListener);
  }

  private void loginWX() {
    ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "logining_tips")));
    ThirdAPI.getInstance().loginWX(_loginListener);
  }

  private void loginWB() {
    LogUtils.i("进入login微博-----------------------------------------------------");
    ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "logining_tips")));
    LogUtils.i("转圈的地方-----------------------------------------------------");
    ThirdAPI.getInstance().loginWB(_loginListener);
  }

  /**
   * Uses the device ID from DataManager as the guest identity, so the same device maps to the same
   * guest request.
   */
  private void loginGuest() {
    ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "logining_tips")));
    RequestAPI.getInstance().loginGuest(DataManager.getInstance().getDeviceID(), _loginListener);
  }

  /**
   * The username is checked before the password, so when both are empty only the username toast is
   * shown. No request or dialog is started unless both are non-empty.
   */
  private void loginUser(String username, String password) {
    if (Utils.isNullOrEmpty(username)) {
      ContextUtils.showToast(this, getString(ResUtils.getString(this, "username_null_tips")));
    } else if (Utils.isNullOrEmpty(password)) {
      ContextUtils.showToast(this, getString(ResUtils.getString(this, "password_null_tips")));
    } else {
      ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "logining_tips")));
      RequestAPI.getInstance().loginUser(username, password, _loginListener);
    }
  }

  /**
   * Reuses a saved session while it is still valid, and otherwise logs in again with the stored
   * credentials. A null account does nothing.
   */
  private void loginLast(final UserInfo userInfo) {
    if (userInfo != null) {
      // Current time in whole seconds, the unit compared against userInfo.timestamp.
      int currentTime = (int) (System.currentTimeMillis() / 1000L);
      Log.i("xyz--login", "currentTime: " + currentTime + "    lastTime" + userInfo.timestamp);
      // Example: timestamp 1000 and now 900 counts as still valid, so success is reported locally
      // without a request or progress dialog; at now 1000 or later the stored username and
      // password are sent again.
      if (currentTime < userInfo.timestamp) {
        _loginListener.onLoginSuccess(userInfo);
      } else {
        loginUser(userInfo.userName, userInfo.passWord);
      }
    }
  }

  /**
   * A new adapter is built on every open, so the list always shows the array passed in.
   */
  private void showUsers(UserInfo[] userInfoList) {
    UserAdapter userAdapter = new UserAdapter(this);
    userAdapter.initDataSet(userInfoList);
    _landedUserListView.setAdapter(userAdapter);
  }

  /**
   * Unchecking fires the checkbox listener, which calls back here once; the second
   * setChecked(false) changes nothing, so no further callback follows.
   */
  private void hideUsers() {
    _landedUserListView.setAdapter(null);
    _dropdownCheckBox.setChecked(false);
  }

  // 根据用户渠道选择图标
  private int getResId(final UserInfo userInfo) {
    // Maps the account's channel to an icon: 0 picks the guest or default icon, 1 QQ, 2 WeChat, 7
    // Weibo; any other channel returns 0, so no drawable is looked up.
    int channel = userInfo.channel;
    if (channel == 0) {
      return userInfo.isGuest() ? ResUtils.getDrawable(this, "k_ic_guest") : ResUtils.getDrawable(this, "k_ic_default");
    } else if (channel == 1) {
      return ResUtils.getDrawable(this, "k_ic_qq");
    } else if (channel == 2) {
      return ResUtils.getDrawable(this, "k_ic_wechat");
    } else if (channel == 7) {
      return ResUtils.getDrawable(this, "k_ic_weibo");
    } else {
      return 0;
    }
  }

  /**
   * Makes an account the current login target: the tag feeds the login button, and DataManager's
   * userInfo is set to the same object. Passing null drops back to the main chooser, which happens
   * when the last saved account is deleted.
   */
  private void selectUserInfo(UserInfo userInfo) {
    if (userInfo != null) {
      _userNameTextView.setTag(userInfo);
      _userNameTextView.setText(userInfo.getDisplayName());
      _userTypeImageView.setImageResource(getResId(userInfo));
      DataManager.getInstance().userInfo = userInfo;
    } else {
      initMainView();
    }
  }

  /**
   * Caches a list row's child views so a recycled row needs no further findViewById lookups.
   */
  private class ViewHolder {
    ImageButton deleteImageBtn;
    TextView userNameTextView;
    ImageView userTypeImageView;
  }

  /**
   * Backs the dropdown list with a copy of the stored accounts and handles choosing and deleting
   * entries.
   */
  class UserAdapter extends BaseAdapter {
    private List<UserInfo> _userList = new ArrayList<UserInfo>();
    private LayoutInflater _inflater;

    public UserAdapter(Context context) {
      _inflater = LayoutInflater.from(context);
    }

    /**
     * Clears before copying so a reload after deletion never keeps old rows; null or empty input
     * leaves the list empty. notifyDataSetChanged redraws the ListView.
     */
    public void initDataSet(UserInfo[] userInfoList) {
      _userList.clear();
      if (userInfoList != null && userInfoList.length > 0) {
        for (int i = 0; i < userInfoList.length; i++) {
          _userList.add(userInfoList[i]);
        }
      }
      this.notifyDataSetChanged();
    }

    /**
     * Closes the dropdown first, then makes the chosen account current; a null tag is ignored.
     */
    public void selectItem(UserInfo userInfo) {
      if (userInfo != null) {
        hideUsers();
        selectUserInfo(userInfo);
      }
    }

    @Override
    public int getCount() {
      return _userList.size();
    }

    @Override
    public Object getItem(int position) {
      return _userList.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    /**
     * A fresh row is inflated and given a holder only when no recycled view is offered; a recycled
     * view already carries its holder as its tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      ViewHolder holder = null;
      if (convertView == null) {
        convertView = _inflater.inflate(ResUtils.getLayout(LoginActivity.this, "k_layout_options"), parent, false);
        holder = new ViewHolder();
        holder.deleteImageBtn = (ImageButton) convertView.findViewById(ResUtils.getId(LoginActivity.this, "ib_login_list_func"));
        holder.userNameTextView = (TextView) convertView.findViewById(ResUtils.getId(LoginActivity.this, "tv_login_list_item"));
        holder.userTypeImageView = (ImageView) convertView.findViewById(ResUtils.getId(LoginActivity.this, "iv_login_list_type"));
        convertView.setTag(holder);
      }
      if (holder == null) {
        holder = (ViewHolder) convertView.getTag();
      }
      UserInfo userInfo = (UserInfo) getItem(position);
      holder.userTypeImageView.setImageResource(getResId(userInfo));
      holder.userNameTextView.setText(userInfo.getDisplayName());
      holder.userNameTextView.setTag(userInfo);
      // The row's account is kept as the view's tag and read back on click, so a recycled row acts
      // on the account it currently shows, not the one it was first built for.
      holder.userNameTextView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          UserInfo userInfo = (UserInfo) view.getTag();
          selectItem(userInfo);
        }
      });
      holder.deleteImageBtn.setTag(userInfo);
      // Deleting removes the account from DataManager, then re-queries the store rather than
      // editing _userList, keeping the list and the store in step.
      holder.deleteImageBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          UserInfo userInfo = (UserInfo) view.getTag();
          if (userInfo != null) {
            ContextUtils.showToast(LoginActivity.this, getString(ResUtils.getString(LoginActivity.this, "delete_success_tips")));
            DataManager.getInstance().delete(userInfo);
            UserInfo[] userList = DataManager.getInstance().query();
            if (userList != null && userList.length > 0) {
              initDataSet(userList);
              // After a deletion the first remaining account becomes the login target, even if a
              // different one was selected before.
              selectUserInfo(userList[0]);
            } else {
              selectUserInfo(null);
            }
          }
        }
      });
      return convertView;
    }
  }
}
