/*
 * Handles the department batch that resolveServiceGroups requests for missing party ids. It caches
 * every returned department, forwards the groups to the listener again and then asks for any
 * parent department that is not cached. Each successful parent lookup caches the parent and
 * reschedules RefreshRunnable, so the listener gets one more delivery after the parent lookups
 * settle.
 */
package unnamed;

import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.WwDepartment;
import com.tencent.weworklocal.foundation.callback.IGetChildDepartmentsCallback;
import com.tencent.weworklocal.foundation.callback.IGetParentDepartmentCallback;
import com.tencent.weworklocal.foundation.model.Department;

import java.util.Collection;
import java.util.List;

public class ChildDepartmentsLoadCallback implements IGetChildDepartmentsCallback {
    public final CustomerServiceGroupManager.ServiceGroupListCallback callback;
    public final CustomerServiceGroupManager manager;
    public final List groups;

    public ChildDepartmentsLoadCallback(CustomerServiceGroupManager manager, List groups, CustomerServiceGroupManager.ServiceGroupListCallback callback) {
        this.manager = manager;
        this.groups = groups;
        this.callback = callback;
    }

    /**
     * A non-zero result or a null array ends the chain with no further delivery.
     */
    public void onResult(int resultCode, Department[] deptArr) {
        if (resultCode == 0 && deptArr != null) {
            for (Department department : deptArr) {
                DepartmentCacheManager.getInstance().updateDepartments(new Department[]{department});
            }
            // Forwarded before the parent lookups start, so the listener sees the new departments
            // at once.
            CustomerServiceGroupManager.forwardGroups(this.manager, this.groups, this.callback);
            Collection<Department> deptCollection = WwUtil.toCollection(deptArr);
            final Runnable refresh = new RefreshRunnable(this);
            final IGetParentDepartmentCallback parentCallback = new IGetParentDepartmentCallback() {
                public void onResult(int resultCode, Department department) {
                    if (resultCode == 0) {
                        if (department != null) {
                            DepartmentCacheManager.getInstance().updateDepartments(new Department[]{department});
                        }
                        // The pending refresh is cancelled and posted again each time. Several
                        // parent results arriving close together cause a single delivery 600 after
                        // the last of them.
                        MainHandler.removeCallbacks(refresh);
                        MainHandler.postDelayed(refresh, 600);
                    }
                }
            };
            for (Department child : deptCollection) {
                if (child != null) {
                    WwDepartment.Department deptRaw = child.getInfo();
                    if (deptRaw != null && DepartmentCacheManager.getInstance().getDepartment(deptRaw.parentDepartmentRemoteId) == null) {
                        ActivityRouter.getInstance().getDepartmentManager().getParentDepartment(child, parentCallback);
                    }
                }
            }
        }
    }
}
