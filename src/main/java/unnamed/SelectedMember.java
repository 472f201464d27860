package unnamed;

import com.tencent.wework.login.api.IAccount;
import com.tencent.weworklocal.foundation.model.Department;
import com.tencent.weworklocal.foundation.model.User;

/** A member picked for a disk space's rights: a user or a department, with the name shown. */
public class SelectedMember {
    public String name;
    public User user;
    public Department department;

    public SelectedMember(String name, User user, Department department) {
        this.name = name;
        this.user = user;
        this.department = department;
    }

    public boolean isUser() {
        return user != null;
    }

    public boolean isDepartment() {
        return user == null && department != null;
    }

    /** The signed-in user. */
    public boolean isSelf() {
        return user != null && IAccount.get().isSelf(user.getRemoteId());
    }
}
