/*
 * System-message row for a conversation's read-receipt mode that can append a tappable exit link.
 * Text, mode flags and the receipt-ended state arrive through setContent, setExtraState and
 * onMessageBound in any order. Each stores its part and calls updateReceiptContent, which rebuilds the
 * display from the stored text. Tapping a span asks ConversationEngine to leave the mode and shows
 * a progress message, which resultCallback dismisses when the engine reports back.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.R;
import com.tencent.wework.msg.model.ConversationEngine;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.IntentUtil;
import unnamed.Logger5;

/**
 * 会话进入/退出已读回执模式的系统消息View
 */
public class MessageListReceiptModeStartItemView extends MessageListSystemInfoItemView {

    public ICommonResultCallback resultCallback;

    /**
     * Boxed so that null means not yet supplied; updateReceiptContent and shouldShowExitButton treat null
     * as false.
     */
    public Boolean receiptModeEnabled;
    public Boolean receiptEnded;
    public long extraTime;
    public CharSequence contentText;

    public MessageListReceiptModeStartItemView(Context context) {
        super(context);
    }

    @Override
    public void onMessageBound(ConversationItem conversationItem, MessageItem messageItem) {
        super.onMessageBound(conversationItem, messageItem);

        receiptEnded = !conversationItem.isReceiptModeOn();

        updateReceiptContent();
    }

    /**
     * The link shows only for extra content type 105, when sendTime is at or after extraTime and
     * receipt mode has not ended. For example, sendTime 200 with extraTime 150 and receiptEnded
     * false gives true, while receiptEnded still null gives false.
     */
    public final boolean shouldShowExitButton() {
        if (extraContentType == 105
                && sendTime >= extraTime
                && receiptEnded != null
                && !receiptEnded) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Named apart from the base's updateContent, which the base's setContent calls: overriding it
     * would call back here without end and never show the text.
     */
    public final void updateReceiptContent() {
        // the exit link is appended to a copy so repeated updates do not stack it
        CharSequence displayText = contentText;
        if (contentText != null && receiptModeEnabled != null && receiptModeEnabled) {
            CharSequence text = "";
            if (shouldShowExitButton()) {
                text = TextUtils.concat(" ", IntentUtil.createLink(WwUtil.getString(R.string.common_exit)));
            }
            displayText = TextUtils.concat(contentText, text);
        }
        // Calls the parent directly because this.setContent would store displayText and call back
        // here without end.
        super.setContent(displayText);
    }

    @Override
    public void setContent(CharSequence content) {
        super.setContent(content);

        // Stored before updateReceiptContent so the rebuild uses the new text, not the previous one.
        this.contentText = content;

        updateReceiptContent();
    }

    @Override
    public void setExtraState(int leftInfoIcon, CharSequence typeName, boolean lock, boolean isMainEntry,
                                 CharSequence desc, int audioLessonIcon, Message sharedMsg, boolean isTopConversation,
                                 boolean receiptModeEnabled, int sendTime,
                                 long extraTime, boolean ending, int roamingEntryId,
                                 boolean showGiftUnread, @MessageItem.FileState int placeHolderFileState, boolean receiptCheck, boolean hide) {
        super.setExtraState(leftInfoIcon, typeName, lock, isMainEntry, desc,
                audioLessonIcon, sharedMsg, isTopConversation,
                receiptModeEnabled, sendTime,
                extraTime, ending, roamingEntryId, showGiftUnread, placeHolderFileState, receiptCheck, hide);

        this.receiptModeEnabled = receiptModeEnabled;
        this.extraTime = extraTime;

        updateReceiptContent();
    }

    @Override
    public void initHandler(Context context, AttributeSet attrs) {
        super.initHandler(context, attrs);

        resultCallback = new ICommonResultCallback() {
            @Override
            public void onResult(int error) {
                dismissProgressMessage();
            }
        };
    }

    @Override
    public boolean handleMessageIntentSpanClicked(Intent intent, String name) {
        Logger5.log(MessageListReceiptModeStartItemView.class.getSimpleName(),
                "handleMessageIntentSpanClicked", "name", name);
        // Any span tap on a 105 message starts the exit. Progress shows only when exitReceiptMode
        // returns true, and the click is reported as handled either way.
        if (extraContentType == 105) {
            if (ConversationEngine.getInstance().exitReceiptMode(getContext(), conversationLocalId, resultCallback)) {
                String text = WwUtil.getString(R.string.message_list_exiting_receipt_mode);
                showProgressMessage(text);
            }
        }
        return true;
    }

}
