/*
 * Turns the text entered in the count dialog into a BigInteger and starts the message insertion
 * with it, while cancelling does nothing.
 */
package com.tencent.wework.setting.controller.debugswitch;

import com.tencent.wework.common.views.dialog.CustomInputDialog;

import java.math.BigInteger;

public class LocalDebugFlagSettingActivity$203$InputCallback implements CustomInputDialog.OnInputFinishListener {
    public final LocalDebugFlagSettingActivity$203 this$1;

    @Override // com.tencent.wework.common.views.dialog.CustomInputDialog.OnInputFinishListener
    public boolean onInputFinish(boolean cancelled, String data) {
        if (!cancelled) {
            BigInteger times;
            try {
                // Input that is not an integer, an empty string included, throws here and is
                // dropped without any feedback.
                times = new BigInteger(data);
            } catch (NumberFormatException e) {
                return true;
            }
            LocalDebugFlagSettingActivity$203.sendMessagesByTimes(this.this$1, times);
        }

        // True is returned on every path, including cancel and unparsable input.
        return true;
    }

    public LocalDebugFlagSettingActivity$203$InputCallback(LocalDebugFlagSettingActivity$203 outer) {
        this.this$1 = outer;
    }
}
