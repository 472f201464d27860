package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.List;

/** Answers a department's load: its child departments and members as list items, and the members' ids. */
public interface DepartmentLoadCallback {
    void onDepartmentResult(int errCode, Department department, List<IContactItem> items, long[] userIds);
}
