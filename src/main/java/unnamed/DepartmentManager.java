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
}
