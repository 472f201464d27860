package unnamed;

import com.tencent.wework.setting.controller.authorization.AuthorizationFragment;

/** A row of the authorizations page: one licence of the corp. */
public class AuthorizationItem {
    private final AuthorizationFragment.AuthorizationInfo info;

    public AuthorizationItem(AuthorizationFragment.AuthorizationInfo info) {
        this.info = info;
    }

    public AuthorizationFragment.AuthorizationInfo getInfo() {
        return info;
    }
}
