/*
 * Handles a dialog button click for a pending forward. When the result button is -1, it sends the
 * stored message to the forward callback's conversation and lets SendMessageResultCallback deal
 * with the typed input. Any other button reports -111 with an empty string to the forward
 * callback's string callback, if one is set.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ICommonStringObjectCallback;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.DialogCallback;
import unnamed.RichInputState;

public class DialogButtonClickCallback implements DialogCallback {
    public final ForwardMessageCallback forwardCallback;
    public final Message message;

    public DialogButtonClickCallback(ForwardMessageCallback forwardCallback, Message message)
    {
        this.forwardCallback = forwardCallback;
        this.message = message;
    }

    @Override
    public void onDialogButtonClick(RichInputState clickResult)
    {
        if (-1 == clickResult.mResultButton)
        {
            MessageManager.sendMessage(
                this.forwardCallback.context,
                this.forwardCallback.conversationItem.getConversation(),
                this.message,
                null,
                new SendMessageResultCallback(this, clickResult)
            );
            return;
        }

        ICommonStringObjectCallback callback = this.forwardCallback.callback;
        if (callback != null)
        {
            callback.onResult(-111, "");
        }
    }
}
