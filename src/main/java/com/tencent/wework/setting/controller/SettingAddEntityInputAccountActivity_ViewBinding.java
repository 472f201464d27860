/*
 * Connects SettingAddEntityInputAccountActivity's five annotated view fields to the views under a
 * given root, and clears them again on unbind. The constructor looks each view up by id with
 * ViewFinder.findRequiredViewAsType and keeps the activity so unbind can later null the same
 * fields. unbind may be called only once per binding.
 */
package com.tencent.wework.setting.controller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.crec.wxwork.R;

import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.views.ClearableTextInputEditText;
import com.tencent.wework.common.views.TopBarView;
import com.tencent.wework.login.views.BigTitleView;

import unnamed.ViewFinder;

public class SettingAddEntityInputAccountActivity_ViewBinding implements Unbinder {
    private SettingAddEntityInputAccountActivity target;

    @UiThread
    public SettingAddEntityInputAccountActivity_ViewBinding(SettingAddEntityInputAccountActivity target, View source) {
        this.target = target;

        // Each lookup gives the view id, a description naming the target field, and the class the
        // view is expected to have.
        target.mBigTitleView = ViewFinder.findRequiredViewAsType(source, R.id.big_login_title_view, "field 'mBigTitleView'", BigTitleView.class);
        target.mActionButton = ViewFinder.findRequiredViewAsType(source, R.id.login_btn, "field 'mActionButton'", QMUIRoundButton.class);
        target.nameInput = ViewFinder.findRequiredViewAsType(source, R.id.local_login_input_name_view, "field 'nameInput'", ClearableTextInputEditText.class);
        target.passwordInput = ViewFinder.findRequiredViewAsType(source, R.id.local_login_input_password_view, "field 'passwordInput'", ClearableTextInputEditText.class);
        target.mTopBarView = ViewFinder.findRequiredViewAsType(source, com.tencent.qmui.R.id.top_bar_view, "field 'mTopBarView'", TopBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The stored target is cleared first, so a second unbind finds null and throws; the
        // activity's view fields are then nulled so it no longer holds these views.
        SettingAddEntityInputAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBigTitleView = null;
        target.mActionButton = null;
        target.nameInput = null;
        target.passwordInput = null;
        target.mTopBarView = null;
    }
}
