package unnamed;

import com.tencent.wework.contact.api.IUserManager;

/** Reaches the user manager service ({@link IUserManager}), which looks users up and refreshes them. */
public final class UserServiceLocator {
    private UserServiceLocator() {
    }

    public static IUserManager get() {
        return IUserManager.get();
    }

    public static IUserManager getInstance() {
        return IUserManager.get();
    }

    public static IUserManager getService() {
        return IUserManager.get();
    }

    public static IUserManager getUserService() {
        return IUserManager.get();
    }
}
