/*
 * Binds LoginActivity's views and click handlers for ButterKnife: the constructor finds each view
 * by id, casts it into the activity's field and, for the six clickable views, installs a listener
 * that calls the matching activity method. References to those clickable views are kept so unbind
 * can detach the listeners and null every field. unbind can be called only once.
 */
package hussein.apps.talabaty;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Kept apart from the activity fields because unbind nulls those first and still needs the views
   * to remove their listeners.
   */
  private View loginButtonView;
  private View forgetPasswordTextViewView;
  private View registerTextViewView;
  private View getNewPasswordButtonView;
  private View loginAsGuestTextViewView;
  private View tvBackView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, as
    // it is when ButterKnife.bind runs in initializeViews.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type, naming the field
    // in the message through the description string.
    target.emailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.emailTextInputLayout, "field 'emailTextInputLayout'", TextInputLayout.class);
    target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordTextInputLayout, "field 'passwordTextInputLayout'", TextInputLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", AppCompatEditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", AppCompatEditText.class);
    // The view is fetched once and then cast, because the same instance serves as the field value
    // and as the click listener's host.
    view = Utils.findRequiredView(source, R.id.loginButton, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.loginButton, "field 'loginButton'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on the button
    // calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPasswordTextView, "field 'forgetPasswordTextView' and method 'forget_password'");
    target.forgetPasswordTextView = Utils.castView(view, R.id.forgetPasswordTextView, "field 'forgetPasswordTextView'", TextView.class);
    forgetPasswordTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forget_password();
      }
    });
    view = Utils.findRequiredView(source, R.id.registerTextView, "field 'registerTextView' and method 'register'");
    target.registerTextView = Utils.castView(view, R.id.registerTextView, "field 'registerTextView'", TextView.class);
    registerTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    target.nestedScroll_login = Utils.findRequiredViewAsType(source, R.id.nestedScroll_login, "field 'nestedScroll_login'", ScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.getNewPasswordButton, "field 'getNewPasswordButton' and method 'getNewPassword'");
    target.getNewPasswordButton = Utils.castView(view, R.id.getNewPasswordButton, "field 'getNewPasswordButton'", Button.class);
    getNewPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getNewPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.loginAsGuestTextView, "field 'loginAsGuestTextView' and method 'loginAsaGuest'");
    target.loginAsGuestTextView = Utils.castView(view, R.id.loginAsGuestTextView, "field 'loginAsGuestTextView'", LinearLayout.class);
    loginAsGuestTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAsaGuest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'back'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTextInputLayout = null;
    target.passwordTextInputLayout = null;
    target.tvPassword = null;
    target.tvEmail = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.loginButton = null;
    target.forgetPasswordTextView = null;
    target.registerTextView = null;
    target.nestedScroll_login = null;
    target.container = null;
    target.getNewPasswordButton = null;
    target.loginAsGuestTextView = null;
    target.tvBack = null;

    // Removing each listener drops its reference to the activity; the view reference is then
    // nulled as well.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    forgetPasswordTextViewView.setOnClickListener(null);
    forgetPasswordTextViewView = null;
    registerTextViewView.setOnClickListener(null);
    registerTextViewView = null;
    getNewPasswordButtonView.setOnClickListener(null);
    getNewPasswordButtonView = null;
    loginAsGuestTextViewView.setOnClickListener(null);
    loginAsGuestTextViewView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
