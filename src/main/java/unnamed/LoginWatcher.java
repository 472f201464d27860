package unnamed;

import com.tencent.qqmail.account.model.LoginUser;
import com.tencent.qqmail.utilities.qmnetwork.QMNetworkError;

/** Hears how a mail account's login ends. */
public interface LoginWatcher {
    void onLoginSuccess(LoginUser user);

    void onLoginError(LoginUser user, QMNetworkError error);
}
