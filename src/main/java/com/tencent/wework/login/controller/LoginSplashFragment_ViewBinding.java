/*
 * Connects the views of a LoginSplashFragment layout to the fragment's fields and makes the splash
 * image open its link through jumpUrl when tapped. The constructor fills six fields, one of which
 * is clickable and is also kept locally for teardown. unbind nulls those fields, removes the
 * splash listener, and throws on a repeated call.
 */
package com.tencent.wework.login.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.crec.wxwork.R;

import com.tencent.wework.common.views.EnterpriseImageView;

import unnamed.ClickListener;
import unnamed.ViewFinder;

public class LoginSplashFragment_ViewBinding implements Unbinder {
  private LoginSplashFragment target;

  private View splashView;

  @UiThread
  public LoginSplashFragment_ViewBinding(final LoginSplashFragment target, View source) {
    this.target = target;

    View view;
    target.mCorpLogo = ViewFinder.findView(source, R.id.corp_icon, "field 'mCorpLogo'", EnterpriseImageView.class);
    target.mCorpName = ViewFinder.findView(source, R.id.corp_name, "field 'mCorpName'", TextView.class);
    // The divider and the splash container are stored as plain Views; the other fields are cast to
    // ImageView, TextView or EnterpriseImageView.
    target.mDivider = ViewFinder.findRequiredView(source, R.id.divider_view, "field 'mDivider'");
    target.mWeworkWatermark = ViewFinder.findView(source, R.id.launch_rtx_logo, "field 'mWeworkWatermark'", ImageView.class);
    target.mSplashContainer = ViewFinder.findRequiredView(source, R.id.custom_splash_container, "field 'mSplashContainer'");
    // The custom splash is looked up once and used both for the typed mSplash field and for the
    // jumpUrl click.
    view = ViewFinder.findRequiredView(source, R.id.custom_splash, "field 'mSplash' and method 'jumpUrl'");
    target.mSplash = ViewFinder.castView(view, R.id.custom_splash, "field 'mSplash'", ImageView.class);
    splashView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpUrl();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSplashFragment target = this.target;
    // A null target means the bindings were already cleared, so the call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCorpLogo = null;
    target.mCorpName = null;
    target.mDivider = null;
    target.mWeworkWatermark = null;
    target.mSplashContainer = null;
    target.mSplash = null;

    // Removing the listener releases the captured fragment reference held by the splash view.
    splashView.setOnClickListener(null);
    splashView = null;
  }
}
