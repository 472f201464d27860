package com.tencent.qqmail.account.model;

/** Runs the auto-login of a retry task's user again, for the same watcher. */
public class AutoLoginRetryRunnable implements Runnable {
    private final AutoLoginRetryTask task;

    public AutoLoginRetryRunnable(AutoLoginRetryTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.loginUser.autoLogin(task.test_loginInfo);
    }
}
