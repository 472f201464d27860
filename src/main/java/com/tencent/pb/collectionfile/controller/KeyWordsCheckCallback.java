/*
 * Finishes the send started by ForwardDialogListener once the keyword filter answers, and does
 * nothing at all on a nonzero filter code. On code 0 it checks that the conversation still accepts
 * messages. If so, it sends the favourite with the chosen auth type and, when the dialog carried
 * text, sends that text afterwards marked as forward-attached; otherwise it sets activity result
 * 100.
 */
package com.tencent.pb.collectionfile.controller;

import com.tencent.weworklocal.foundation.callback.ICommonStringsCallback;

import unnamed.AiRobotManager;
import unnamed.ChoiceDialogResult;
import unnamed.FavoriteDataManager;
import unnamed.SendOptions;

public class KeyWordsCheckCallback implements ICommonStringsCallback {

public final ForwardDialogListener outer;
public final ChoiceDialogResult result;

public KeyWordsCheckCallback(ForwardDialogListener outer, ChoiceDialogResult result) {
    this.outer = outer;
    this.result = result;
}

@Override
public void onResult(int errorCode, String[] corrects) {
    if (errorCode == 0) {
        if (AiRobotManager.getInstance().checkMessageSendValidity(this.outer.fragment.getActivity(), this.outer.conversationId)) {
            FavoriteDataManager.getInstance().sendToConversationWithAuth(this.outer.fragment.getActivity(), this.outer.conversationId, this.outer.item, AiRobotManager.getInstance().getSelctedAuthType());
            if (this.result.getText() != null) {
                SendOptions sendOptions = new SendOptions();
                sendOptions.setForwardAttached(true);
                AiRobotManager.getInstance().sendTextualMessage(this.outer.conversationId, this.result.getText(), sendOptions, null);
            }
        } else {
            this.outer.fragment.getActivity().setResult(100);
        }
        // Reached in both branches after a successful filter check, so the screen closes whether
        // or not the send went out.
        this.outer.fragment.finish();
    }
}
}
