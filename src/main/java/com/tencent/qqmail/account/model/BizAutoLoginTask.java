/*
 * A Runnable that bundles everything one business auto-login needs. Running it only asks
 * CstFetcher for a CST, passing 5, with a BizAutoLoginCallback wrapping this task. That callback
 * reads these final fields once the CST arrives, fills the given request with a body and a
 * callback, and sends it.
 */
package com.tencent.qqmail.account.model;

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkRequest;

import unnamed.Account;
import unnamed.CstFetcher;
import unnamed.LoginWatcher;

public class BizAutoLoginTask implements Runnable {
    public final Account bizAccount;
    public final String bizMail;
    public final String bizUin;
    public final LoginUser loginUser;
    public final LoginWatcher loginInfo;
    public final int loginVersion;
    public final QMNetworkRequest request;
    public final String ticket;
    public final String ticketDeviceId;

    /**
     * The argument order is: bizUin, bizMail, loginVersion, ticket, ticketDeviceId, then the
     * optional business account, which may be null.
     */
    public BizAutoLoginTask(LoginUser loginUser2, String str, String str2, int i, String str3, String str4, Account account, QMNetworkRequest qMNetworkRequest, LoginWatcher loginWatcher) {
        this.loginUser = loginUser2;
        this.bizUin = str;
        this.bizMail = str2;
        this.loginVersion = i;
        this.ticket = str3;
        this.ticketDeviceId = str4;
        this.bizAccount = account;
        this.request = qMNetworkRequest;
        this.loginInfo = loginWatcher;
    }

    @Override // java.lang.Runnable
    public void run() {
        CstFetcher.requestCst(new BizAutoLoginCallback(this), 5L);
    }
}
