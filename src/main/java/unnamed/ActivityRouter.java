package unnamed;

import android.content.Context;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.User;

/**
 * The contact screens and helpers. They are the contact service's (IContact, which declares every
 * member called here): this object answers the members that stand on their own and hands the
 * others to that service.
 */
public final class ActivityRouter {
    private static final ActivityRouter INSTANCE = new ActivityRouter();

    private ActivityRouter() {
    }

    public static ActivityRouter getInstance() {
        return INSTANCE;
    }

    public static ActivityRouter get() {
        return INSTANCE;
    }

    /** What joins names in a list of people. */
    public String get_DEFAULT_NAME_SEPARATOR() {
        return WwUtil.getString(StringIds.name_separator);
    }

    /** The contact screens' department loader. */
    public DepartmentManager getDepartmentManager() {
        return DepartmentManager.getInstance();
    }

    public IContactItem initContactItem(int type, Object data, boolean checked, boolean flag) {
        return ContactFragmentFactory.get().initContactItem(type, data, checked, flag);
    }

    public void startContactDetailActivity(Context context, User user) {
        ContactFragmentFactory.get().startContactDetailActivity(context, user);
    }
}
