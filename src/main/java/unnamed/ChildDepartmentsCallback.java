/*
 * Handles the department batch that refreshGroupMembers requests for missing party ids. It caches
 * the returned departments and calls the caller back with the original id lists. It then looks up
 * parents that are still uncached, and after each successful parent lookup it schedules
 * EmptyResultRunnable with a delay. This gives one final report with empty arrays.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.callback.ITwoLongArrCallback;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentCallback;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.Collection;
import java.util.List;

public class ChildDepartmentsCallback implements IGetChildDepartmentsCallback {
    public final ITwoLongArrCallback callback;
    public final List partyIds;
    public final List vids;

    public ChildDepartmentsCallback(CustomerServiceGroupManager manager, ITwoLongArrCallback callback, List vids, List partyIds) {
        this.callback = callback;
        this.vids = vids;
        this.partyIds = partyIds;
        this.fetch = null;
    }

    /** The range picker's department read (DepartmentFetchCallback): the departments go on with the users it carries. */
    public final DepartmentFetchCallback fetch;

    public ChildDepartmentsCallback(DepartmentFetchCallback fetch) {
        this.callback = null;
        this.vids = null;
        this.partyIds = null;
        this.fetch = fetch;
    }

    /**
     * On failure or a null array nothing is cached and the callback is not called again.
     */
    public void onResult(int resultCode, Department[] deptArr) {
        if (fetch != null) {
            fetch.continuation.onUsersAndDepartmentsFetched(fetch.users, resultCode == 0 ? deptArr : null);
            return;
        }
        if (resultCode == 0 && deptArr != null) {
            for (Department department : deptArr) {
                DepartmentCacheManager.getInstance().updateDepartments(new Department[]{department});
            }
            this.callback.onResult(WwUtil.toLongArray(this.vids), WwUtil.toLongArray(this.partyIds));
            Collection<Department> deptCollection = WwUtil.toCollection(deptArr);
            final Runnable emptyRunnable = new EmptyResultRunnable(this);
            final IGetParentDepartmentCallback parentCallback = new IGetParentDepartmentCallback() {
                @Override
                public void onResult(int errCode, Department department) {
                    if (errCode == 0) {
                        if (department != null) {
                            DepartmentCacheManager.getInstance().updateDepartments(new Department[]{department});
                        }
                        // Removing before posting debounces the final report: if several parents
                        // arrive within 600 of each other, only one empty-array report runs, 600
                        // after the last one.
                        MainHandler.removeCallbacks(emptyRunnable);
                        MainHandler.postDelayed(emptyRunnable, 600);
                    }
                }
            };
            for (Department child : deptCollection) {
                if (child != null) {
                    WwDepartment.Department deptRaw = child.getInfo();
                    // A parent is requested only when the child has info and its parent id is not
                    // already cached. If no parent is missing, no empty-array report happens.
                    if (deptRaw != null && DepartmentCacheManager.getInstance().getDepartment(deptRaw.parentDepartmentRemoteId) == null) {
                        ActivityRouter.getInstance().getDepartmentManager().getParentDepartment(child, parentCallback);
                    }
                }
            }
        }
    }
}
