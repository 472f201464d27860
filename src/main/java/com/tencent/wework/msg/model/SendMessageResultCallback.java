/*
 * Receives the outcome of sending the stored forward message after button -1 was clicked. When the
 * send returns code 0 and the dialog collected input, that input is sent as a rich-text message to
 * the same conversation item's local id. For any code, the forward callback's string callback then
 * gets that code with an empty string, if one is set.
 */
package com.tencent.wework.msg.model;

import com.tencent.weworklocal.foundation.callback.ICommonStringObjectCallback;
import com.tencent.weworklocal.foundation.callback.ISendMessageCallback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;

import unnamed.RichInputState;

public class SendMessageResultCallback implements ISendMessageCallback {
    public final DialogButtonClickCallback dialogCallback;
    public final RichInputState clickResult;

    @Override
    public void onResult(int i, Conversation conversation, Message message)
    {
        // On a non-zero code the collected input is not sent, and only the code is reported below.
        if (i == 0 && clickResult.getInputMessage() != null)
        {
            MessageManager.sendRichTextMessage(
                    this.dialogCallback.forwardCallback.context,
                    this.dialogCallback.forwardCallback.conversationItem.getLocalId(),
                    this.clickResult.getInputMessage(),
                    null,
                    null
            );
        }
        ICommonStringObjectCallback callback = this.dialogCallback.forwardCallback.callback;
        if (callback != null)
        {
            callback.onResult(i, "");
        }
    }

    @Override
    public void onProgress(Message message, long j, long j2)
    {
    }

    public SendMessageResultCallback(DialogButtonClickCallback dialogCallback, RichInputState clickResult)
    {
        this.dialogCallback = dialogCallback;
        this.clickResult = clickResult;
    }
}
