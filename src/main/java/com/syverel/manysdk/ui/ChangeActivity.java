/*
 * Shows the reset-password layout and connects the shared verify and back buttons to its phone
 * field. The reset button sends phone, new password and code to RequestAPI.changePassword. Success
 * closes the screen with a tip; failure keeps it open and shows the error.
 */
package com.syverel.manysdk.ui;

import android.os.Bundle;
import android.view.View;

import com.syverel.manysdk.listener.RequestListener;
import com.syverel.manysdk.model.ErrorInfo;
import com.syverel.manysdk.request.RequestAPI;
import com.syverel.manysdk.utils.ContextUtils;
import com.syverel.manysdk.utils.ResUtils;

import java.util.Map;

/**
 * Change the password of an account: get a verification code for its phone number or e-mail,
 * then set the new password with that code.
 */
public class ChangeActivity extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(ResUtils.getLayout(this, "k_activity_login_resetpwd"));

    initVerifyButtons("edt_reset_phone", "btn_reset_validationnum", "btn_reset_backbtn");

    findViewById(ResUtils.getId(this, "btn_reset_password")).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        changePassword();
      }
    });
  }

  private void changePassword() {
    String username = getInput("edt_reset_phone", "phonenum_null_tips");
    // Each field is read only if the previous one was filled, so the player sees one tip at a
    // time. For example, an empty phone field shows only the phone tip, and the later fields are
    // not checked.
    String password = username == null ? null : getInput("edt_reset_password", "password_null_tips");
    String verifcode = password == null ? null : getInput("edt_reset_verification", "verifcode_null_tips");
    // verifcode is null whenever any of the three fields was empty, so this one check covers all
    // of them.
    if (verifcode == null) {
      return;
    }
    // The dialog stays up until changePassword calls back. finishWithTips or showFailure dismisses
    // it.
    ContextUtils.showProgressDialog(this, getString(ResUtils.getString(this, "change_password")));
    RequestAPI.getInstance().changePassword(username, password, verifcode, new RequestListener() {
      @Override
      public void onSuccess(Map<String, Object> mapResult) {
        finishWithTips("change_password_success_tips");
      }

      @Override
      public void onFailure(ErrorInfo errorInfo) {
        showFailure(errorInfo);
      }
    });
  }
}
