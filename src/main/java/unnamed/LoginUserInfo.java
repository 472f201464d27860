package unnamed;

import com.tencent.wework.login.api.UserInfo;
import com.tencent.weworklocal.foundation.model.User;

/**
 * The login user's info as the account manager keeps it. An option passed to a fetch is told of
 * the info read anew in this type.
 */
public class LoginUserInfo extends UserInfo {
    /** The login user, as the account screens read it. */
    public User mUser;

    public boolean hasAccountPhone() {
        return mobile != null && !mobile.isEmpty();
    }

    public String getAccountPhone() {
        return hasAccountPhone() ? mobile : "";
    }

    public abstract static class LoginUserInfoOption implements OnUserInfoUpdateListener {

        public abstract void onUserInfoUpdate(User user, LoginUserInfo userInfo);

        @Override
        public void onUserInfoUpdate(User user, UserInfo userInfo) {
            onUserInfoUpdate(user, (LoginUserInfo) userInfo);
        }
    }
}
