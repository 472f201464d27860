package com.tencent.qqmail.account.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkRequest;
import com.tencent.wework.common.utils.WwUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.Account;
import unnamed.AccountManager;
import unnamed.LoginWatcher;
import unnamed.TaskRunner;

/** The business mail's auto-login: the login form sent with the CST, and a login that gets no CST. */
@RunWith(RobolectricTestRunner.class)
public class BizAutoLoginTest {
    private final List<QMNetworkError> errors = new ArrayList<>();
    private final LoginWatcher watcher = new LoginWatcher() {
        @Override
        public void onLoginSuccess(LoginUser user) {
        }

        @Override
        public void onLoginError(LoginUser user, QMNetworkError error) {
            errors.add(error);
        }
    };

    private LoginUser user() {
        WwUtil.appContext = RuntimeEnvironment.getApplication();
        Account account = new Account();
        account.email = "ann@corp.com";
        account.vid = AccountManager.getCurrentVid();
        return new LoginUser(account, "1001", "tk", "dev1", 2);
    }

    @Test
    public void loginWithCstSendsTheFormAndHearsTheServer() {
        LoginUser user = user();
        QMNetworkRequest request = new QMNetworkRequest(LoginUser.LOGIN_CGI);
        BizAutoLoginTask task = new BizAutoLoginTask(user, "1001", "ann@corp.com", 2, "tk", "dev1", null, request, watcher);

        new BizAutoLoginCallback(task).onResult(0, "c5");

        String body = request.getRequestBody();
        assertTrue(body, body.startsWith("wwvid=" + AccountManager.getCurrentVid() + "&biz_mail=ann@corp.com&biz_uin=1001&CST=c5&ticket=tk&fpwd=&"));
        assertTrue(body, body.endsWith("&emailname=ann@corp.com"));
        // No mail server here: the server's error ends the login, and nothing is left pending.
        assertEquals(1, errors.size());
        assertEquals(-1, errors.get(0).code);
        assertEquals(LoginUser.STATUS_FAILED, user.getLoginStatus());
        assertEquals(-1, LoginUser.getPendingLoginType(user));
    }

    @Test
    public void loginWithoutCstFailsAfterTheWait() throws Exception {
        LoginUser user = user();
        user.autoLogin(watcher);
        CountDownLatch ran = new CountDownLatch(1);
        TaskRunner.post(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(1, errors.size());
        assertEquals(WwUtil.getString(com.tencent.wework.mailplugin.R.string.mailplugin_unknown_error_try_later), errors.get(0).desp);
        assertEquals(LoginUser.STATUS_FAILED, user.getLoginStatus());
    }
}
