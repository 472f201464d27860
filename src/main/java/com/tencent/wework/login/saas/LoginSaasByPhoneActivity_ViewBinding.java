/*
 * Connects the views of a LoginSaasByPhoneActivity layout to its fields and routes taps on the
 * close button to clickClose and taps on the next button to clickBtn. The constructor fills four
 * fields and keeps the two clickable views locally. unbind clears the fields, removes both
 * listeners, and throws if the bindings were already cleared. The view lookups come from this
 * binding's constructor rather than the activity's BindView annotations.
 */
package com.tencent.wework.login.saas;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.crec.wxwork.R;

import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.views.InternationalPhoneNumberLineView;
import com.tencent.wework.enterprisemgr.view.VerifyInputLayout;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class LoginSaasByPhoneActivity_ViewBinding implements Unbinder {
  private LoginSaasByPhoneActivity target;

  private View closeView;

  private View nextBtnView;

  @UiThread
  public LoginSaasByPhoneActivity_ViewBinding(final LoginSaasByPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The phone and SMS views get no listener here. The activity attaches its own text watchers in
    // initView.
    target.mPhoneView = ViewFinder.findView(source, R.id.phone_number_view, "field 'mPhoneView'", InternationalPhoneNumberLineView.class);
    target.mSmsView = ViewFinder.findView(source, R.id.sms_view, "field 'mSmsView'", VerifyInputLayout.class);
    // The close button's id comes from the login module's R, while the other ids come from the
    // app's cn.crec.wxwork R.
    view = ViewFinder.findRequiredView(source, com.tencent.wework.login.R.id.close_btn, "field 'mCloseView' and method 'clickClose'");
    target.mCloseView = ViewFinder.castView(view, com.tencent.wework.login.R.id.close_btn, "field 'mCloseView'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClose();
      }
    });
    // The next button is the one the activity enables only for a six-digit code, and its click
    // runs the login through clickBtn.
    view = ViewFinder.findRequiredView(source, R.id.verify_code_btn, "field 'mNextBtn' and method 'clickBtn'");
    target.mNextBtn = ViewFinder.castView(view, R.id.verify_code_btn, "field 'mNextBtn'", QMUIRoundButton.class);
    nextBtnView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSaasByPhoneActivity target = this.target;
    // A second unbind finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mSmsView = null;
    target.mCloseView = null;
    target.mNextBtn = null;

    // Both listeners capture the activity; removing them frees it from the views they are attached
    // to.
    closeView.setOnClickListener(null);
    closeView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
