/*
 * Shows the phone registration layout, reuses BaseActivity's verify and back wiring, and sends the
 * filled fields to RequestAPI.registerUser. The UserInfo passed to onRegisterSuccess is not read
 * here; the screen only shows a tip and closes.
 */
package com.syverel.manysdk.ui;

import android.os.Bundle;
import android.view.View;

import com.syverel.manysdk.listener.RegisterListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.model.UserInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.ResUtils;

/**
 * Register with a phone number or e-mail: get a verification code for it, then register with a
 * password and that code. Success logs the new account in and closes the screen.
 */
public class RegisterActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ResUtils.getLayout(this, "k_activity_register_phone"));

    initVerifyButtons("edt_reg_phone_username", "btn_reg_phone_verification", "btn_reg_phone_back");

    findViewById(ResUtils.getId(this, "btn_reg_phone_register")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        register();
      }
    });
  }

  private void register() {
    String username = getInput("edt_reg_phone_username", "phonenum_null_tips");
    // Each field is read only after the previous one passed. For example, a filled username with
    // an empty password shows only the password tip and leaves verifcode null.
    String password = username == null ? null : getInput("edt_reg_phone_password", "password_null_tips");
    String verifcode = password == null ? null : getInput("edt_reg_phone_verifcode", "verifcode_null_tips");
    // A null here means at least one field was empty and its tip has already been shown.
    if (verifcode == null) {
      return;
    }
    // The dialog stays until registerUser answers. Both callbacks dismiss it through the
    // BaseActivity helpers.
    ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "registering")));
    RequestAPI.getInstance().registerUser(username, password, verifcode, new RegisterListener() {
      @Override
      public void onRegisterSuccess(UserInfo userInfo) {
        finishWithTips("register_success_tips");
      }

      @Override
      public void onRegisterFailure(ErrorInfo errorInfo) {
        showFailure(errorInfo);
      }
    });
  }
}
