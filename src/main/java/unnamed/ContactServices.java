package unnamed;

import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.utils.CloudServiceUtil;

/** Contact checks made on a set of users. */
public final class ContactServices {
    private static final ContactServices INSTANCE = new ContactServices();

    private ContactServices() {
    }

    public static ContactServices getService() {
        return INSTANCE;
    }

    /** All the users are of this deployment's own organisation: none is a cloud-service (external) user. */
    public boolean isLocalInterior(User[] users) {
        return !CloudServiceUtil.hasExtUser(users);
    }
}
