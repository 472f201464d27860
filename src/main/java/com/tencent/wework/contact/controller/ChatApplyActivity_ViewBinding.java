/*
 * Binds views for ChatApplyActivity. It looks up the top bar and the editable text field by id in
 * the given root view and assigns each, cast to its expected type, to the activity's fields. The
 * quoted string names the target field for the lookup.
 */
package com.tencent.wework.contact.controller;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tencent.qmui.R;
import com.tencent.wework.common.views.ConfigurableEditText;
import com.tencent.wework.common.views.TopBarView;

import unnamed.ViewFinder;

public class ChatApplyActivity_ViewBinding implements Unbinder {
    private ChatApplyActivity activity;

    @UiThread
    public ChatApplyActivity_ViewBinding(ChatApplyActivity activity, View view) {
        this.activity = activity;
        activity.mTopBarView = ViewFinder.findRequiredViewAsType(view, R.id.top_bar_view, "field 'mTopBarView'", TopBarView.class);

        // This id comes from a different R class than the top bar's id.
        activity.configurableEditText = ViewFinder.findRequiredViewAsType(view, cn.crec.wxwork.R.id.chat_apply_text, "field 'configurableEditText'", ConfigurableEditText.class);

    }

    @Override
    public void unbind() {
        ChatApplyActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        target.mTopBarView = null;
        target.configurableEditText = null;
    }
}
