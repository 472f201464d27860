/*
 * Handles the SetUserEmail result started by updateUserEmail. On success it resets the mail unbind
 * state and sends ModifyUserInfo with the user's phone and the new address, passing the action
 * code to MailBindResultCallback, which ends the flow while the progress stays up. On failure it
 * dismisses the progress and shows the server's toast text if there is any, otherwise an
 * occupied-address dialog for 157 or a generic network toast.
 */
package com.tencent.wework.launch;

import android.text.TextUtils;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.PhoneItemProtocol;
import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.callback.SetUserEmailCallback;
import com.tencent.weworklocal.foundation.logic.Application;

import unnamed.AppLogger;
import unnamed.DialogUtil;
import unnamed.ToastUtil;

public class MailBindCallback implements SetUserEmailCallback {
    /**
     * These fields keep the activity, address and user across the async calls;
     * MailBindResultCallback and MailBindDialogListener reach the activity through this object.
     */
    public final AppSchemeLaunchActivity activity;
    public final String email;
    public final UserInfo userInfo;

    public MailBindCallback(AppSchemeLaunchActivity activity, UserInfo userInfo, String email) {
        this.activity = activity;
        this.userInfo = userInfo;
        this.email = email;
    }

    @Override
    public void onResult(int errorCode, int action, String errorMessage, String toastMessage) {
        AppLogger.debug("schemelaunchactivity", "handleMailChange", Integer.valueOf(errorCode), Integer.valueOf(action), errorMessage);
        if (errorCode == 0) {
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetMailService().ResetMailProfileUnBind();
            PhoneItemProtocol.PhoneItem phoneItem = new PhoneItemProtocol.PhoneItem();
            phoneItem.phoneNumber = this.userInfo.phone.getBytes();
            // The action code becomes MailBindResultCallback's flag; a flag of 1 leads to the
            // bind-confirm dialog.
            Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().GetDepartmentService().ModifyUserInfo(this.userInfo.userId, phoneItem, this.email, 0, null, null, null, 1, new MailBindResultCallback(this, action));
            return;
        }
        this.activity.dismissProgress();
        if (TextUtils.isEmpty(toastMessage)) {
            if (errorCode == 157) {
                // The server's error message is formatted into the occupied-address tip.
                DialogUtil.showAlertDialog(this.activity, WwUtil.getString(R.string.mail_info_occupide), WwUtil.formatString(R.string.mail_info_occupide_tip, errorMessage), WwUtil.getString(R.string.common_ok), null);
            } else if (errorCode != 0) {
                ToastUtil.showResToast(R.string.mail_net_error_tip, 1);
            }
        } else {
            ToastUtil.showTextToast(toastMessage, 3);
        }
    }
}
