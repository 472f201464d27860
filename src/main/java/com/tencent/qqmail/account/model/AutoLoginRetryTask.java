/*
 * A TimerTask that fires once a retry delay has passed. It clears the user's retry-scheduled flag,
 * logs the wait, and posts an AutoLoginRetryRunnable built from this task to TaskRunner.
 */
package com.tencent.qqmail.account.model;

import com.tencent.qqmail.utilities.log.QMLog;

import java.util.TimerTask;

import unnamed.LoginWatcher;
import unnamed.TaskRunner;

public class AutoLoginRetryTask extends TimerTask {
    public final LoginUser loginUser;
    /**
     * Used here only in the log text.
     */
    public final /* synthetic */ long test_waitSeconds;
    public final LoginWatcher test_loginInfo;

    public AutoLoginRetryTask(LoginUser loginUser, long j, LoginWatcher loginInfo) {
        this.loginUser = loginUser;
        this.test_waitSeconds = j;
        this.test_loginInfo = loginInfo;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        LoginUser.setRetryScheduled(this.loginUser, false);
        QMLog.log(4, "LoginUser", "after waiting " + this.test_waitSeconds + " second, now autoLogin again!");
        TaskRunner.post(new AutoLoginRetryRunnable(this));
    }
}
