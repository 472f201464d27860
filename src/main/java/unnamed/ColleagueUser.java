package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** A colleague of the address book, as the user manager caches it. */
public class ColleagueUser extends UserWrapper {
    public ColleagueUser(User user) {
        super(user);
    }
}
