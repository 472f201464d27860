/*
 * Incoming text message row that can also show a translation. bindData clips the content bubble,
 * calls setMeetingUrlReviewStud and sets text click handling after base binding. The bubble found
 * in initViews is the target for clicks and highlights. AI bot replies get a max width from
 * calcImageWidth, cached in widthLimit and applied to the content text view. Other messages use
 * the base max text width both for getMessageTextViewMaxWidth and for getWidthLimit. Text
 * selection is turned on only for messages that are not from an AI bot.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.view.View;

import com.tencent.wework.common.views.BaseLinearLayout;
import com.tencent.wework.msg.model.AIBotReplyHelper;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;

import unnamed.IconIds;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.MessageListItemViewUtils;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIds;

public class MessageListIncomingTextItemView extends MessageListTextTranslateItemView {

    public MessageListInfoItemView infoItemView = null;
    /** The text bubble, which the menu and the highlight anchor to. */
    public View contentBubbleView;
    /** The width worked out once for an AI bot reply; below 1 until then. */
    public int widthLimit;
    public MessageListIncomingTextItemView(Context context) {
        super(context);
    }

    public void setupClipLayout() {
        // Looks the bubble up again by id; when it is missing the clip step is skipped without
        // error.
        BaseLinearLayout contentBubbleView = (BaseLinearLayout) findViewById(ViewIds.contentBubble);
        if (contentBubbleView != null) {
            contentBubbleView.setClipType(2, false);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        this.contentBubbleView = findViewById(ViewIds.contentBubble);
    }

    @Override
    public void bindData(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindData(conversationItem, messageItem);
        setupClipLayout();
        setMeetingUrlReviewStud(messageItem);
        setupTextClickHandling(getMessageContentTV());
    }

    @Override
    public void enableSubSelect() {
        try {
            // Selectable only when isNotAIBotMessage is true; any Throwable from this step is
            // logged and dropped, so binding goes on.
            this.getMessageContentTV().setTextIsSelectable(this.isNotAIBotMessage());
        } catch (Throwable e) {
            Logger2.warn("MessageListIncomingTextItemView", "setSubSelectTextSurpport", e.getMessage());
            return;
        }
    }

    @Override
    public boolean isIncomingMessage() {
        return true;
    }

    @Override
    public View getClickableView() {
        // Taps are taken on the whole bubble set in initViews, not only on the text view.
        return this.contentBubbleView;
    }

    @Override
    public View getHighlightView() {
        return this.contentBubbleView;
    }

    @Override
    public int getMessageTextViewMaxWidth() {
        // Prefers a positive special width; 0 falls back to the base max text width.
        return calculateSpecialMessageWidth() > 0 ? calculateSpecialMessageWidth() : super.getMessageTextViewMaxWidth();
    }

    @Override
    public int getTranslateViewBackground() {
        return IconIds.incomingTranslateBackground;
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public int getBubbleStyle() {
        return MessageListBaseItemView.LayoutStyle.titleLayoutId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.incomingTextItem;
    }

    @Override
    public int getWidthLimit() {
        // Same choice as getMessageTextViewMaxWidth, including its fallback to the base max text
        // width.
        return calculateSpecialMessageWidth() > 0 ? calculateSpecialMessageWidth() : super.getMessageTextViewMaxWidth();
    }


    @Override
    public void updateMessageFormat() {
        super.updateMessageFormat();
        getMessageTextFormatHelper().setHighlightText("");
        // Re-runs the width calculation on each format refresh, so a widthLimit still below 1 gets
        // another try.
        calculateSpecialMessageWidth();



    }

    public final int calculateSpecialMessageWidth(){
        // A message counts as an AI bot reply when AIBotReplyHelper says so or when
        // isNotAIBotMessage is false.
        if(AIBotReplyHelper.isAIBotReply(getMessage()) || !this.isNotAIBotMessage()){
            // Computed only while widthLimit is below 1. For example, a calcImageWidth of 720 is
            // cached, applied through updateWidthLimit and returned on later calls; 0 leaves the
            // limit unset for the next try.
            if (this.widthLimit < 1) {
                int width = MessageListItemViewUtils.calcImageWidth(this, true);
                if (width > 0) {
                    this.widthLimit = width;
                    Logger2.debug("MessageListIncomingTextItemView", "calculateSpecialMessageItemViewWidth adjustWidthLimit", getMessageItem().getContent());
                    updateWidthLimit();
                    // Also caps the content text view directly; this is skipped when the text view
                    // is null.
                    if (this.getMessageContentTV() != null) {
                        this.getMessageContentTV().setMaxWidth(this.widthLimit);
                    }

                }

            }
            Logger2.debug("MessageListIncomingTextItemView", "calculateSpecialMessageItemViewWidth", this.widthLimit);
            return this.widthLimit;
        }
        // Messages that are not AI bot replies report 0, meaning callers should use the base
        // width.
        Logger2.debug("MessageListIncomingTextItemView", "calculateSpecialMessageItemViewWidth", 0);
        return 0;
    }

    @Override
    public void onTPFEvent(TpfEvent evt) {
        TpfEventDispatcher.dispatch(this, evt);
    }
}
