package unnamed;

import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

/**
 * One row of a member list of the customer-service screens (a group's owners or servers): a user
 * (type 2) or a department (type 3, with its parent), or an action row (the action type says
 * which; 0 for a member).
 */
public class ContactEntry implements ListEntry {
    public static final int TYPE_USER = 2;
    public static final int TYPE_DEPARTMENT = 3;

    private int type;
    private User user;
    private Department department;
    private Department parentDepartment;
    private int actionType;

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getItemType() {
        return type;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    public void setDepartment(Department department, Department parentDepartment) {
        this.department = department;
        this.parentDepartment = parentDepartment;
    }

    public Department getDepartment() {
        return department;
    }

    /** The user's or the department's remote id; 0 for an action row. */
    public long getId() {
        if (type == TYPE_USER && user != null) {
            return user.getRemoteId();
        }
        if (type == TYPE_DEPARTMENT && department != null) {
            return department.getRemoteId();
        }
        return 0;
    }

    public String getDisplayName() {
        if (type == TYPE_USER && user != null) {
            return user.getDisplayName();
        }
        if (type == TYPE_DEPARTMENT && department != null) {
            return department.getName();
        }
        return "";
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
