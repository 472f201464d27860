/*
 * Connects the views of a LoginSmsStep2Activity layout to the activity's fields and sends taps on
 * the next-step button to clickNextAction. The constructor stores four looked-up views and one
 * clickable button; unbind clears them all, detaches the button's listener, and throws if it is
 * called a second time.
 */
package com.tencent.wework.login.controller;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.enterprisemgr.view.VerifyInputLayout;
import com.tencent.wework.login.R;
import com.tencent.wework.login.views.BigTitleView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class LoginSmsStep2Activity_ViewBinding implements Unbinder {
  private LoginSmsStep2Activity target;

  private View nextStepView;

  @UiThread
  public LoginSmsStep2Activity_ViewBinding(final LoginSmsStep2Activity target, View source) {
    this.target = target;

    View view;
    target.mTopBarView = ViewFinder.findView(source, R.id.topbar, "field 'mTopBarView'", TopBarView.class);
    target.mBigTitleView = ViewFinder.findView(source, 2131296964, "field 'mBigTitleView'", BigTitleView.class);
    // Several ids here are raw integers rather than R constants, so a layout change will not
    // update them.
    target.mVerifyInputView = ViewFinder.findView(source, 2131302881, "field 'mVerifyInputView'", VerifyInputLayout.class);
    target.mPhoneViewWrapper = ViewFinder.findView(source, cn.crec.wxwork.R.id.login_with_sms_wrapper, "field 'mPhoneViewWrapper'", FrameLayout.class);
    // The same raw id is used to find and then cast the button. Both places must change together.
    view = ViewFinder.findRequiredView(source, 2131300644, "field 'nextStepBtn' and method 'clickNextAction'");
    target.nextStepBtn = ViewFinder.castView(view, 2131300644, "field 'nextStepBtn'", Button.class);
    nextStepView = view;
    // The listener calls the captured constructor parameter, so it keeps working until unbind
    // removes it.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNextAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSmsStep2Activity target = this.target;
    // A null target means unbind has already run. The second call throws before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarView = null;
    target.mBigTitleView = null;
    target.mVerifyInputView = null;
    target.mPhoneViewWrapper = null;
    target.nextStepBtn = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
