/*
 * Handles the button result of the doc-permission forward dialog. On the confirming button it
 * builds send options with apply turned on, and adds the helper's apply id when doc forward params
 * are present and the id is positive. It then forwards the selected messages and sends the typed
 * rich text to the same conversation with those same options. The fragment, message list, dialog
 * param and send callback all come from the ForwardParamsReadyCallback that created this object.
 */
package com.tencent.wework.msg.controller;

import com.tencent.wework.msg.model.MessageManager;
import com.tencent.wework.msg.utils.DocPermissionApplyHelper;

import unnamed.DialogCallback;
import unnamed.RichInputState;
import unnamed.SendOptions;

public class DocPermissionApplyCallback implements DialogCallback {
    public final ForwardParamsReadyCallback readyCallback;

    public DocPermissionApplyCallback(ForwardParamsReadyCallback callback) {
        this.readyCallback = callback;
    }

    @Override
    public void onDialogButtonClick(RichInputState dialogButtonResult) {
        // Only result button -1 goes on; a null result or any other button returns without sending
        // anything.
        if (dialogButtonResult == null || -1 != dialogButtonResult.mResultButton) {
            return;
        }
        SendOptions sendOptions = new SendOptions();
        sendOptions.setApplyEnabled(true);
        if (this.readyCallback.param.getDocForwardParams() != null) {
            DocPermissionApplyHelper helper = DocPermissionApplyHelper.INSTANCE;
            // An apply id of zero or less is left unset, so the options carry apply-enabled
            // without an id.
            if (helper.getApplyId() > 0) {
                sendOptions.setApplyId(helper.getApplyId());
            }
        }
        // The forward is issued before the text message, and both calls share one SendOptions
        // instance.
        MessageListFragment.forwardDocMessage(this.readyCallback.fragment, this.readyCallback.list, sendOptions, this.readyCallback.callback);
        MessageManager.sendTextualRichMessage(this.readyCallback.fragment.conversationId, dialogButtonResult.getInputMessage(), sendOptions, null);
    }
}
