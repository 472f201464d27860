package com.tencent.qqmail.account.model;

import com.tencent.qqmail.utilities.log.QMLog;
import com.tencent.qqmail.utilities.qmnetwork.QMCGIError;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkRequest;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;

import unnamed.Account;
import unnamed.LoginWatcher;
import unnamed.TaskRunner;

/**
 * The mail login of one account of the plug-in: a business mail signs in with the member's CST and the
 * account's biz uin and ticket (BizAutoLoginTask, BizAutoLoginCallback). It keeps the login's state (status,
 * last error, the login pending and its key, the request in flight) and tells its watchers how the login
 * ended. A login that fails on the network (not an error the server answered) is tried again after a wait
 * that doubles, at most MAX_RETRIES times in a row.
 */
public class LoginUser {
    private static final String TAG = "LoginUser";
    public static final String OS_NAME = "android";
    public static final String LOGIN_CGI = "login";

    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOGGING_IN = 1;
    public static final int STATUS_LOGGED_IN = 2;
    public static final int STATUS_FAILED = 3;
    /** No login is pending. */
    public static final int PENDING_NONE = -1;
    public static final int RETRY_WAIT_SECONDS = 5;
    public static final int MAX_RETRIES = 3;

    private final Account account;
    private final String bizUin;
    private final String ticket;
    private final String ticketDeviceId;
    private final int loginVersion;
    /** The business account this login's address is a public alias of, or null. */
    public Account bizAccount;
    public String fpwd;

    private int loginStatus = STATUS_NONE;
    private QMNetworkError lastError;
    private int pendingLoginType = PENDING_NONE;
    private String lastLoginKey;
    private String loginParams;
    private QMNetworkRequest loginRequest;
    private boolean loginCanceled;
    private boolean retryScheduled;
    private int retryCount;
    private Timer retryTimer;
    private final Set<LoginWatcher> watchers = new LinkedHashSet<>();
    private final List<QMNetworkRequest> requests = new ArrayList<>();

    public LoginUser(Account account, String bizUin, String ticket, String ticketDeviceId, int loginVersion) {
        this.account = account;
        this.bizUin = bizUin;
        this.ticket = ticket;
        this.ticketDeviceId = ticketDeviceId;
        this.loginVersion = loginVersion;
    }

    /** Signs the account in (again); the watcher hears how it ends. */
    public synchronized void autoLogin(LoginWatcher watcher) {
        if (watcher != null) {
            watchers.add(watcher);
        }
        loginStatus = STATUS_LOGGING_IN;
        TaskRunner.post(new BizAutoLoginTask(this, bizUin, account.getEmail(), loginVersion, ticket, ticketDeviceId,
                bizAccount, new QMNetworkRequest(LOGIN_CGI), watcher));
    }

    /** The login ended, one way or the other: nothing is pending, its request is done. */
    public synchronized void onLoginFinished() {
        pendingLoginType = PENDING_NONE;
        requests.remove(loginRequest);
        loginRequest = null;
        watchers.clear();
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized QMNetworkError getLastError() {
        return lastError;
    }

    public static Account getAccount(LoginUser user) {
        return user.account;
    }

    public static String getFpwd(LoginUser user) {
        return user.fpwd;
    }

    public static String getLoginUin(LoginUser user) {
        return user.bizUin;
    }

    public static String getLoginEmail(LoginUser user) {
        return user.account.getEmail();
    }

    /** How the address names the account: "email" for an address, "uin" for a number, "" for none. */
    public static String getAliasType(String mail) {
        if (mail == null || mail.isEmpty()) {
            return "";
        }
        return mail.indexOf('@') >= 0 ? "email" : "uin";
    }

    public static void setRetryScheduled(LoginUser user, boolean scheduled) {
        synchronized (user) {
            user.retryScheduled = scheduled;
        }
    }

    public static void setLoginStatus(LoginUser user, int status) {
        synchronized (user) {
            user.loginStatus = status;
        }
    }

    public static void setLastError(LoginUser user, QMNetworkError error) {
        synchronized (user) {
            user.lastError = error;
        }
    }

    public static int getPendingLoginType(LoginUser user) {
        synchronized (user) {
            return user.pendingLoginType;
        }
    }

    public static void setPendingLoginType(LoginUser user, int type) {
        synchronized (user) {
            user.pendingLoginType = type;
        }
    }

    public static String getLastLoginKey(LoginUser user) {
        synchronized (user) {
            return user.lastLoginKey;
        }
    }

    public static void setLastLoginKey(LoginUser user, String key) {
        synchronized (user) {
            user.lastLoginKey = key;
        }
    }

    public static void setLoginParams(LoginUser user, String params) {
        synchronized (user) {
            user.loginParams = params;
        }
    }

    public static void setLoginRequest(LoginUser user, QMNetworkRequest request) {
        synchronized (user) {
            user.loginRequest = request;
        }
    }

    public static void setLoginCanceled(LoginUser user, boolean canceled) {
        synchronized (user) {
            user.loginCanceled = canceled;
        }
    }

    /** Keeps (add) or drops a request of this login that is in flight. */
    public static void trackRequest(LoginUser user, QMNetworkRequest request, boolean add) {
        synchronized (user) {
            if (add) {
                user.requests.add(request);
            } else {
                user.requests.remove(request);
            }
        }
    }

    /** Tells the watchers the login failed; retryWaitSeconds is the wait before it is tried again (0: not). */
    public static void notifyLoginError(LoginUser user, long retryWaitSeconds, QMNetworkError error) {
        List<LoginWatcher> list;
        synchronized (user) {
            list = new ArrayList<>(user.watchers);
        }
        QMLog.log(5, TAG, "login error " + error.code + ", retry in " + retryWaitSeconds + "s");
        for (LoginWatcher watcher : list) {
            watcher.onLoginError(user, error);
        }
    }

    /** Hears the answer of the login request sent for bizUin. */
    public static QMNetworkRequest.Callback createLoginCallback(final LoginUser user, final String bizUin,
            final LoginWatcher watcher) {
        if (watcher != null) {
            synchronized (user) {
                user.watchers.add(watcher);
            }
        }
        return new QMNetworkRequest.Callback() {
            @Override
            public void onSuccess(QMNetworkRequest request, String response) {
                List<LoginWatcher> list;
                synchronized (user) {
                    if (user.loginCanceled) {
                        return;
                    }
                    user.loginStatus = STATUS_LOGGED_IN;
                    user.lastError = null;
                    user.retryCount = 0;
                    list = new ArrayList<>(user.watchers);
                }
                QMLog.log(4, TAG, "bizAutoLogin succeeded, bizUin:" + bizUin);
                for (LoginWatcher w : list) {
                    w.onLoginSuccess(user);
                }
                user.onLoginFinished();
            }

            @Override
            public void onError(QMNetworkRequest request, QMNetworkError error) {
                long wait = 0;
                synchronized (user) {
                    if (user.loginCanceled) {
                        return;
                    }
                    user.loginStatus = STATUS_FAILED;
                    user.lastError = error;
                    if (!(error instanceof QMCGIError)) {
                        wait = user.scheduleRetry(watcher);
                    }
                }
                notifyLoginError(user, wait, error);
                user.onLoginFinished();
            }
        };
    }

    /** Schedules the next try of a failed login; the wait in seconds, 0 when none is scheduled. */
    private synchronized long scheduleRetry(LoginWatcher watcher) {
        if (retryScheduled || retryCount >= MAX_RETRIES) {
            return 0;
        }
        long wait = (long) RETRY_WAIT_SECONDS << retryCount;
        retryCount++;
        retryScheduled = true;
        if (retryTimer == null) {
            retryTimer = new Timer("LoginUserRetry", true);
        }
        retryTimer.schedule(new AutoLoginRetryTask(this, wait, watcher), wait * 1000);
        return wait;
    }
}
