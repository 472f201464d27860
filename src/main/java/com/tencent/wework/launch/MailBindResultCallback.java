/*
 * Final step of email binding, receiving the ModifyUserInfo result. Every result first refreshes
 * mail status and dismisses the progress. On success it either sets result 1 and finishes, or,
 * when the flag is 1 or bind v2 is on, writes the new address into the login user info and shows a
 * confirm dialog whose buttons MailBindDialogListener handles. Code 101 finishes with result 1,
 * code 102 shows an address-exists toast, and other codes show an edit-failed toast; those two
 * toast paths leave the screen open.
 */
package com.tencent.wework.launch;

import android.content.Intent;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.weworklocal.foundation.callback.ICommonResultWithMessageCallback;

import unnamed.AccountManager;
import unnamed.AppLogger;
import unnamed.DialogUtil;
import unnamed.EmailParser;
import unnamed.MailConfig2;
import unnamed.ToastUtil;

public class MailBindResultCallback implements ICommonResultWithMessageCallback {
    public final MailBindCallback callback;
    /**
     * The action code from SetUserEmail's result; 1 selects the confirm-dialog path.
     */
    public final int flag;

    public MailBindResultCallback(MailBindCallback callback, int flag) {
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void onResult(int errorCode, String errorMessage) {
        EmailParser.get().fetchMailStatus();
        this.callback.activity.dismissProgress();
        AppLogger.warn("schemelaunchactivity", "handleMailChange ModifyUserInfo()->onResult():", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            this.callback.activity.dismissProgress();
            if (!(this.flag == 1 || MailConfig2.useBindV2)) {
                Intent intent = new Intent();
                this.callback.activity.setResult(1, intent);
                this.callback.activity.finish();
            } else {
                String bindMsg = WwUtil.getString(R.string.mail_info_bond_dlg_content);
                if (AccountManager.get().getLoginUserInfo(null).email == null) {
                    AppLogger.debug("schemelaunchactivity", "change singlemail null to", this.callback.email);
                } else {
                    AppLogger.debug("schemelaunchactivity", "change singlemail ", AccountManager.get().getLoginUserInfo(null).email, " to", this.callback.email);
                }
                // The address is written into the user info returned by
                // AccountManager.getLoginUserInfo(null).
                AccountManager.get().getLoginUserInfo(null).email = this.callback.email;
                // The title and positive-button text switch on useBindV2; the message is the same
                // in both cases.
                DialogUtil.showConfirmDialog(this.callback.activity, WwUtil.getString(MailConfig2.useBindV2 ? R.string.mail_info_bond_dlg_title2 : R.string.mail_info_bond_dlg_title), bindMsg, WwUtil.getString(MailConfig2.useBindV2 ? R.string.mail_info_bond2 : R.string.mail_info_bond), WwUtil.getString(R.string.common_cancel), new MailBindDialogListener(this));
            }
        } else if (errorCode == 101) {
            AppLogger.error("schemelaunchactivity", "err code " + errorCode);
            Intent intent2 = new Intent();
            this.callback.activity.setResult(1, intent2);
            this.callback.activity.finish();
        } else if (errorCode == 102) {
            AppLogger.error("schemelaunchactivity", "err code " + errorCode);
            // The server message is shown when present, otherwise the address-exists default.
            ToastUtil.showTextToastOrDefault(errorMessage, WwUtil.getString(R.string.setting_email_address_exist), 3);
        } else {
            AppLogger.error("schemelaunchactivity", "err code " + errorCode);
            ToastUtil.showTextToastOrDefault(errorMessage, WwUtil.getString(R.string.edit_fail), 1);
        }
    }
}
