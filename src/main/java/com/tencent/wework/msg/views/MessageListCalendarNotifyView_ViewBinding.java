/*
 * Fills the four view fields of a `MessageListCalendarNotifyView` by looking up each id inside
 * `source`. The ids come from two different R classes and must match the ones named in the
 * target's `@BindView` annotations. Each description string names the field for the lookup's
 * message.
 */
package com.tencent.wework.msg.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.tencent.R;

import unnamed.ViewFinder;

public class MessageListCalendarNotifyView_ViewBinding implements Unbinder {
    private MessageListCalendarNotifyView target;

    @UiThread
    public MessageListCalendarNotifyView_ViewBinding(MessageListCalendarNotifyView target, View source) {
        // The target is kept only as a field reference.
        this.target = target;

        target.mTitleTv = ViewFinder.findRequiredView(source, R.id.item_title, "field 'mTitleTv'", TextView.class);
        target.mAvatarIv = ViewFinder.findRequiredView(source, cn.crec.wxwork.R.id.item_avatar, "field 'mAvatarIv'", ImageView.class);
        target.mSubjectTv = ViewFinder.findRequiredView(source, cn.crec.wxwork.R.id.item_subject, "field 'mSubjectTv'", TextView.class);
        target.mDescTv = ViewFinder.findRequiredView(source, R.id.item_desc, "field 'mDescTv'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageListCalendarNotifyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mAvatarIv = null;
        target.mSubjectTv = null;
        target.mDescTv = null;
    }
}
