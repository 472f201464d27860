/*
 * Renders an outgoing text message row in the message list, building on the translate-capable text
 * item. bind runs the superclass binding first. It then clips the bubble, applies the meeting-link
 * handling and wires text clicks. initViews caches the bubble so that click handling and
 * highlighting both target it. A main-looper Handler routes message code 102 into handleMessage,
 * which puts the row in the sending state, and resultCallback dismisses progress after notifying
 * the message manager.
 */
package com.tencent.wework.msg.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.wework.common.views.BaseLinearLayout;
import com.tencent.wework.common.views.MessageCommonStateView;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.model.MessageManager;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;

import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.TpfEvent;
import unnamed.TpfEventDispatcher;
import unnamed.ViewIdRes;

public class MessageListOutgoingTextItemView extends MessageListTextTranslateItemView {

    /** The text bubble, which the menu and the highlight anchor to. */
    public View anchorView;

    /**
     * Built with this view as its callback, so messages sent to this Handler reach handleMessage
     * on the main thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), this);

    public ICommonResultCallback resultCallback;

    public MessageListOutgoingTextItemView(Context context) {
        super(context);
    }

    /**
     * With true, it requests the state view with true and sets the sending state. With false, it
     * only removes any pending code 102 messages, so a queued sending-state update never fires.
     */
    private void updateSendingState(boolean bPeenSentSuc) {
        if (bPeenSentSuc) {
            getStateView(true).setState(MessageCommonStateView.CommonState.COMMON_STATE_SENDING);
        } else {
            handler.removeMessages(102);
        }
    }

    /**
     * Looks the bubble up again instead of using anchorView, so it does not depend on initViews
     * having run. A missing bubble is skipped.
     */
    public void applyClipType() {
        BaseLinearLayout anchorView = findViewById(ViewIdRes.textBubbleLayout);
        if (anchorView != null) {
            anchorView.setClipType(3, false);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        // Looked up after super.initViews so the layout already exists. getClickableView and
        // getHighlightView return this view.
        anchorView = findViewById(ViewIdRes.textBubbleLayout);
    }

    @Override
    public void initHandler(Context context, AttributeSet attrs) {
        super.initHandler(context, attrs);
        // The error code it receives is not inspected: the receipt notification and the progress
        // dismissal happen on every result.
        resultCallback = new ICommonResultCallback() {
            @Override
            public void onResult(int errCode) {
                MessageManager.notifyMessageAttachReceipt();
                MessageListOutgoingTextItemView.this.dismissProgress2();
            }
        };
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 102:
                updateSendingState(true);
                break;
        }
        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }

    @Override
    public void bind(ConversationItem conversationItem, MessageItem messageItem){
        super.bind(conversationItem, messageItem);
        // Runs after super.bind, so the clip and the click handling apply to the freshly bound
        // content.
        applyClipType();
        setMeetingUrlReviewStud(messageItem);
        setupTextClickHandling(getMessageContentTV());
    }

    @Override
    public void enableSubSelect(){
        try{
            // Text becomes selectable only for messages that are not AI bot messages. Any
            // Throwable is caught and logged with its message rather than propagated.
            getMessageContentTV().setTextIsSelectable(isNotAIBotMessage());
        } catch (Throwable e){
            Logger2.warn("MessageListOutgoingTextItemView", "setSubSelectTextSurpport", e.getMessage());
        }
    }

    @Override
    public View getClickableView() {
        return anchorView;
    }

    @Override
    public View getHighlightView(){
        return anchorView;
    }

    @Override
    public int getTranslateViewBackground() {
        return DrawableRes.outgoingTranslateBackground;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public int getLayoutKind() {
        return MessageListBaseItemView.ItemViewIds.layoutRootId;
    }

    @Override
    public int getContentLayoutId() {
        return LayoutIds.outgoingTextItem;
    }

    @Override
    public void onTPFEvent(TpfEvent e) {
        TpfEventDispatcher.dispatch(this, e);
    }
}
