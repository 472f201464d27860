/*
 * Incoming quoted-message row. For messages AIBotReplyHelper marks as AI bot replies, the width
 * limit comes from calcImageWidth, computed once and cached in widthLimit. Other messages keep the
 * base limit. updateMessageFormat triggers that calculation after the base formatting, and
 * bindData sets text click handling on the content text view after base binding.
 */
package com.tencent.wework.msg.views;

import android.content.Context;

import com.tencent.wework.msg.model.AIBotReplyHelper;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.DialogUtil2;
import unnamed.ListDialogHelper;
import unnamed.IconIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageListItemViewUtils;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;

public class MessageListIncomingQuoteItemView extends MessageListQuoteMessageBaseItemView {
    /** The width worked out once for an AI bot reply; below 1 until then. */
    public int widthLimit;

    public MessageListIncomingQuoteItemView(Context context) {
        super(context);
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public int getType() {
        return 106;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getTranslateViewBackground() {
        return IconIds.incomingTranslateBackground;
    }

    @Override
    public ListDialogHelper.ActionSheetItemBuilder getAllSelectOperationListData() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.incomingQuoteItem;
    }

    @Override
    public int getWidthLimit() {
        // A positive special width wins. A result of 0 (not an AI reply, or no positive width yet)
        // falls back to the base limit; each call to calculateSpecialMessageWidth also logs.
        return calculateSpecialMessageWidth() > 0 ? calculateSpecialMessageWidth() : super.getWidthLimit();
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        setupTextClickHandling(getMessageContentTV());
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }

    @Override
    public void updateMessageFormat() {
        super.updateMessageFormat();
        getMessageTextFormatHelper().setHighlightText("");
        // Runs the width calculation on every format refresh, so a widthLimit still below 1 gets
        // another try.
        calculateSpecialMessageWidth();
    }

    public final int calculateSpecialMessageWidth(){
        if(AIBotReplyHelper.isAIBotReply(getMessage()) || AIBotReplyHelper.isAIBotReply(getMessage())){
            // Computed only while widthLimit is below 1. If calcImageWidth gives 600, the limit
            // becomes 600 and later calls return 600 without recomputing. A result of 0 leaves it
            // at 0, so the next call tries again.
            if (this.widthLimit < 1) {
                int width = MessageListItemViewUtils.calcImageWidth(this, true);
                if (width > 0) {
                    this.widthLimit = width;
                    Logger2.debug("MessageListIncomingQuoteItemView", "calculateSpecialMessageItemViewWidth adjustWidthLimit");
                    // Applies the newly cached limit to the layout as soon as it is first known.
                    updateWidthLimit();
                }

            }
            Logger2.debug("MessageListIncomingQuoteItemView", "calculateSpecialMessageItemViewWidth", this.widthLimit);
            return this.widthLimit;
        }
        Logger2.debug("MessageListIncomingQuoteItemView", "calculateSpecialMessageItemViewWidth", 0);
        // Any message that is not an AI bot reply reports 0, which callers treat as no special
        // width.
        return 0;
    }
}
