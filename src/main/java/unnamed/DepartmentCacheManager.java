package unnamed;

import com.tencent.weworklocal.foundation.model.Department;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The departments the contact screens have loaded, kept by their remote id. */
public final class DepartmentCacheManager {
    private static final DepartmentCacheManager INSTANCE = new DepartmentCacheManager();
    private final Map<Long, Department> mDepartments = new ConcurrentHashMap<>();

    private DepartmentCacheManager() {
    }

    public static DepartmentCacheManager getInstance() {
        return INSTANCE;
    }

    public void updateDepartments(Department[] departments) {
        if (departments == null) {
            return;
        }
        for (Department department : departments) {
            if (department != null) {
                mDepartments.put(department.getRemoteId(), department);
            }
        }
    }

    /** The cached department; null when none with that remote id was loaded. */
    public Department getDepartment(long remoteId) {
        return mDepartments.get(remoteId);
    }
}
