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

    /** A department the cache holds by its remote id; null when it holds none. */
    public Department getDepartment(long departmentId) {
        return DepartmentCacheManager.getInstance().getDepartment(departmentId);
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

    /** Told a department read anew (null when it is not found). */
    public interface DepartmentCallback {
        void onResult(int errorCode, Department department);
    }

    /** Reads the department anew, by its id. */
    public void fetchDepartment(Department department, DepartmentCallback callback) {
        if (department == null) {
            callback.onResult(-1, null);
            return;
        }
        getDepartmentsByIds(new long[]{department.getRemoteId()}, (errorCode, departments) ->
                callback.onResult(errorCode, departments != null && departments.length > 0 ? departments[0] : null));
    }

    /** Whether the department lies in the user's own unit (the large organisation's check; 0 asks for the user's unit). */
    public void checkPartyInUnit(long partyId, com.tencent.weworklocal.foundation.callback.ICheckPartyInUnitCallback callback) {
        com.tencent.weworklocal.foundation.logic.LargeArchService.getService().CheckPartyidInUnitid(partyId, 0L, callback);
    }

    /** Told each department's chain, from the top down to the department itself (the last). */
    public interface DepartmentChainsCallback {
        void onResult(int errorCode, long[] departmentIds, Department[][] departmentChains);
    }

    /** The chain of each department, walking up through the parents the core gives. */
    public void getDepartmentChains(long[] departmentIds, DepartmentChainsCallback callback) {
        final long[] ids = departmentIds == null ? new long[0] : departmentIds;
        final Department[][] chains = new Department[ids.length][];
        if (ids.length == 0) {
            callback.onResult(0, ids, chains);
            return;
        }
        final int[] left = {ids.length};
        for (int i = 0; i < ids.length; i++) {
            final int index = i;
            getDepartmentsByIds(new long[]{ids[i]}, (errorCode, departments) -> {
                java.util.List<Department> chain = new java.util.ArrayList<>();
                if (departments != null && departments.length > 0 && departments[0] != null) {
                    chain.add(departments[0]);
                }
                addParents(chain, () -> {
                    chains[index] = chain.toArray(new Department[0]);
                    if (--left[0] == 0) {
                        callback.onResult(0, ids, chains);
                    }
                });
            });
        }
    }

    /** Puts the parents of the chain's first department in front of it, up to the top; then runs done. */
    private void addParents(java.util.List<Department> chain, Runnable done) {
        Department first = chain.isEmpty() ? null : chain.get(0);
        if (first == null || first.getInfo() == null || first.getInfo().parentDepartmentRemoteId <= 0
                || first.getInfo().parentDepartmentRemoteId == first.getRemoteId() || chain.size() > 64) {
            done.run();
            return;
        }
        getParentDepartment(first, (errorCode, parent) -> {
            if (errorCode == 0 && parent != null) {
                chain.add(0, parent);
                addParents(chain, done);
            } else {
                done.run();
            }
        });
    }
}
