/*
 * Receives the CST result requested by BizAutoLoginTask and turns it into a business login
 * request. An empty CST ends the login with an error. A vid mismatch stops after a log and a
 * report. Otherwise a key=value&... body is built from the task fields and LoginUser state. The
 * task's request is sent unless a type-4 login with the same key is already pending. All inputs
 * are read from the wrapped task's final fields.
 */
package com.tencent.qqmail.account.model;

import android.text.TextUtils;

import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.api.callback.ICommonResultCallback;
import com.tencent.wework.mailplugin.R;

import unnamed.AccountManager;
import unnamed.LoginReporter;
import unnamed.RequestSender;

public class BizAutoLoginCallback implements ICommonResultCallback {
    public final BizAutoLoginTask bizAutoLoginTask;

    public BizAutoLoginCallback(BizAutoLoginTask bizAutoLoginTask2) {
        this.bizAutoLoginTask = bizAutoLoginTask2;
    }

    @Override // com.tencent.wework.foundation.api.callback.ICommonResultCallback
    public void onResult(int i, String str) {
        if (TextUtils.isEmpty(str)) {
            QMLog.log(6, "LoginUser", "cst is empty");
            // Status 3 and error -1 with a localized message are stored before listeners are
            // notified, and onLoginFinished runs last.
            LoginUser.setLoginStatus(this.bizAutoLoginTask.loginUser, 3);
            QMCGIError qMCGIError = new QMCGIError(-1, WwUtil.getString(R.string.mailplugin_unknown_error_try_later));
            LoginUser.setLastError(this.bizAutoLoginTask.loginUser, qMCGIError);
            LoginUser.notifyLoginError(this.bizAutoLoginTask.loginUser, 0L, qMCGIError);
            this.bizAutoLoginTask.loginUser.onLoginFinished();
            return;
        }
        // This compares the vid for key 0 against the logging-in account's vid. On a mismatch
        // nothing is sent, no status or error is set, and onLoginFinished is not called.
        long currentVid = AccountManager.getInstance().getCurrentVid(0);
        if (currentVid != LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getVid()) {
            StringBuilder abortLog = new StringBuilder();
            abortLog.append("abort bizAutologin. currentVid:");
            abortLog.append(currentVid);
            abortLog.append(", loginVid:");
            abortLog.append(LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getVid());
            QMLog.log(6, "LoginUser", abortLog.toString());
            LoginReporter.reportVidMismatch(this.bizAutoLoginTask.bizUin, LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getVid(), currentVid);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("bizAutoLogin bizUin:");
        sb.append(this.bizAutoLoginTask.bizUin);
        sb.append(", bizMail:");
        sb.append(this.bizAutoLoginTask.bizMail);
        sb.append(", vid:");
        sb.append(LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getVid());
        sb.append(", loginVersion:");
        sb.append(this.bizAutoLoginTask.loginVersion);
        QMLog.log(4, "LoginUser", sb.toString());
        // Values are inserted as-is, without URL encoding. A null fpwd becomes an empty string,
        // but a null bizMail, ticket or ticketDeviceId is formatted as the text "null".
        String format = String.format("wwvid=%s&biz_mail=%s&biz_uin=%s&CST=%s&ticket=%s&fpwd=%s&deviceid=%s&ticket_deviceid=%s&aliastype=%s&os=%s&loginv=%s&t=login_json&dnsstamp=2012010901&vt=app&error=app&f=xhtml", String.valueOf(LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getVid()), this.bizAutoLoginTask.bizMail, this.bizAutoLoginTask.bizUin, str, this.bizAutoLoginTask.ticket, LoginUser.getFpwd(this.bizAutoLoginTask.loginUser) == null ? "" : LoginUser.getFpwd(this.bizAutoLoginTask.loginUser), WwUtil.getDeviceId(), this.bizAutoLoginTask.ticketDeviceId, LoginUser.getAliasType(this.bizAutoLoginTask.bizMail), LoginUser.OS_NAME, this.bizAutoLoginTask.loginVersion);
        // With a bizAccount, emailname is the business account's address and public_alias is the
        // login account's address. Without one, emailname is the login account's address and no
        // public_alias is added.
        if (this.bizAutoLoginTask.bizAccount != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(format);
            sb2.append("&emailname=");
            sb2.append(this.bizAutoLoginTask.bizAccount.getEmail());
            StringBuilder sb3 = new StringBuilder();
            sb3.append(sb2.toString());
            sb3.append("&public_alias=");
            sb3.append(LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getEmail());
            format = sb3.toString();
            QMLog.log(4, "LoginUser", "business bizAutoLogin:" + LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getEmail());
        } else {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(format);
            sb4.append("&emailname=");
            sb4.append(LoginUser.getAccount(this.bizAutoLoginTask.loginUser).getEmail());
            format = sb4.toString();
        }
        // The dedupe key joins uin, email and fpwd with no separator. A null fpwd is appended as
        // "null" here, unlike in the request body.
        StringBuilder sb5 = new StringBuilder();
        sb5.append("vt=app");
        sb5.append(LoginUser.getLoginUin(this.bizAutoLoginTask.loginUser));
        sb5.append(LoginUser.getLoginEmail(this.bizAutoLoginTask.loginUser));
        sb5.append(LoginUser.getFpwd(this.bizAutoLoginTask.loginUser));
        String sb6 = sb5.toString();
        // A send happens when nothing is pending (-1), or when a type-4 login is pending under a
        // different key. A repeat with the same key while type 4 is pending, or any other pending
        // type, is only logged.
        if (LoginUser.getPendingLoginType(this.bizAutoLoginTask.loginUser) == -1 || (LoginUser.getPendingLoginType(this.bizAutoLoginTask.loginUser) == 4 && !sb6.equals(LoginUser.getLastLoginKey(this.bizAutoLoginTask.loginUser)))) {
            // The request and LoginUser state are both set before send. A second callback arriving
            // after this point therefore sees pending type 4 and the same key, and it is dropped.
            this.bizAutoLoginTask.request.setRequestBody(format);
            this.bizAutoLoginTask.request.setCallback(LoginUser.createLoginCallback(this.bizAutoLoginTask.loginUser, this.bizAutoLoginTask.bizUin, this.bizAutoLoginTask.loginInfo));
            LoginUser.setLoginCanceled(this.bizAutoLoginTask.loginUser, false);
            LoginUser.setPendingLoginType(this.bizAutoLoginTask.loginUser, 4);
            LoginUser.setLastLoginKey(this.bizAutoLoginTask.loginUser, sb6);
            LoginUser.setLoginParams(this.bizAutoLoginTask.loginUser, format);
            LoginUser.setLoginRequest(this.bizAutoLoginTask.loginUser, this.bizAutoLoginTask.request);
            LoginUser.trackRequest(this.bizAutoLoginTask.loginUser, this.bizAutoLoginTask.request, true);
            String str2 = this.bizAutoLoginTask.bizUin;
            // A null bizUin is reported as an empty string.
            LoginReporter.reportBizLogin(str2 == null ? "" : str2);
            RequestSender.send(this.bizAutoLoginTask.request);
            return;
        }
        QMLog.log(4, "LoginUser", "bizAutoLogin repeat: " + LoginUser.getPendingLoginType(this.bizAutoLoginTask.loginUser));
    }
}
