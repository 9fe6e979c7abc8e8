// Stand-in for the Facebook SDK's login button (a sign-in service): there is no Facebook sign-in
// here, so a click reports a cancelled login.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginResult;

import java.util.List;

public class LoginButton extends Button {
  public LoginButton(Context context) {
    this(context, null);
  }

  public LoginButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (getText().length() == 0) setText("Log in with Facebook");
  }

  public void setReadPermissions(List<String> permissions) {}

  public void setAuthType(String authType) {}

  public void setFragment(Fragment fragment) {}

  public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    setOnClickListener(v -> callback.onCancel());
  }
}
