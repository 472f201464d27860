/*
 * Binds SettingAddEntityStartActivity's three view fields by looking up each id in the given root
 * view and casting it to the field's declared type. The constructor writes the fields directly, so
 * it must run on the UI thread after the layout exists and before the activity touches those
 * fields.
 */
package com.tencent.wework.setting.controller;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.crec.wxwork.R;

import com.tencent.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.wework.common.views.ClearableTextInputEditText;
import com.tencent.wework.login.views.BigTitleView;

import unnamed.ViewFinder;

public class SettingAddEntityStartActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled in.
     */
    private SettingAddEntityStartActivity targetActivity;

    @UiThread
    public SettingAddEntityStartActivity_ViewBinding(SettingAddEntityStartActivity target, View source) {
        this.targetActivity = target;

        target.mBigTitleView = ViewFinder.findViewAsType(source, 2131296964, "field 'mBigTitleView'", BigTitleView.class);
        target.mActionButton = ViewFinder.findViewAsType(source, R.id.save_domain_info_btn, "field 'mActionButton'", QMUIRoundButton.class);
        target.domainInfoInput = ViewFinder.findViewAsType(source, R.id.domain_info_edit_text, "field 'domainInfoInput'", ClearableTextInputEditText.class);
    }

    @Override
    public void unbind() {
        SettingAddEntityStartActivity target = this.targetActivity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.targetActivity = null;
        target.mBigTitleView = null;
        target.mActionButton = null;
        target.domainInfoInput = null;
    }
}
