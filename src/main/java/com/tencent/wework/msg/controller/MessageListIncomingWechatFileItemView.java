/*
 * Incoming file row, view type 117, for WechatFileMessageItem. openFile opens the file preview
 * only through ActionPermissionChecker.checkAndRun, passing the conversation local id and the
 * item, so the checker decides whether the preview runs. Items of any other type make both
 * openFile and the extra bind step do nothing.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.WechatFileMessageItem;
import com.tencent.wework.msg.views.MessageListFileBaseItemView;
import com.tencent.wework.msg.views.MessageListIncomingFileItemView;

import unnamed.ActionPermissionChecker;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

/**
 * Wechat file message item
 */
public class MessageListIncomingWechatFileItemView extends MessageListIncomingFileItemView {
    public MessageListIncomingWechatFileItemView(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 117;
    }

    @Override
    public void openFile() {
        MessageItem item = getMessageItem();
        // Any other item type leaves the tap without effect.
        if (item instanceof WechatFileMessageItem) {
            final WechatFileMessageItem d = (WechatFileMessageItem) WwUtil.castTo(item);

            // The preview is wrapped in a Runnable so it runs only if the checker runs it; the
            // final local lets the inner class reach the cast item.
            ActionPermissionChecker.checkAndRun(conversationLocalId, item,
                    new Runnable() {
                        @Override
                        public void run() {
                            MessageListFileBaseItemView.openFilePreview(MessageListIncomingWechatFileItemView.this.getActivity(), d);
                        }
                    });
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
