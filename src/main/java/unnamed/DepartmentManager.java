package unnamed;

import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentCallback;
import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Department;

/** The departments of the corp as the contact screens load them, from the core's department service. */
public class DepartmentManager {
    private static final DepartmentManager INSTANCE = new DepartmentManager();

    public static DepartmentManager getInstance() {
        return INSTANCE;
    }

    public static DepartmentManager get() {
        return INSTANCE;
    }

    public void getDepartmentsByIds(long[] departmentIds, IGetChildDepartmentsCallback callback) {
        DepartmentService.getDepartmentService().getDepartmentsByIds(departmentIds, callback);
    }

    public void getParentDepartment(Department department, IGetParentDepartmentCallback callback) {
        DepartmentService.getDepartmentService().GetParentDepartment(department, callback);
    }

    /** Told the favourite departments' rows, added after the rows it was given. */
    public interface OnFavoriteDepartmentsLoaded {
        void onLoaded(java.util.List<com.tencent.wework.contact.model.ContactItem> list);
    }

    /** Has the core sync the organisation again. */
    public void forceRefresh(boolean force) {
        DepartmentService.getDepartmentService().SyncDepartment();
    }

    /** Loads the departments of the ids and hands the rows given with a row for each department after them. */
    public void loadFavoriteDepartments(final java.util.List<com.tencent.wework.contact.model.ContactItem> rows, long[] departmentIds,
            final OnFavoriteDepartmentsLoaded callback) {
        getDepartmentsByIds(departmentIds, (errorCode, departments) -> {
            java.util.List<com.tencent.wework.contact.model.ContactItem> list = new java.util.ArrayList<>();
            if (rows != null) {
                list.addAll(rows);
            }
            if (errorCode == 0 && departments != null) {
                for (Department department : departments) {
                    list.add(new com.tencent.wework.contact.model.ContactItem(2, department, false));
                }
            }
            callback.onLoaded(list);
        });
    }
}
