/*
 * Outgoing message row shown when a message could not be decrypted, with a retry control.
 * bindMessage looks up the retry layout, status icon and status text once per instance and resets
 * the row on every bind. Tapping the retry layout calls doDecrypt, which sends the decrypt request
 * and starts a loading animation. The decrypt callback posts a DecryptResultTask on the handler
 * with a 2000 ms delay, and that task stops the animation and shows the result icon and status
 * text. Tapping the status text shows a tip toast instead.
 */
package com.tencent.wework.msg.controller;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.msg.model.ConversationItem;
import com.tencent.wework.msg.model.MessageItem;
import com.tencent.wework.msg.views.MessageListBaseItemView;
import com.tencent.weworklocal.foundation.callback.DecryptConvMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.DrawableRes;
import com.tencent.weworklocal.foundation.logic.ConversationService;
import unnamed.Logger2;
import unnamed.StringRes2;
import unnamed.ToastUtil;
import unnamed.ViewIds;

public class MessageListEncryptFailOutgoingItemView extends MessageListEncryptFailItemView {
    public RelativeLayout retryLayout = null;
    public ImageView statusIcon = null;
    public TextView statusText = null;
    /**
     * Non-null while a decrypt attempt is animating on this row; a rebind stops it and sets it
     * back to null.
     */
    public AnimationDrawable loadingAnimation = null;
    /**
     * A Handler built with no argument binds to the looper of the thread that constructs the view,
     * so the delayed result task runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Drawable the status icon had at first bind; every later bind restores it so a recycled row
     * starts from its idle look.
     */
    private Drawable initialStatusIcon = null;

    /**
     * The request is sent first and the animation is started only after that. If any step throws,
     * the error is logged and the row keeps whatever it showed before. The cast assumes the
     * decrypting resource is an animation list.
     */
    public final void doDecrypt() {
        try {
            ConversationService.getService().decryptMessage(getConversationItem().getConversation(),
                    getMessageItem().getOriginalMessage(), this.decryptMessageCallback);
            statusIcon.setImageResource(DrawableRes.decryptingAnimation);
            loadingAnimation = (AnimationDrawable) statusIcon.getDrawable();
            loadingAnimation.start();
            statusText.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Logger2.error("MessageListEncryptFailOutgoingItemView", "doDecrypt", e);
        }
    }

    public MessageListEncryptFailOutgoingItemView(Context context) {
        super(context);
    }

    public MessageListEncryptFailOutgoingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getType() {
        return 71;
    }

    @Override
    public int getLayoutResId() {
        return MessageListBaseItemView.ItemLayouts.layoutRootId;
    }

    @Override
    public void bindMessage(ConversationItem conversationItem, MessageItem messageItem) {
        super.bindMessage(conversationItem, messageItem);

        // Each view is looked up and set up only once, because the same row instance is rebound to
        // other messages. Padding is given in dp as left 10, top 5, right 17, bottom 4.
        if (retryLayout == null) {
            retryLayout = (RelativeLayout) getContentView().findViewById(ViewIds.encryptFailRetryLayout);
            retryLayout.setBackgroundResource(DrawableRes.retryBackground);
            retryLayout.setPadding(WwUtil.dp2px(10.0F), WwUtil.dp2px(5.0F), WwUtil.dp2px(17.0F), WwUtil.dp2px(4.0F));
            retryLayout.setOnClickListener(clickListener);
        }

        if (statusIcon == null) {
            statusIcon = (ImageView) getContentView().findViewById(ViewIds.encryptFailStatusIcon);
            initialStatusIcon = statusIcon.getDrawable();
        }

        if (statusText == null) {
            statusText = (TextView) getContentView().findViewById(ViewIds.encryptFailStatusText);
            statusText.setOnClickListener(clickListener);
            statusText.setVisibility(View.INVISIBLE);
        }

        // A recycled row drops pending result tasks and stops any running animation, so a late
        // result for the previous message cannot change the message now bound.
        handler.removeCallbacksAndMessages(null);
        if (loadingAnimation != null) {
            loadingAnimation.stop();
            loadingAnimation = null;
        }
        statusIcon.setImageDrawable(initialStatusIcon);
        statusText.setVisibility(View.INVISIBLE);
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final int viewId = v.getId();

            // Clicks are routed by view id because one listener is set on both the retry layout
            // and the status text.
            if(viewId == ViewIds.encryptFailRetryLayout) {
                doDecrypt();
            }else if(viewId == ViewIds.encryptFailStatusText){
                ToastUtil.show(StringRes2.encryptFailTip, 1);
            }
        }
    };

    public DecryptConvMessageCallback decryptMessageCallback = new DecryptConvMessageCallback() {
        @Override
        public void onResult(int errCode, Conversation conversation, Message message) {
            Logger2.info("MessageListEncryptFailOutgoingItemView", "mDecryptMessageCallback", errCode);

            // The result is shown 2000 ms after the callback fires, on the handler's thread. If
            // the row is rebound before then, bindMessage removes the task.
            handler.postDelayed(new DecryptResultTask(errCode), 2000);
        }
    };

    public class DecryptResultTask implements Runnable {
        public int resultCode;

        public DecryptResultTask(int errCode) {
            resultCode = errCode;
        }

        @Override
        public void run() {
            // A null animation means no attempt is in progress on this row, so nothing changes.
            // The field is not cleared here; the next bind clears it.
            if (loadingAnimation != null) {
                loadingAnimation.stop();
                statusIcon.setImageResource(DrawableRes.decryptResultIcon);
                statusText.setVisibility(View.VISIBLE);
            }
        }
    }
}
