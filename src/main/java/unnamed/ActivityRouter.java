package unnamed;

import com.tencent.wework.common.utils.WwUtil;

/**
 * The contact screens and helpers. They are the contact service's (IContact, which declares every
 * member called here); until that service is in the build this object answers the members that
 * stand on their own.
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
}
