/*
 * Fills the avatar, title, content, forward and operate views of a
 * `MessageListChatApplicationView` by looking up each id inside `source`. The avatar must resolve
 * to a `PhotoImageView` and the rest to `TextView`s. The title id comes from `com.tencent.R` while
 * the others come from the app's own R class.
 */
package com.tencent.wework.msg.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import cn.crec.wxwork.R;

import com.tencent.wework.common.views.PhotoImageView;

import unnamed.ViewFinder;

public class MessageListChatApplicationView_ViewBinding implements Unbinder {
    private MessageListChatApplicationView target;

    @UiThread
    public MessageListChatApplicationView_ViewBinding(MessageListChatApplicationView target, View source) {
        this.target = target;

        target.avatarView = ViewFinder.findRequiredView(source, R.id.item_avatar, "field 'avatarView'", PhotoImageView.class);
        target.titleView = ViewFinder.findRequiredView(source, com.tencent.R.id.item_title, "field 'titleView'", TextView.class);
        target.contentView = ViewFinder.findRequiredView(source, R.id.item_content, "field 'contentView'", TextView.class);
        target.forwardView = ViewFinder.findRequiredView(source, R.id.item_forward, "field 'forwardView'", TextView.class);
        target.operateView = ViewFinder.findRequiredView(source, R.id.item_operate, "field 'operateView'", TextView.class);
    }

    @Override
    public void unbind() {
        MessageListChatApplicationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatarView = null;
        target.titleView = null;
        target.contentView = null;
        target.forwardView = null;
        target.operateView = null;
    }
}
