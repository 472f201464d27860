package unnamed;

import com.tencent.weworklocal.foundation.logic.DepartmentService;
import com.tencent.weworklocal.foundation.model.Department;

import rx.Subscriber;

/**
 * Counts a department's members where the stored count may lag (a large organisation): the core's
 * department-user map answers; on an error the stored count stands.
 */
public final class DepartmentUserCounter {
    private DepartmentUserCounter() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void countUsers(Subscriber subscriber, Department department, int storedCount) {
        if (department == null) {
            subscriber.onNext(storedCount);
            return;
        }
        DepartmentService.getDepartmentService().GetDepartmentUserMap(new long[]{department.getRemoteId()},
                (errorCode, users) -> subscriber.onNext(errorCode == 0 && users != null ? users.length : storedCount));
    }
}
