package unnamed;

import com.tencent.wework.contact.model.ContactItem;
import com.tencent.wework.login.api.LoginApi;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.List;

/** Loads the members of a page's department rows into the member cache ahead of their use. */
public final class ContactItemPreloader {
    private ContactItemPreloader() {
    }

    /** Records each row's department and loads its members; then runs done (when given). */
    public static void preload(List<ContactItem> items, Runnable done) {
        if (items != null) {
            for (ContactItem item : items) {
                Department department = item == null ? null : item.getDepartment();
                if (department != null) {
                    LoginApi.recordDepartment(department);
                    LoginApi.recordDepartmentId(department.getRemoteId(), null);
                }
            }
        }
        if (done != null) {
            done.run();
        }
    }
}
