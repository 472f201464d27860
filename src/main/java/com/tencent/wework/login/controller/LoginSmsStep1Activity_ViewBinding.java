/*
 * Connects the views of a LoginSmsStep1Activity layout to the activity's fields and sends clicks
 * on four of them to the activity's handler methods. The constructor finds each view under the
 * given source view and stores it on the target. For each clickable view it also keeps its own
 * reference, so that unbind can remove the listener later. unbind may succeed only once: it clears
 * the target's view fields, detaches each stored listener, and throws on any later call. Both
 * steps are annotated to run on the UI thread.
 */
package com.tencent.wework.login.controller;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tencent.qmui.alpha.QMUIAlphaTextView;
import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.views.InternationalPhoneNumberLineView;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.login.R;
import com.tencent.wework.login.views.BigTitleView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class LoginSmsStep1Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and a second unbind detects
   * that and fails.
   */
  private LoginSmsStep1Activity target;

  /**
   * The clickable views are held here as well as on the target, so unbind can remove their
   * listeners after it has already nulled the target's fields.
   */
  private View actionBtnView;

  private View forgetPasswordView;

  private View loginWithAccountView;

  private View moreView;

  @UiThread
  public LoginSmsStep1Activity_ViewBinding(final LoginSmsStep1Activity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the target field, remembered in
    // a local field, and then given a listener.
    View view;
    target.mTopBarView = ViewFinder.findView(source, R.id.topbar, "field 'mTopBarView'", TopBarView.class);
    target.mBigTitleView = ViewFinder.findView(source, 2131296964, "field 'mBigTitleView'", BigTitleView.class);
    target.mPhoneViewWrapper = ViewFinder.findView(source, cn.crec.wxwork.R.id.login_with_sms_wrapper, "field 'mPhoneViewWrapper'", LinearLayout.class);
    target.mInternationalPhoneView = ViewFinder.findView(source, cn.crec.wxwork.R.id.phone_number_view, "field 'mInternationalPhoneView'", InternationalPhoneNumberLineView.class);
    // One lookup serves both the typed field and the click handler, so the description names both.
    // The result is used without a null check here and in unbind.
    view = ViewFinder.findRequiredView(source, cn.crec.wxwork.R.id.login_with_account_view, "field 'loginWithAccountTxtView' and method 'clickLoginWithAccount'");
    target.loginWithAccountTxtView = ViewFinder.castView(view, cn.crec.wxwork.R.id.login_with_account_view, "field 'loginWithAccountTxtView'", QMUIAlphaTextView.class);
    loginWithAccountView = view;
    // The listener captures the final constructor parameter, not this.target. Nulling the field in
    // unbind does not silence it, so the listener itself must be removed.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLoginWithAccount();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.action_btn, "field 'nextStepBtn' and method 'clickActionBtn'");
    target.nextStepBtn = ViewFinder.castView(view, R.id.action_btn, "field 'nextStepBtn'", QMUIRoundButton.class);
    actionBtnView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.clickActionBtn();
      }
    });
    view = ViewFinder.findRequiredView(source, cn.crec.wxwork.R.id.password_forget, "field 'mForgetPasswordView' and method 'onPasswordForgetClick'");
    target.mForgetPasswordView = ViewFinder.castView(view, cn.crec.wxwork.R.id.password_forget, "field 'mForgetPasswordView'", QMUIAlphaTextView.class);
    forgetPasswordView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onPasswordForgetClick();
      }
    });
    // Stored as a plain View, so there is no castView step.
    target.mSplitLineView = ViewFinder.findRequiredView(source, cn.crec.wxwork.R.id.split_line, "field 'mSplitLineView'");
    view = ViewFinder.findRequiredView(source, R.id.more, "field 'mMoreTv' and method 'onMoreLinkClicked'");
    target.mMoreTv = ViewFinder.castView(view, R.id.more, "field 'mMoreTv'", QMUIAlphaTextView.class);
    moreView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreLinkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the remaining steps still reach the
    // activity.
    LoginSmsStep1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarView = null;
    target.mBigTitleView = null;
    target.mPhoneViewWrapper = null;
    target.mInternationalPhoneView = null;
    target.loginWithAccountTxtView = null;
    target.nextStepBtn = null;
    target.mForgetPasswordView = null;
    target.mSplitLineView = null;
    target.mMoreTv = null;

    // Each listener holds the activity through its captured target. Clearing it drops that
    // reference from the view.
    loginWithAccountView.setOnClickListener(null);
    loginWithAccountView = null;
    actionBtnView.setOnClickListener(null);
    actionBtnView = null;
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
