package unnamed;

import com.tencent.wework.contact.api.IContactItem;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.List;

/** A department level's load as the contact list takes it: the department, its rows, and its members' ids. */
public abstract class ContactAndDepartmentsCallback implements DepartmentLoadCallback {
    public abstract void onLoaded(int errorCode, Department department, List<IContactItem> itemList, long[] itemRemoteIdList);

    @Override
    public void onDepartmentResult(int errCode, Department department, List<IContactItem> items, long[] userIds) {
        onLoaded(errCode, department, items, userIds);
    }
}
