package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.List;

/** A department's load as the contact list hears it: the DepartmentLoadCallback answer under the list's name. */
public interface IContactDataCallback extends DepartmentLoadCallback {
    void onGetContactAndDepartments(int errorCode, Department department, List<IContactItem> items, long[] userIds);

    @Override
    default void onDepartmentResult(int errCode, Department department, List<IContactItem> items, long[] userIds) {
        onGetContactAndDepartments(errCode, department, items, userIds);
    }
}
