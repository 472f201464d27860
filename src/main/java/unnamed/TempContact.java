package unnamed;

import com.tencent.weworklocal.foundation.model.User;

/** A user as a phone call sees it: whether its number may be shown and dialled. */
public class TempContact {
    private final User user;

    public TempContact(User user) {
        this.user = user;
    }

    public long getUserId() {
        return user == null ? 0 : user.getRemoteId();
    }

    /** The user's number is hidden from the caller: the user shows none. */
    public boolean isNumberHidden() {
        return user == null || user.getInfo() == null || (user.getInfo().mobile == null || user.getInfo().mobile.length == 0)
                && (user.getInfo().phone == null || user.getInfo().phone.isEmpty());
    }

    /** The user's number may not be called from here; the user info marks none so. */
    public boolean isNumberRestricted() {
        return false;
    }

    /** A call may go out without the user's mobile number: only to a number the user shows. */
    public boolean canCallWithoutMobile() {
        return user != null && user.getInfo() != null && user.getInfo().phone != null && !user.getInfo().phone.isEmpty();
    }
}
