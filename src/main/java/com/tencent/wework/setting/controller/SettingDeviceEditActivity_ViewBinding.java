/*
 * Fills SettingDeviceEditActivity's view fields from the given root view, looking up each one by
 * id in the constructor on the UI thread. The top bar's id comes from the QMUI R class, and the
 * other ids come from the app's own R class.
 */
package com.tencent.wework.setting.controller;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tencent.qmui.R;
import com.tencent.wework.common.views.TopBarView;

import unnamed.ViewFinder;

public class SettingDeviceEditActivity_ViewBinding implements Unbinder {
    private SettingDeviceEditActivity targetActivity;

    @UiThread
    public SettingDeviceEditActivity_ViewBinding(SettingDeviceEditActivity target, View source) {
        this.targetActivity = target;

        target.mTopBarView = ViewFinder.findViewAsType(source, R.id.top_bar_view, "field 'mTopBarView'", TopBarView.class);
        target.mEditText = ViewFinder.findViewAsType(source, cn.crec.wxwork.R.id.edit_text, "field 'mEditText'", EditText.class);
        // Looked up with findView and no type, so the field receives an uncast View, unlike the
        // three typed lookups.
        target.mWarnIcon = ViewFinder.findView(source, cn.crec.wxwork.R.id.ic_warn, "field 'mWarnIcon'");
        target.mTextInfoTips = ViewFinder.findViewAsType(source, cn.crec.wxwork.R.id.edit_text_info_tips, "field 'mTextInfoTips'", TextView.class);
    }

    @Override
    public void unbind() {
        SettingDeviceEditActivity target = this.targetActivity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.targetActivity = null;
        target.mTopBarView = null;
        target.mEditText = null;
        target.mWarnIcon = null;
        target.mTextInfoTips = null;
    }
}
