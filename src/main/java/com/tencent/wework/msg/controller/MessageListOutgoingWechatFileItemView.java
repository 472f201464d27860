/*
 * Outgoing file row, view type 118, for WechatFileMessageItem. openFile opens the file preview
 * directly for such items and ignores any other type. Unlike the incoming Wechat file row, no
 * permission check wraps the preview. TPF events go to TpfEventDispatcher.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.WechatFileMessageItem;
import com.tencent.wework.msg.views.MessageListFileBaseItemView;
import com.tencent.wework.msg.views.MessageListOutgoingFileItemView;

import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * Wechat file message item
 */
public class MessageListOutgoingWechatFileItemView extends MessageListOutgoingFileItemView {
    public MessageListOutgoingWechatFileItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 118;
    }

    @Override
    public void openFile() {
        MessageItem item = getMessageItem();
        // Any other item type leaves the tap without effect.
        if (item instanceof WechatFileMessageItem) {
            WechatFileMessageItem d = (WechatFileMessageItem) WwUtil.castTo(item);
            MessageListFileBaseItemView.openFilePreview(getActivity(), d);
        }
    }

    @Override
    public void bindMessage(ConversationItem ci, MessageItem mi) {
        super.bindMessage(ci, mi);

        // Past this check only a WechatFileMessageItem is bound; the base class has already done
        // the shared file binding.
        if (!(mi instanceof WechatFileMessageItem)) {
            return;
        }
        WechatFileMessageItem d = (WechatFileMessageItem) WwUtil.castTo(mi);
    }

    @Override
    public void onTPFEvent(TpfEvent event) {
        TpfEventDispatcher.dispatch(this, event);
    }
}
